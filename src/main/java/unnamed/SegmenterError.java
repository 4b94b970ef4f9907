package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class SegmenterError {
    public Object errorCode;
    public boolean isColdCall;
    public Object imageInfo;
    public Object subjectSegmenterOptions;
}
