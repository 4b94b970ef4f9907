// Stand-in for the surveys library's survey data: the session it was issued in.
package unnamed;

public final class SurveyData {
    public final String sessionId;

    public SurveyData(String sessionId) {
        this.sessionId = sessionId;
    }
}
