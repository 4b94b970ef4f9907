// Stand-in for AndroidX Lifecycle's event: a step and the state it leads to.
package unnamed;

public enum LifecycleTransition {
    ON_CREATE(LifecycleStage.CREATED),
    ON_START(LifecycleStage.STARTED),
    ON_RESUME(LifecycleStage.RESUMED),
    ON_PAUSE(LifecycleStage.STARTED),
    ON_STOP(LifecycleStage.CREATED),
    ON_DESTROY(LifecycleStage.DESTROYED);

    private final LifecycleStage target;

    LifecycleTransition(LifecycleStage target) {
        this.target = target;
    }

    public LifecycleStage targetStage() {
        return target;
    }
}
