package unnamed;

/** The kind of a Signal. */
public enum SignalKind {
    UNKNOWN
}
