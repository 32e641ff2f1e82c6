package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The list helper the vehicle mappers use: a built list handed on as a read-only list.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** The same elements as a read-only list: the shared empty list, a one-element list or the list itself. */
    public static <T> List<T> normalize(List<T> list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}
