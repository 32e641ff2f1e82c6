// Stand-in: Kotlin's collection functions (filterNotNull, toMutableList, toList, first, sortedWith; kotlin.collections) under the shrunk name collections.ListUtils.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers with the meaning of Kotlin's collection functions of the same names.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** The non-null elements, in order. */
    public static <T> List<T> filterNotNull(Iterable<? extends T> items) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /** A new mutable copy. */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** A read-only copy. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        ArrayList<T> copy = new ArrayList<>();
        for (T item : items) {
            copy.add(item);
        }
        return Collections.unmodifiableList(copy);
    }

    /** The first element; an empty list throws NoSuchElementException. */
    public static <T> T first(List<? extends T> items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    /** A sorted copy; the sort is stable. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        ArrayList<T> copy = new ArrayList<>();
        for (T item : items) {
            copy.add(item);
        }
        copy.sort(comparator);
        return copy;
    }
}
