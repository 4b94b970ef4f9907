package unnamed;

/** The latencies measured from a screen's creation. */
public enum LatencyEvent {
    LAUNCHER_CREATE_TO_HOME_VIEW_CREATED,
    LAUNCHER_CREATE_TO_LAUNCHER_ACCOUNT_CHANGED
}
