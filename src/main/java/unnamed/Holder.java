package unnamed;

/**
 * A DI provider bound to one fixed instance.
 */
public final class Holder implements ComponentHolder2 {
    public final Object value;

    private Holder(Object value) {
        this.value = value;
    }

    public static Holder of(Object value) {
        value.getClass();
        return new Holder(value);
    }

    @Override
    public Object provide() {
        return value;
    }
}
