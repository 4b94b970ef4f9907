// Stand-in for AndroidX Lifecycle's service lifecycle dispatcher: keeps its host's stage.
package unnamed;

public final class LifecycleDispatcher {
    final LifecycleHost host;
    LifecycleStage stage = LifecycleStage.INITIALIZED;

    public LifecycleDispatcher(LifecycleHost host) {
        this.host = host;
    }

    void dispatch(LifecycleTransition transition) {
        stage = transition.targetStage();
    }
}
