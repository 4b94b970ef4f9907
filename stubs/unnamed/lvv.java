package unnamed;

import android.app.Activity;

/**
 * Stand-in for Hilt's view-model factory lookup (obfuscated name lvv, as its callers write it):
 * no Hilt view models are bound, so an activity keeps its default factory.
 */
public final class lvv {
    private lvv() {
    }

    public static bry a(Activity activity, bry defaultFactory) {
        return defaultFactory;
    }
}
