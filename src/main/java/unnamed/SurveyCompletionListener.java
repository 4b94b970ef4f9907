package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a requestSurvey call when the survey service has answered: the request is no longer
 * pending, an available survey is kept under the call's key for presentSurvey.
 */
public final class SurveyCompletionListener implements SurveyRequestListener {
    private final HatsPluginBase plugin;
    private final String surveyKey;
    private final MethodChannel.Result result;

    public SurveyCompletionListener(HatsPluginBase plugin, String surveyKey, MethodChannel.Result result) {
        this.plugin = plugin;
        this.surveyKey = surveyKey;
        this.result = result;
    }

    @Override
    public void onRequestSuccess(SurveyHandle handle) {
        plugin.pendingRequests.remove(surveyKey);
        plugin.surveys.put(surveyKey, handle);
        result.success(HatsPluginBase.buildResultParams("requestSurveyResultSuccess", handle));
    }

    @Override
    public void onRequestFailed(String triggerId, SurveyRequestError error) {
        plugin.pendingRequests.remove(surveyKey);
        result.success(HatsPluginBase.buildResultParams("requestSurveyResultNoAvailableSurvey", null));
    }
}
