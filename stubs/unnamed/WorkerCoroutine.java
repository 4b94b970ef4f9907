// Stand-in for WorkManager's worker coroutine: runs one WorkerWrapper and gives whether its work
// has to be rescheduled.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class WorkerCoroutine extends CoroutineImpl implements Function2<Object, Object, Object> {
    private final WorkerWrapper wrapper;

    /** kind is the lambda id its caller passes (17). */
    public WorkerCoroutine(WorkerWrapper wrapper, Object unused, int kind, Continuation continuation) {
        super(2, continuation);
        this.wrapper = wrapper;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WorkerCoroutine(wrapper, null, 17, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WorkerCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return wrapper.run();
    }
}
