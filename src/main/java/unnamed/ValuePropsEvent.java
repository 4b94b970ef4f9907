package unnamed;

/** Sent by the value-props fragment once its value props were gone through. */
public final class ValuePropsEvent {
}
