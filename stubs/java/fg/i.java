// Stand-in: kotlin.collections.ArraysKt (asList, copyInto) under the shrunk name fg.i.
package fg;

import java.util.Arrays;
import java.util.List;

public final class i {
    private i() {
    }

    /** asList */
    @SafeVarargs
    public static <T> List<T> R(T... array) {
        return Arrays.asList(array);
    }

    /** copyInto: source[startIndex, endIndex) into destination from destinationOffset */
    public static byte[] S(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
