// Stand-in: kotlin.collections.CollectionsKt.listOf(vararg) under the renamed name app.compat.CollectionUtils.
package app.compat;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOfElements(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
