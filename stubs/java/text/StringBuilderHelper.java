// Stand-in: the generated data-class toString ending (append value, append closing char, build)
// under the renamed name text.StringBuilderHelper.
package text;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
