package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers of the Kotlin runtime that have no public name. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** The size of a collection, else 10: the capacity for a list built from it. */
    public static int initialCapacity(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    /** A one-element list. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The size of a collection, else the default guess of 10. */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }

    /** The array's elements as an unmodifiable list. */
    public static List of(Object[] elements) {
        return java.util.List.of(elements);
    }
}
