/*
 * Stand-in for AndroidX WebKit's WebSettingsCompat (force-dark on the platform's WebSettings) and
 * AndroidX Test's null check.
 */
package unnamed;

import android.webkit.WebSettings;

public final class CompatUtils {
    private final WebSettings settings;

    private CompatUtils(WebSettings settings) {
        this.settings = settings;
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    @SuppressWarnings("deprecation")
    public static void setForceDark(WebSettings settings, int forceDark) {
        settings.setForceDark(forceDark);
    }

    /** The settings' adapter for what only the WebView APK offers. */
    public static CompatUtils getSettingsAdapter(WebSettings settings) {
        return new CompatUtils(settings);
    }

    /** Prefers the page's own dark theme; the WebView APK that would apply it is not here. */
    public void applyForceDarkStrategy() {
        throw new UnsupportedOperationException("Force-dark strategy needs the WebView APK, which " + settings + " does not have");
    }
}
