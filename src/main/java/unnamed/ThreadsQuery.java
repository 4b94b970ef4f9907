/*
 * A two-argument coroutine body that, when invoked, copies itself around the given completion and
 * runs one client call, chosen by caseId, on the captured account and argument.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Dart's request for a group's threads (case 11) or to remove threads (case 12), run on the notifications client.
 */
public final class ThreadsQuery extends CoroutineImpl implements Function2<Object, Object, Object> {
    private final GnpDatabaseHolder client;
    private final AccountKey account;
    private final Object argument;
    private final int caseId;

    public ThreadsQuery(GnpDatabaseHolder client, AccountKey account, Object argument, Continuation completion, int caseId) {
        super(2, completion);
        this.client = client;
        this.account = account;
        this.argument = argument;
        this.caseId = caseId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; each field is copied so every run has its own instance
        // bound to its own completion.
        return new ThreadsQuery(client, account, argument, completion, caseId);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThreadsQuery) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only caseId 11 reads threads, casting argument to String; any other id, such as 12,
        // casts it to List, removes those threads and returns Unit.
        if (caseId == 11) {
            return client.getThreadsByGroupId(account, (String) argument);
        }
        client.removeThreads(account, (List) argument);
        return Unit.INSTANCE;
    }
}
