/*
 * Takes strings from page JavaScript through callNative and passes each one to dispatcher by way
 * of ThreadUtil.post. dispatcher must be set before any page script calls in.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class MicroappJavaScriptBridge {

  public static final kdb BRIDGE_LOG = kdb.l("com/google/nbu/paisa/flutter/plugins/microapp/runtime/messaging/MicroappJavaScriptBridge");

  // The dispatcher that handles the received messages from the JavaScript.
  public MessageDispatcher dispatcher;

  public MicroappJavaScriptBridge() {}

  /**
   * Page script calls reach this method on a WebView background thread, so the dispatch is posted
   * instead of running here.
   */
  @JavascriptInterface
  public void callNative(String data) {
    ThreadUtil.post(() -> dispatcher.dispatch(data));
  }

  public WebView webView;

  public MicroappJavaScriptBridge(int unused) {}
}
