// Stand-in for media3's forwarding event listener: the source whose listener it forwards load events to.
package unnamed;

public final class LoadEventForwarder {
    public final LoadEventSource source;

    public LoadEventForwarder(LoadEventSource source) {
        this.source = source;
    }
}
