// Stand-in: Kotlin's listOf(vararg) (kotlin.collections.CollectionsKt) under the shrunk name app.compat.ListUtils.
package app.compat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** A fixed-size list over the given elements; an empty array gives the empty list. */
    public static <T> List<T> listOf(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }
}
