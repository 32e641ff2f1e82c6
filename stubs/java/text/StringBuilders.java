// Stand-in: the generated data-class toString ending (append value, append closing char, build)
// under the renamed name text.StringBuilders.
package text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String closeWith(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
