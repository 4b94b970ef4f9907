package unnamed;

/**
 * Why a notification thread was not stored.
 */
public enum DropReason {
    DROPPED_EXPIRED,
    DROPPED_BY_STATE,
    DROPPED_BY_CLIENT,
    DROPPED_BY_VERSION,
    DATABASE_ERROR
}
