/*
 * Stand-in for Guava's ImmutableSet (obfuscated name jxw, as its callers write it): an
 * unmodifiable set of the given elements, in their order.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class jxw extends AbstractSet<Object> {
    private final Set<Object> elements;

    private jxw(Set<Object> elements) {
        this.elements = elements;
    }

    /** The set of the three elements. */
    public static jxw p(Object first, Object second, Object third) {
        return new jxw(new LinkedHashSet<>(Arrays.asList(first, second, third)));
    }

    /** The set of the collection's elements, each once. */
    public static jxw copyOf(java.util.Collection<?> elements) {
        return new jxw(new LinkedHashSet<>(elements));
    }

    /** The set of the elements. */
    public static jxw r(Object... elements) {
        return new jxw(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    @Override
    public boolean contains(Object element) {
        return elements.contains(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return java.util.Collections.unmodifiableSet(elements).iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
