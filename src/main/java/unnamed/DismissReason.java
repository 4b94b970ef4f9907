package unnamed;

/**
 * Why a notification thread was dismissed.
 */
public enum DismissReason {
    DISMISSED_REMOTE,
    EXPIRED,
    ACCOUNT_DATA_CLEANED
}
