package unnamed;

/**
 * When the player holds its wake lock.
 */
public final class WakeLockPolicy {
    private WakeLockPolicy() {
    }

    /** Only while the lock is enabled and the player has to stay awake. */
    public static boolean shouldAcquire(boolean enabled, boolean stayAwake) {
        return enabled && stayAwake;
    }
}
