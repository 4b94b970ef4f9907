// Stand-in for AndroidX Lifecycle's adapter of a callback-style observer (and its event role, if any).
package unnamed;

public final class CallbackObserverAdapter implements EventObserver {
    private final CallbackObserver callbacks;
    private final EventObserver events;

    public CallbackObserverAdapter(CallbackObserver callbacks, EventObserver events) {
        this.callbacks = callbacks;
        this.events = events;
    }

    @Override
    public void onTransition(LifecycleHost host, LifecycleTransition transition) {
        callbacks.onStep(host, transition);
        if (events != null) {
            events.onTransition(host, transition);
        }
    }
}
