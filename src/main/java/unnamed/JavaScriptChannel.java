package unnamed;

/**
 * Joins a micro-app view's JavaScript bridge (the host object the page calls) to the listener
 * that hears the page's messages.
 */
public final class JavaScriptChannel {
    public Object host = new MicroappJavaScriptBridge();
    public BridgeListener handler;

    /** Passes a message the page sent to Dart, on the main thread. */
    public void dispatch(String data) {
        ThreadUtil.checkMainThread();
        if (handler == null) {
            MicroappJavaScriptBridge.logger.e().i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/messaging/MicroappJavaScriptBridge", "callNative", 73, "MicroappJavaScriptBridge.java").q("JavascriptMessageListener unavailable.");
            return;
        }
        handler.owner.channel.invokeMethod("methodPostMessage", data);
    }
}
