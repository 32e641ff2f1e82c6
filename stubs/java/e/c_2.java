// Stand-in: e.c_2, a shrunk library helper: l is Kotlin's Collection.toArray(array).
package e;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

public final class c_2 {
    private c_2() {
    }

    public static Object[] l(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
