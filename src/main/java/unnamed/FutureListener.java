package unnamed;

/** Gets the outcome of a future listened to through a FutureListenerRegistry, with the key it was listened with. */
public interface FutureListener {
    void onSuccess(Object key, Object value);

    void onFailure(Object key, Throwable failure);
}
