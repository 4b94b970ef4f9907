// Stand-in for the surveys library's request listener: told whether a survey is available.
package unnamed;

public interface SurveyRequestListener {
    void onRequestSuccess(SurveyHandle handle);

    void onRequestFailed(String triggerId, SurveyRequestError error);
}
