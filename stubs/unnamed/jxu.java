// Stand-in for Guava: ImmutableSet.Builder (obfuscated name jxu, as its callers write it).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class jxu {
    private final List<Object> items = new ArrayList<>();

    /** Adds one element. */
    public void h(Object item) {
        items.add(item);
    }

    /** Adds every element of the iterable. */
    public void j(Iterable<?> elements) {
        for (Object item : elements) {
            items.add(item);
        }
    }

    /** The set of the added elements, in their first order, each once. */
    public jxw g() {
        return jxw.r(items.toArray());
    }
}
