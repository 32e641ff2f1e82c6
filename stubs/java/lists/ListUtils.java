// Stand-in: the Kotlin compiler's outlined data-class toString tail (append the last int field and
// the closing character) under the shrunk name lists.ListUtils.
package lists;

public final class ListUtils {

    private ListUtils() {
    }

    public static String c(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
