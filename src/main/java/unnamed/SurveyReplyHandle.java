package unnamed;

/**
 * Told when the survey shown for a key closes: the survey is dropped and the window's soft input
 * mode is put back.
 */
public final class SurveyReplyHandle implements SurveyPresentationListener {
    private final HatsPluginBase plugin;
    private final String surveyKey;

    public SurveyReplyHandle(HatsPluginBase plugin, String surveyKey) {
        this.plugin = plugin;
        this.surveyKey = surveyKey;
    }

    @Override
    public void onSurveyClosed() {
        plugin.surveys.remove(surveyKey);
        plugin.restoreSoftInput();
    }
}
