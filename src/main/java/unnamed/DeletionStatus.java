package unnamed;

/**
 * Whether a stored notification thread was deleted; the number is the one a StatusUpdate carries.
 */
public enum DeletionStatus {
    DELETION_STATUS_UNKNOWN(0),
    DELETED(2);

    public final int number;

    DeletionStatus(int number) {
        this.number = number;
    }

    /** The status of the number, or null for a number of no status here. */
    public static DeletionStatus forNumber(int number) {
        for (DeletionStatus status : values()) {
            if (status.number == number) {
                return status;
            }
        }
        return null;
    }
}
