// Stand-in for the surveys library's handle of an available survey: its data.
package unnamed;

public final class SurveyHandle {
    private final SurveyData surveyData;

    public SurveyHandle(SurveyData surveyData) {
        this.surveyData = surveyData;
    }

    public SurveyData getSurveyData() {
        return surveyData;
    }
}
