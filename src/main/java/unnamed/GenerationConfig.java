package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class GenerationConfig {
    public float temperature;
    public int seed;
    public int topK;
    public int candidateCount;
    public int maxOutputTokens;
    public Object contentInfo;
    public Object featureOptions;
    public int sessionTurnIndex;
}
