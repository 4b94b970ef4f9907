package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class CharLengthInfo {
    public int totalCharLength;
    public int prefixCharLength;
}
