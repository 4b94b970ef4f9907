package unnamed;

/**
 * Told whether a task succeeded.
 */
public interface BooleanResultListener {
    void onSuccess(Boolean succeeded);
}
