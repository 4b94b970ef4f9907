package unnamed;

/**
 * Stand-in for AndroidX core's NotificationManagerCompat statics (obfuscated name bcp, as its
 * callers write it): the lock that guards its shared state.
 */
public final class bcp {
    public static final Object a = new Object();

    private bcp() {
    }
}
