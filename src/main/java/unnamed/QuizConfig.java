package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class QuizConfig {
    public Object options;
    public Object sapiInferenceCommonEvent;
    public int numBooleanQuestions;
    public int numChoiceQuestions;
    public int numScoreQuestions;
    public int maxChoiceOptions;
    public int maxScoreLevels;
    public int numTextParts;
    public int numImageParts;
    public Object contentInfo;
}
