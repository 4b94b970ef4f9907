package unnamed;

/**
 * Listens for the micro-app page's messages on behalf of its owner, the micro-app view whose
 * channel they go out on; the view's page and error events go to Dart the same way.
 */
public final class BridgeListener {
    public Object owner;

    public BridgeListener(MicroappPlatformView owner, Object unused) {
        this.owner = owner;
    }

    /** The event goes to Dart serialized. */
    public void onEvent(MicroappEvent event) {
        ((MicroappPlatformView) owner).channel.invokeMethod("methodPostMessage", event.toByteArray());
    }
}
