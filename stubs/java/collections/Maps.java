// Stand-in: Kotlin's mapOf(pair) (kotlin.collections.MapsKt) under the shrunk name collections.Maps.
package collections;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public final class Maps {
    private Maps() {
    }

    /** An immutable map holding the single given pair. */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return Collections.<K, V>singletonMap(pair.getFirst(), pair.getSecond());
    }
}
