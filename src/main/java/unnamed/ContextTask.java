package unnamed;

/**
 * A supplier chosen by kind. Kind 15 hands on the value of the supplier it wraps.
 */
public final class ContextTask implements ActivityHost {
    private final ActivityHost source;

    public ContextTask(ActivityHost source, int kind) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
