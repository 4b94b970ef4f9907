/*
 * Receives the Boolean result of an asynchronous WebView call and ignores it.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class BooleanCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object object) {
        Boolean bl = (Boolean) object;
    }
}
