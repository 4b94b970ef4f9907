package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class DetectorRun {
    public Object errorCode;
    public Object imageInfo;
    public boolean isColdCall;
    public Object params;
}
