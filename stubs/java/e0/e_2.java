// Stand-in: e0.e_2, the shrinker's outlined string concatenation under a shrunk name.
package e0;

public final class e_2 {
    private e_2() {
    }

    public static String c(String first, String second, String third) {
        return first + second + third;
    }
}
