// Stand-in for the surveys library's card modes.
package unnamed;

public enum SurveyCardMode {
    FIRST_CARD_NON_MODAL
}
