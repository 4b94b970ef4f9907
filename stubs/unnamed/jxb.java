package unnamed;

import java.util.AbstractList;

/**
 * Stand-in for Guava's ImmutableList (obfuscated name jxb, as its callers write it).
 */
public final class jxb extends AbstractList<Object> {
    private final Object[] items;

    /**
     * Null elements are kept here, while Guava's ImmutableList throws NullPointerException for
     * them.
     */
    private jxb(Object... items) {
        this.items = items;
    }

    static jxb copyOf(Object[] items) {
        return new jxb(items.clone());
    }

    public static jxb p(Object first) {
        return new jxb(first);
    }

    public static jxb q(Object first, Object second) {
        return new jxb(first, second);
    }

    public static jxb r(Object first, Object second, Object third) {
        return new jxb(first, second, third);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
