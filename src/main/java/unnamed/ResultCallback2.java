package unnamed;

/**
 * Hands a finished task's outcome to a result callback: its result on success, its exception on
 * failure.
 */
public final class ResultCallback2 implements OnSuccessListener, OnFailureListener {
    private final int kind;
    private final Object target;

    public ResultCallback2(ResultCallback4 callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        ((ResultCallback4) target).onSuccess(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        ((ResultCallback4) target).onError(exception);
    }
}
