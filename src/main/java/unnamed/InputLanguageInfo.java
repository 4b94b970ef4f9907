package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class InputLanguageInfo {
    public Object inputType;
    public Object language;
}
