package unnamed;

/**
 * A stream's closing status: its description and the failure behind it, if any.
 */
public final class StatusInfo {
    public final String description;
    public final Throwable cause;

    public StatusInfo(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }
}
