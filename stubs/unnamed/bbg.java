package unnamed;

/**
 * Stand-in for AndroidX core's NotificationCompat.BigTextStyle (obfuscated name bbg, as its
 * callers write it): the long text shown when the notification is expanded.
 */
public final class bbg {
    CharSequence text;

    public bbg(int unused) {
    }

    /** Sets the expanded text. */
    public void d(CharSequence text) {
        this.text = text;
    }
}
