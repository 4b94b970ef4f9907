/*
 * b() and a() are the two outcomes of the config step, and each of them answers the MethodChannel
 * result.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Once the survey config is ready, dismisses the survey kept under the key and answers null. */
public final class SurveyDismissCallback implements klu {
    private final HatsPluginBase plugin;
    private final SurveyHandle handle;
    private final String surveyKey;
    private final MethodChannel.Result result;

    /**
     * kind is not read.
     */
    public SurveyDismissCallback(HatsPluginBase plugin, SurveyHandle handle, String surveyKey, MethodChannel.Result result, int kind) {
        this.plugin = plugin;
        this.handle = handle;
        this.surveyKey = surveyKey;
        this.result = result;
    }

    @Override
    public void b(Object config) {
        SurveyService.dismissSurvey(handle);
        plugin.surveys.remove(surveyKey);
        result.success(null);
    }

    @Override
    public void a(Throwable failure) {
        // The failure's message goes out under the code dismissSurveyResultError; the handle is
        // not dismissed and stays in plugin.surveys.
        result.error("dismissSurveyResultError", failure.getMessage(), null);
    }
}
