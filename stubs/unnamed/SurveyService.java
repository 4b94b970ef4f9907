// Stand-in for the surveys library's client (the survey server): it has no survey for any trigger, so every request fails with NO_AVAILABLE_SURVEY and no handle is issued.
package unnamed;

public final class SurveyService {
    private SurveyService() {
    }

    public static void requestSurvey(SurveyTriggerRequest request) {
        request.listener.onRequestFailed(request.triggerId, SurveyRequestError.NO_AVAILABLE_SURVEY);
    }

    /** Shows the handle's survey; with no survey issued, there is nothing to show. */
    public static boolean presentSurvey(SurveyRequest request) {
        return false;
    }

    public static void dismissSurvey(SurveyHandle handle) {
    }
}
