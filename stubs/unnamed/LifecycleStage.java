// Stand-in for AndroidX Lifecycle's state, in rising order.
package unnamed;

public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
