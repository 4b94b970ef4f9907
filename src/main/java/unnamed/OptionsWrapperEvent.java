package unnamed;

/**
 * A telemetry message; its encoder writes these fields in this order.
 */
public final class OptionsWrapperEvent {
    public Object options;
}
