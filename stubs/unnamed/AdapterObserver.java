// Stand-in for AndroidX Lifecycle's observer over one (kind 0) or several (kind 1) generated adapters.
package unnamed;

public final class AdapterObserver implements EventObserver {
    private final Object adapters;
    private final int kind;

    public AdapterObserver(Object adapters, int kind) {
        this.adapters = adapters;
        this.kind = kind;
    }

    /**
     * Unlike AndroidX, which calls each generated adapter twice and shares a call logger among
     * them, this stub calls each adapter once with no logger.
     */
    @Override
    public void onTransition(LifecycleHost host, LifecycleTransition transition) {
        if (kind == 0) {
            ((GeneratedObserverAdapter) adapters).callMethods(host, transition);
            return;
        }
        for (GeneratedObserverAdapter adapter : (GeneratedObserverAdapter[]) adapters) {
            adapter.callMethods(host, transition);
        }
    }
}
