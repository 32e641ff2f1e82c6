// Stand-in: androidx.activity.e_2, the shrinker's outlined helper under a library package name
// (b(s) is new StringBuilder(s)); not an AndroidX API.
package androidx.activity;

public final class e_2 {
    private e_2() {
    }

    public static StringBuilder b(String s) {
        return new StringBuilder(s);
    }
}
