package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class LanguageIOInfo {
    public Object inputType;
    public Object outputType;
    public Object language;
}
