// Stand-in: la.d_2, the shrinker's outlined hashCode step under a shrunk name:
// b(s, hash, factor) is (hash + s.hashCode()) * factor.
package la;

public final class d_2 {
    private d_2() {
    }

    public static int b(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
