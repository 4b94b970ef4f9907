package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class ThinkingModeInfo {
    public boolean thinkingModeEnabled;
    public boolean structuredOutputRequested;
    public boolean functionCallingEnabled;
    public boolean prefixCachingEnabled;
    public boolean systemPromptEnabled;
    public int declaredToolsCount;
}
