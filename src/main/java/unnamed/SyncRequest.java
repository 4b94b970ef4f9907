package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Dart's request for the registration token (case 3) or to clear the tray (case 6), run on the notifications client.
 */
public final class SyncRequest extends CoroutineImpl implements Function2<Object, Object, Object> {
    private final GnpDatabaseHolder client;
    private final int caseId;

    public SyncRequest(GnpDatabaseHolder client, Continuation completion, int caseId) {
        super(2, completion);
        this.client = client;
        this.caseId = caseId;
    }

    /** The marker only selects this overload; it is not read. */
    public SyncRequest(GnpDatabaseHolder client, Continuation completion, int caseId, byte[] marker) {
        super(2, completion);
        this.client = client;
        this.caseId = caseId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SyncRequest(client, completion, caseId);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncRequest) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (caseId == 3) {
            return client.getToken();
        }
        client.removeAllThreads();
        return Unit.INSTANCE;
    }
}
