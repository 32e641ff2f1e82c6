// Stand-in: e0.b_2, the shrinker's outlined toString helper under a shrunk name (appends an int
// and a closing char, returns the text).
package e0;

public final class b_2 {
    private b_2() {
    }

    public static String c(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
