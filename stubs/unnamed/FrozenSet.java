// Stand-in for Guava's ImmutableSet: an unmodifiable set in first-seen order.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FrozenSet extends AbstractSet {
    private final Set elements;

    private FrozenSet(Set elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public static FrozenSet copyOf(Collection elements) {
        return new FrozenSet(new LinkedHashSet(elements));
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
