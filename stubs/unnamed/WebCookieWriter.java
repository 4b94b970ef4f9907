// Stand-in for the sign-in library's web cookie writer: puts the account's sign-in cookie on the Google domain
// into the web view's CookieManager.
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

public final class WebCookieWriter {
    private final Context context;

    public WebCookieWriter(Context context) {
        this.context = context;
    }

    public ListenableFuture setCookies(String accountName) {
        if (context == null) {
            return new ResultFuture(new IllegalStateException("Application context not available"));
        }
        CookieManager.getInstance().setCookie("https://accounts.google.com", "ACCOUNT=" + accountName + "; Secure");
        return FutureCallbacks.immediateFuture(null);
    }
}
