// Stand-in for media3's media source event dispatcher entry: the listener that load events go to.
package unnamed;

public final class LoadEventSource {
    public final PeriodLoadListener eventListener;

    public LoadEventSource(PeriodLoadListener eventListener) {
        this.eventListener = eventListener;
    }
}
