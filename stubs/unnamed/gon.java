// Stand-in for the growth library: its job switch (obfuscated name gon): kind 4 cancels the jobs, 5 schedules them.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class gon extends CoroutineImpl implements Function2<Object, Object, Object> {
    private final GrowthKitDatabase database;
    private final int kind;

    public gon(GrowthKitDatabase database, Continuation continuation, int kind, Object unused) {
        super(2, continuation);
        this.database = database;
        this.kind = kind;
    }

    public gon(GrowthKitDatabase database, Continuation continuation, int kind, Object unused, Object marker) {
        this(database, continuation, kind, unused);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new gon(database, continuation, kind, null);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((gon) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        database.jobsScheduled = kind == 5;
        return Unit.INSTANCE;
    }
}
