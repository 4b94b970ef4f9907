// Stand-in for Guava and the tracing library: Iterables.filter and the trace section start
// (obfuscated name jkg, as its callers write it).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class jkg {
    private jkg() {
    }

    /** The elements that the predicate keeps, in their order. */
    public static Iterable<Object> y(Iterable<?> elements, Predicate predicate) {
        List<Object> kept = new ArrayList<>();
        for (Object element : elements) {
            if (predicate.test(element)) {
                kept.add(element);
            }
        }
        return kept;
    }

    /** Starts a trace section of that name; closing the span ends it. */
    public static jqc i(String name) {
        return new jqc(name);
    }
}
