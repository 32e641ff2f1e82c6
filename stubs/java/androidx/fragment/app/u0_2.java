// Stand-in: androidx.fragment.app.u0_2, the shrinker's outlined toString helper under a library
// package name (appends a value, a char and a text); not an AndroidX API.
package androidx.fragment.app;

public final class u0_2 {
    private u0_2() {
    }

    public static void d(StringBuilder builder, String value, char quote, String next) {
        builder.append(value);
        builder.append(quote);
        builder.append(next);
    }
}
