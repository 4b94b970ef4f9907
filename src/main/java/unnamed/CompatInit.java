package unnamed;

/**
 * The compat singleton that PermissionsPlugin reads before it asks the notification manager.
 */
public final class CompatInit {
    public static final CompatInit INSTANCE = new CompatInit();

    private CompatInit() {
    }
}
