package unnamed;

/**
 * A status change for stored notification threads; status is a DeletionStatus number.
 */
public final class StatusUpdate {
    public final int status;

    public StatusUpdate(int status) {
        this.status = status;
    }
}
