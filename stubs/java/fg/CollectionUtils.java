// Stand-in: kotlin.collections.CollectionsKt__IterablesKt under the renamed name
// fg.CollectionUtils (sizeOrDefault is collectionSizeOrDefault).
package fg;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return n_2.y(iterable, defaultSize);
    }
}
