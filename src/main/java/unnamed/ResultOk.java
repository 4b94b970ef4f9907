package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class ResultOk {
    public Object result;
    public boolean ok;
}
