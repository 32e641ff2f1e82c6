// Stand-in: Kotlin's listOf(vararg) (kotlin.collections.CollectionsKt) under the shrunk name app.compat.ListUtils.
package app.compat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** A fixed-size list over the given elements; an empty array gives the empty list. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List listOf(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** The same list under the name the default services read. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> listOfElements(T[] elements) {
        return (List<T>) listOf(elements);
    }
}
