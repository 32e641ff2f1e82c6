// Stand-in: Kotlin's MutableList.sortWith (kotlin.collections) under the shrunk name collections.SortUtils.
package collections;

import java.util.Comparator;
import java.util.List;

/**
 * Sorts a mutable list in place (stable), as Kotlin's sortWith does.
 */
public final class SortUtils {

    private SortUtils() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
