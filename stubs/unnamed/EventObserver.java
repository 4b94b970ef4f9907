// Stand-in for AndroidX Lifecycle's event observer: told of each lifecycle step.
package unnamed;

public interface EventObserver extends StateObserver {
    void onTransition(LifecycleHost host, LifecycleTransition transition);
}
