// Stand-in: kotlin.collections.CollectionsKt__MutableCollectionsKt (addAll) under the shrunk
// name fg.p_2.
package fg;

import java.util.Arrays;
import java.util.Collection;

public final class p_2 {
    private p_2() {
    }

    /** addAll of an Iterable's elements to destination */
    public static <T> boolean B(Iterable<? extends T> elements, Collection<? super T> destination) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }

    /** addAll of an array's elements to destination */
    @SafeVarargs
    public static <T> boolean C(Collection<? super T> destination, T... elements) {
        return destination.addAll(Arrays.asList(elements));
    }
}
