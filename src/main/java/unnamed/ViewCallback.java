package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Future callbacks; caseId picks the body. Case 0 requests a survey (first) once the survey config
 * is ready, answering a failure on the call's result (second); case 2 runs an account validation
 * task (second) for the email (first) on the device's accounts; case 3 shows a loaded image in its
 * ImageView; case 6 is a peered view's init callback, which the peer tracker keeps for its view
 * (first).
 */
public final class ViewCallback implements klu {
    private final Object first;
    private final Object second;
    private final int caseId;

    public ViewCallback(Object first, Object second, int caseId) {
        this.first = first;
        this.second = second;
        this.caseId = caseId;
    }

    public ViewCallback(Object first, int caseId) {
        this(first, null, caseId);
    }

    /** The view or object the callback is for. */
    public Object owner() {
        return first;
    }

    @Override
    public void a(Throwable throwable) {
        switch (caseId) {
            case 0:
                ((io.flutter.plugin.common.MethodChannel.Result) second).error("requestSurveyResultError", throwable.getMessage(), null);
                break;
            case 2:
                ((AuthTask) second).onFailure(throwable);
                break;
            case 3:
                ImageLoaderImpl.LOGGER.atSevere().withCause(throwable).log("Failed to display image %s", second);
                break;
        }
    }

    @Override
    public void b(Object value) {
        switch (caseId) {
            case 0:
                // The survey config is ready: ask the survey service for the request's survey.
                SurveyService.requestSurvey((SurveyTriggerRequest) first);
                break;
            case 2:
                // The account validation: the task runs when the email is a device account.
                for (android.accounts.Account account : (android.accounts.Account[]) value) {
                    if (account.name.equals(first)) {
                        ((AuthTask) second).run();
                        return;
                    }
                }
                ((AuthTask) second).onSuccess();
                break;
            case 3:
                ((ImageView) first).setImageBitmap((Bitmap) value);
                break;
        }
    }
}
