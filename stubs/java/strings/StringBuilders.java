// Stand-in: the end of a Kotlin string template (append value, append text, build) under the
// renamed name strings.StringBuilders.
package strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
