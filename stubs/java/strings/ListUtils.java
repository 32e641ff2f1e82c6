// Stand-in: the Kotlin compiler's outlined data-class toString tail (append last field and ')') under the shrunk name strings.ListUtils.
package strings;

/**
 * The last step of a generated data class's toString: appends the last field and the closing
 * character and returns the text.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char close) {
        return appendAndClose(builder, value, close);
    }

    public static String appendWithInt(StringBuilder builder, int value, char close) {
        return appendAndClose(builder, value, close);
    }
}
