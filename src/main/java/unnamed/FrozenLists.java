package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Unmodifiable copies of collections, as lists in iteration order.
 */
public final class FrozenLists {
    private FrozenLists() {
    }

    public static List copyOf(Collection elements) {
        return Collections.unmodifiableList(new ArrayList<>(elements));
    }
}
