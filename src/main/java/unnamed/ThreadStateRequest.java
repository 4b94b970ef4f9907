/*
 * A two-argument coroutine body that, when invoked, copies itself around the given completion and
 * calls the client's updateThreadState with the captured account, update and identifiers,
 * returning that call's result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Dart's request to set the state of the identified threads, run on the notifications client.
 */
public final class ThreadStateRequest extends CoroutineImpl implements Function2<Object, Object, Object> {
    private final GnpDatabaseHolder client;
    private final AccountKey account;
    private final ThreadStateUpdate update;
    private final List identifiers;
    private final int caseId;

    public ThreadStateRequest(GnpDatabaseHolder client, AccountKey account, ThreadStateUpdate update, List identifiers, Continuation completion, int caseId) {
        super(2, completion);
        this.client = client;
        this.account = account;
        this.update = update;
        this.identifiers = identifiers;
        this.caseId = caseId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; every captured field, caseId included, is copied, so each
        // run gets its own instance bound to its own completion.
        return new ThreadStateRequest(client, account, update, identifiers, completion, caseId);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThreadStateRequest) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the client is called.
        ResultKt.throwOnFailure(result);
        return client.updateThreadState(account, update, identifiers);
    }
}
