/*
 * Static wrappers over ArrayList and Arrays.asList for building, sizing and copying lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * List helpers of the constraints tracker.
 */
public final class CollectionUtils {
    /**
     * Copies into a new ArrayList, so callers may add or remove, unlike listOf.
     */
    public static <T> List<T> mutableListOf(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * Returns a fixed-size view backed by the array: set writes through to it, while add and
     * remove throw.
     */
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }

    public static int sizeOf(Collection<?> items) {
        return items.size();
    }

    public static <T> List<T> toList(Collection<T> items) {
        return new ArrayList<>(items);
    }
}
