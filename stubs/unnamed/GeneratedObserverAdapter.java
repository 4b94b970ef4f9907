// Stand-in for AndroidX Lifecycle's generated observer adapter: calls an observer's methods for a step.
package unnamed;

public interface GeneratedObserverAdapter {
    void callMethods(LifecycleHost host, LifecycleTransition transition);
}
