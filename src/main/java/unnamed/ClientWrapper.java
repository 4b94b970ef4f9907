package unnamed;

/** Hands out the client it wraps; a null fallback means none. */
public final class ClientWrapper<T> {
    public final T client;
    public final T fallback;

    public ClientWrapper(T client, T fallback) {
        this.client = client;
        this.fallback = fallback;
    }

    public T get() {
        return client != null ? client : fallback;
    }
}
