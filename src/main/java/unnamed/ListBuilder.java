/*
 * Accumulates elements into an ArrayList presized to expectedSize; add and addAll return the
 * builder so calls chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Collects elements in order; build() returns an unmodifiable copy.
 */
public final class ListBuilder {
    private final List<Object> elements;

    public ListBuilder(int expectedSize) {
        this.elements = new ArrayList<>(expectedSize);
    }

    public ListBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public ListBuilder addAll(Collection<?> added) {
        elements.addAll(added);
        return this;
    }

    /**
     * Copies the elements before wrapping them, so later adds do not show in a list already built
     * and each build returns an independent list.
     */
    public List<Object> build() {
        return Collections.unmodifiableList(new ArrayList<>(elements));
    }
}
