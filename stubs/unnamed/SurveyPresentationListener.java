// Stand-in for the surveys library's presentation listener: told when a shown survey closes.
package unnamed;

public interface SurveyPresentationListener {
    void onSurveyClosed();
}
