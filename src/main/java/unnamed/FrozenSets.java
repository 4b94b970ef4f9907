package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unmodifiable copies of sets, in the source's order.
 */
public final class FrozenSets {
    private FrozenSets() {
    }

    public static Set copyOf(Collection elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(elements));
    }
}
