// Stand-in for AndroidX Lifecycle's callback-style observer: told of each lifecycle step by its adapter.
package unnamed;

public interface CallbackObserver extends StateObserver {
    void onStep(LifecycleHost host, LifecycleTransition transition);
}
