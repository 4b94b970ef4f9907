package unnamed;

/**
 * A telemetry message with no fields.
 */
public final class EmptyEvent {
}
