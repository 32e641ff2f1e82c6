// Stand-in: the Kotlin compiler's outlined data-class toString tail under the shrunk name app.text.ListUtils.
package app.text;

/**
 * The last step of a generated data class's toString: appends the last field and the closing
 * character and returns the text.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static String appendValue(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
