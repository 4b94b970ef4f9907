package unnamed;

/** Whether the foreground notification service is running. */
public enum ServiceState {
    STOPPED,
    STARTED
}
