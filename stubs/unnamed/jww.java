package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Guava's ImmutableList.Builder (obfuscated name jww, as its callers write it): h adds
 * an element, g builds the list.
 */
public final class jww {
    private final ArrayList<Object> items;

    public jww(int expectedSize) {
        this.items = new ArrayList<>(expectedSize);
    }

    public void h(Object item) {
        items.add(java.util.Objects.requireNonNull(item));
    }

    public jxb g() {
        return jxb.copyOf(items.toArray());
    }
}
