// Stand-in for the surveys library's request errors: the one its stand-in service gives.
package unnamed;

public enum SurveyRequestError {
    NO_AVAILABLE_SURVEY
}
