// Stand-in: kotlin.collections.MapsKt under the shrunk name fg.d0_2 (S is mapOf, T is toMap).
package fg;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class d0_2 {
    private d0_2() {
    }

    /** mapOf: the pairs in order, a later key replacing an earlier one */
    @SafeVarargs
    public static <K, V> Map<K, V> S(Pair<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> result = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            result.put(pair.getFirst(), pair.getSecond());
        }
        return result;
    }

    /** toMap */
    public static <K, V> Map<K, V> T(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        LinkedHashMap<K, V> result = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            result.put(pair.getFirst(), pair.getSecond());
        }
        return result;
    }
}
