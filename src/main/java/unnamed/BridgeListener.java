package unnamed;

/**
 * Hears what one micro-app web view reports (the page's messages, its page and error events) and
 * passes it to Dart on the view's channel.
 */
public final class BridgeListener {
    public final MicroappPlatformView owner;

    public BridgeListener(MicroappPlatformView owner, Object unused) {
        this.owner = owner;
    }

    /** The event goes to Dart serialized. */
    public void onEvent(MicroappEvent event) {
        owner.channel.invokeMethod("methodPostMessage", event.toByteArray());
    }
}
