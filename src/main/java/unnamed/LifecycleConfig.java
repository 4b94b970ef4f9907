package unnamed;

/** MeasurementHelper's lifecycle registration: its callbacks and the wrong-thread listener, once made. */
public final class LifecycleConfig {
    public final LifecycleCallbacks callbacks = new LifecycleCallbacks();
    public WrongThreadListener wrongThreadListener;
}
