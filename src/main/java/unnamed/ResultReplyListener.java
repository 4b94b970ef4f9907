package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a method-channel call from the outcome of a task: null when it succeeds, its exception
 * when it fails.
 */
public final class ResultReplyListener implements OnSuccessListener, OnFailureListener {
    private final MethodChannel.Result result;

    public ResultReplyListener(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void onSuccess(Object value) {
        result.success(null);
    }

    @Override
    public void onFailure(Exception exception) {
        result.error(exception.getClass().getSimpleName(), exception.getMessage(), null);
    }
}
