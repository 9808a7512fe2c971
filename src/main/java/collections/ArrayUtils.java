package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array and list helpers (kotlin.collections) as the app's classes call them.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** Whether the array holds an element equal to the given one. */
    public static boolean contains(Object[] array, Object element) {
        // Elements are compared with equals, and a null element matches a null entry.
        return ArraysKt.contains(array, element);
    }

    /** The non-null elements of the array, in order. */
    public static <T> List<T> listOfNotNull(T[] elements) {
        // Returns a new list and leaves the array unchanged. An all-null or empty array gives an
        // empty list.
        return ArraysKt.filterNotNull(elements);
    }
}
