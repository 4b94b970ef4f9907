// Stand-in for AndroidX Lifecycle's Lifecycle: a state and the observers told of its steps.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }

    public abstract void addObserver(DefaultLifecycleObserver observer);

    public abstract State getCurrentState();
}
