/*
 * Stand-in for AndroidX WebKit's WebViewFeature: which WebView features can be used. There is no
 * WebView APK here, so only what the platform itself offers is supported: force-dark on SDK 29
 * to 32.
 */
package unnamed;

import android.os.Build;

public final class WebViewFeatures {
    /** Served by the WebView APK only. */
    public static final WebViewFeatures FORCE_DARK_STRATEGY = new WebViewFeatures("FORCE_DARK_STRATEGY");

    private final String name;

    private WebViewFeatures(String name) {
        this.name = name;
    }

    public static boolean isSupported(String feature) {
        return "FORCE_DARK".equals(feature) && Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 33;
    }

    public boolean isSupportedByWebView() {
        return isSupported(name);
    }
}
