// Stand-in: the shrinker's outlined data-class toString tail (append the last int field and the
// closing character) under the name app.text.StringBuilderUtils.
package app.text;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndClose(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
