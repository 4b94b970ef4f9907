package unnamed;

/**
 * Stand-in for Guava's Optional (obfuscated name jta, as its callers write it): an immutable
 * reference that may be absent.
 */
public final class jta {
    private final Object reference;

    private jta(Object reference) {
        this.reference = reference;
    }

    /** The optional holding the given non-null value. */
    public static jta h(Object reference) {
        reference.getClass();
        return new jta(reference);
    }

    /** Whether a value is held. */
    public boolean f() {
        return reference != null;
    }

    /** The value held. */
    public Object b() {
        return reference;
    }
}
