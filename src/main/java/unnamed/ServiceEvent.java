package unnamed;

/**
 * The connection outcome a services status carries; errorCode 24 means the API is disabled.
 */
public final class ServiceEvent {
    public final int errorCode;

    public ServiceEvent(int errorCode) {
        this.errorCode = errorCode;
    }
}
