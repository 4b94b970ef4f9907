package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a payments call with its task's result: kind 0 the client token bytes, kind 2 whether
 * the user is ready to pay.
 */
public final class ResultSuccessListener implements OnSuccessListener {
    private final MethodChannel.Result result;
    private final int kind;

    public ResultSuccessListener(MethodChannel.Result result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        switch (kind) {
            case 0:
                result.success((byte[]) value);
                break;
            default:
                result.success((Boolean) value);
                break;
        }
    }
}
