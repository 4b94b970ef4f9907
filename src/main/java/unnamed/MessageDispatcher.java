package unnamed;

/**
 * Hands the micro-app page's messages on: one naming a micro-app plugin runs it, any other is
 * posted to the Dart side through the bridge's channel host by SwitchTask case 1.
 */
public final class MessageDispatcher {
    /** The bridge this dispatcher serves. */
    public Object host = new MicroappJavaScriptBridge();
    /** The listener that owns the channel host. */
    public Object handler;
    /** The view's micro-app plugins. */
    public MicroappPluginRegistry plugins;

    public void dispatch(String data) {
        if (plugins != null && plugins.handle(data)) {
            return;
        }
        new SwitchTask(host, data, 1).run();
    }
}
