package unnamed;

import android.net.Uri;

/**
 * The app's own deep links: Android's app URLs naming the app's package,
 * android-app://&lt;package&gt;/..., whose "destination" is an in-app screen.
 */
public final class DeepLinks {
    private static final String PACKAGE = "com.google.android.apps.nbu.paisa.merchant";

    private DeepLinks() {}

    public static boolean isMerchantUrl(Uri url) {
        return "android-app".equals(url.getScheme()) && PACKAGE.equals(url.getHost());
    }
}
