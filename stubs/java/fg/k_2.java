// Stand-in: kotlin.collections.ArraysKt (filterNotNull, toCollection, toList, toMutableList,
// toSet) under the shrunk name fg.k_2.
package fg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class k_2 {
    private k_2() {
    }

    /** filterNotNull */
    public static <T> List<T> Z(T[] array) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : array) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    /** toCollection */
    public static <T, C extends Collection<? super T>> C k0(T[] array, C destination) {
        destination.addAll(Arrays.asList(array));
        return destination;
    }

    /** toList */
    public static <T> List<T> l0(T[] array) {
        return m0(array);
    }

    /** toMutableList */
    public static <T> List<T> m0(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** toSet */
    public static <T> Set<T> n0(T[] array) {
        return new LinkedHashSet<>(Arrays.asList(array));
    }
}
