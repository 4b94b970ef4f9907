/*
 * A coroutine body that makes one notification preferences call on the client for an account. The
 * case id fixed at construction chooses read or update, and whether the call is for this device
 * only. create copies every field into a new instance with the new continuation, and invoke runs
 * that copy's body once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Dart's request to read (cases 15, 16) or update (cases 17, 18) the account's notification preferences; 15 and 17 are for this device alone.
 */
public final class PreferencesRequest extends CoroutineImpl implements Function2<Object, Object, Object> {
    private final GnpDatabaseHolder client;
    private final AccountKey account;
    private final Object argument;
    private final int caseId;

    public PreferencesRequest(GnpDatabaseHolder client, AccountKey account, Object argument, Continuation completion, int caseId) {
        super(2, completion);
        this.client = client;
        this.account = account;
        this.argument = argument;
        this.caseId = caseId;
    }

    /** The marker only selects this overload; it is not read. */
    public PreferencesRequest(GnpDatabaseHolder client, AccountKey account, Object argument, Continuation completion, int caseId, Object marker) {
        super(2, completion);
        this.client = client;
        this.account = account;
        this.argument = argument;
        this.caseId = caseId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PreferencesRequest(client, account, argument, completion, caseId);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is only passed to create; the copy then runs with Unit as its resume value.
        return ((PreferencesRequest) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any client call is made.
        ResultKt.throwOnFailure(result);
        switch (caseId) {
            // The boolean is true for the device-only cases 15 and 17. Any id other than 15, 16 or
            // 17 falls to the default update with false, so the argument must then be a
            // PreferenceUpdates.
            case 15:
                return client.getPreferences(account, true);
            case 16:
                return client.getPreferences(account, false);
            case 17:
                return client.updatePreferences(account, (PreferenceUpdates) argument, true);
            default:
                return client.updatePreferences(account, (PreferenceUpdates) argument, false);
        }
    }
}
