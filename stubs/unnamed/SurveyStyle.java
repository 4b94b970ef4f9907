// Stand-in for the surveys library's survey styles.
package unnamed;

public enum SurveyStyle {
    CARD
}
