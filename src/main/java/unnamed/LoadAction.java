/*
 * A two-state coroutine. On first entry it calls service.load with the batch's items, or invokes
 * block when batch is null, and returns that call's value or the suspension marker. If the call
 * suspended, the resume lands in label 1, which rethrows a failed result and otherwise returns it.
 * create copies service, block and batch, so each invoke starts fresh.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block run on a service's dispatcher: loads the batch's keys, or runs block when there
 * is no batch.
 */
public final class LoadAction extends CoroutineImpl implements Function2<Object, Object, Object> {
    /**
     * 0 before the load starts and 1 once it has started; any other value means resume was called
     * out of order.
     */
    int label;
    private final FetchService service;
    private final Function1 block;
    private final LoadBatch batch;

    public LoadAction(FetchService service, Function1 block, LoadBatch batch, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.block = block;
        this.batch = batch;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadAction(service, block, batch, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                label = 1;
                // A non-null batch always goes to load, even with a null or empty items list;
                // block runs only when batch itself is null.
                result = batch == null ? block.invoke(this) : service.load(batch.items, this);
                return result == suspended ? suspended : result;
            case 1:
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
