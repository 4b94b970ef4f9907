package unnamed;

/**
 * Hands the micro-app page's messages to the Dart side: each message is posted through the
 * bridge's channel host by SwitchTask case 1.
 */
public final class MessageDispatcher {
    /** The bridge this dispatcher serves. */
    public Object host = new MicroappJavaScriptBridge();
    /** The listener that owns the channel host. */
    public Object handler;

    public void dispatch(String data) {
        new SwitchTask(host, data, 1).run();
    }
}
