package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Suspend block that runs its captured suspend block and returns that block's result. */
public final class RetryCoroutine extends CoroutineImpl implements Function1<Object, Object> {
    int label;
    private final Function1 block;

    /** kind is the lambda id its caller passes (7); the array only sets this overload apart. */
    public RetryCoroutine(Function1 block, Continuation continuation, int kind, byte[] unused) {
        super(1, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RetryCoroutine(block, continuation, 7, null);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((RetryCoroutine) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                label = 1;
                return block.invoke(this);
            case 1:
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
