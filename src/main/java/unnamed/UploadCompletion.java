package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Completion of one upload host-API call: hands its outcome to the callbacks that answer Dart.
 * Without onFailure, onResult gets the whole result, a failure included.
 */
final class UploadCompletion implements Continuation {
    private final CoroutineContext context;
    private final Function1 onResult;
    private final Function1 onFailure;

    UploadCompletion(CoroutineContext context, Function1 onResult, Function1 onFailure) {
        this.context = context;
        this.onResult = onResult;
        this.onFailure = onFailure;
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        if (onFailure != null && result instanceof Result.Failure) {
            onFailure.invoke(((Result.Failure) result).exception);
        } else {
            onResult.invoke(result);
        }
    }
}
