/*
 * Passes the outcome of the survey config future to a Flutter method result. On success, b tries
 * to present the survey and answers success or an error; on failure, a sends the throwable's
 * message as presentSurveyResultError.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Once the survey config is ready, presents the request's survey and answers whether it showed. */
public final class PresentResultCallback implements klu {
    private final SurveyRequest request;
    private final MethodChannel.Result result;

    public PresentResultCallback(SurveyRequest request, MethodChannel.Result result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public void b(Object config) {
        // The config value is not used; presentSurvey decides from the request alone.
        if (SurveyService.presentSurvey(request)) {
            result.success("presentSurveyResultSuccess");
        } else {
            result.error("presentSurveyResultError", "Survey could not be presented", null);
        }
    }

    @Override
    public void a(Throwable failure) {
        result.error("presentSurveyResultError", failure.getMessage(), null);
    }
}
