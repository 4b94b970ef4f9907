package unnamed;

/**
 * The plugin's notification defaults object.
 */
public final class NotificationDefaults {
    public static final NotificationDefaults INSTANCE = new NotificationDefaults();

    private NotificationDefaults() {
    }
}
