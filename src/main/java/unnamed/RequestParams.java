/*
 * A Kotlin suspend block written as a state machine. invoke makes a fresh copy through create and
 * runs invokeSuspend. With label 0, that calls service.load(null, this) and returns either
 * COROUTINE_SUSPENDED or the loaded value right away. When a suspended load resumes, the block
 * runs again with label 1 and returns the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/** Suspend block that loads every value of its service. */
public final class RequestParams extends CoroutineImpl implements Function1<Object, Object> {
    /**
     * 0 before the first run and 1 once load has been called. Any other value means the block was
     * resumed without invoke.
     */
    int label;
    private final FetchService service;

    /** kind is the lambda id its caller passes (8); this block has the one body. */
    public RequestParams(FetchService service, Continuation continuation, int kind) {
        super(1, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Always passes kind 8, the only kind this block uses.
        return new RequestParams(service, continuation, 8);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((RequestParams) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                label = 1;
                result = service.load(null, this);
                return result == suspended ? suspended : result;
            case 1:
                // Rethrows a failure that arrives as the resumed result, so a failed load reaches
                // the caller rather than being returned as a value.
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
