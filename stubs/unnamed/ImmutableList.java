/*
 * Stand-in for Guava's ImmutableList: an unmodifiable list of the given elements.
 */
package unnamed;

import java.util.AbstractList;

public final class ImmutableList<E> extends AbstractList<E> {
    private final Object[] elements;
    public final int size;

    private ImmutableList(Object[] elements) {
        this.elements = elements;
        this.size = elements.length;
    }

    @SafeVarargs
    public static <E> ImmutableList<E> of(E... elements) {
        // Null elements are kept here, unlike Guava, whose ImmutableList throws
        // NullPointerException on any null.
        return new ImmutableList<>(elements.clone());
    }

    public static <E> ImmutableList<E> copyOf(E[] elements) {
        return new ImmutableList<>(elements.clone());
    }

    public static <E> ImmutableList<E> copyOf(java.util.Collection<? extends E> elements) {
        return new ImmutableList<>(elements.toArray());
    }

    public static ListBuilder builderWithExpectedSize(int size) {
        return new ListBuilder(size);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
