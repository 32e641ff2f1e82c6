// Stand-in: u.g, the shrinker's helper for an enum it turned into an int (0 for null, then ordinal
// + 1): c gives the ordinal back.
package u;

public final class g {
    private g() {
    }

    public static int c(int unboxedEnum) {
        if (unboxedEnum == 0) {
            throw new NullPointerException();
        }
        return unboxedEnum - 1;
    }
}
