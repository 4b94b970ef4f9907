package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class OperationOutcome {
    public Object operation;
    public Object outcome;
    public Object errorCategory;
    public long latencyMs;
    public Object packageScope;
    public int offeredFunctionCount;
    public int skippedFunctionCount;
}
