package unnamed;

/**
 * Callback for the outcome of a {@link ListenableFuture}: a(failure) or b(value).
 */
public interface klu {
    void a(Throwable throwable);

    void b(Object value);
}
