// Stand-in: androidx.appcompat.widget.y0_2, the shrinker's outlined helper under a library package
// name (appends a boolean and a closing char, returns the string); not an AndroidX API.
package androidx.appcompat.widget;

public final class y0_2 {
    private y0_2() {
    }

    public static String a(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
