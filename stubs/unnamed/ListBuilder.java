/*
 * Stand-in for Guava's ImmutableList.Builder: collects elements, then builds an ImmutableList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListBuilder {
    private final List<Object> elements;

    public ListBuilder(int expectedSize) {
        this.elements = new ArrayList<>(expectedSize);
    }

    public void add(Object element) {
        element.getClass();
        elements.add(element);
    }

    public ImmutableList<Object> build() {
        return ImmutableList.of(elements.toArray());
    }
}
