package unnamed;

/**
 * A callback run when its schedule fires.
 */
public interface ScheduledCallback {
    void invoke();
}
