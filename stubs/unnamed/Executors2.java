// Stand-in for the optional-value type of the maker's common library: a value that may be absent.
package unnamed;

public final class Executors2 {
    private final Object value;

    private Executors2(Object value) {
        this.value = value;
    }

    public static Executors2 of(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new Executors2(value);
    }

    /** Hands the executor on in an ExecutorHolder. */
    public static Object wrap(java.util.concurrent.Executor executor) {
        return new ExecutorHolder(executor);
    }

    public static Executors2 fromNullable(Object value) {
        return new Executors2(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public Object orElse(Object other) {
        return value != null ? value : other;
    }

    public Object get() {
        if (value == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return value;
    }
}
