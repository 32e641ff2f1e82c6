// Stand-in: androidx.recyclerview.widget.g, the shrinker's outlined helper under a library package
// name (b(s, n) is s + n); not a RecyclerView API.
package androidx.recyclerview.widget;

public final class g {
    private g() {
    }

    public static String b(String text, int number) {
        return text + number;
    }
}
