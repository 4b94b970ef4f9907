package unnamed;

/**
 * The application's lifecycle as its listeners see it; the delegate is the tracker registered on
 * the application.
 */
public final class AppLifecycleMonitor {
    public final Object delegate;

    public AppLifecycleMonitor(LifecycleTracker delegate) {
        this.delegate = delegate;
    }

    public void addListener(LifecycleListener listener) {
        listener.getClass();
        ((LifecycleTracker) delegate).listeners.add(listener);
    }

    public void removeListener(LifecycleListener listener) {
        ((LifecycleTracker) delegate).listeners.remove(listener);
    }
}
