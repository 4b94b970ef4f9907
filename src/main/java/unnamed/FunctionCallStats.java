package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class FunctionCallStats {
    public int thoughtCharactersCount;
    public int functionCallsCount;
    public Object functionCallingStatus;
}
