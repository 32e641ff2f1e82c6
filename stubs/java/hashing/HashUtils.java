// Stand-in: the shrinker's data-class hashCode step under the renamed name hashing.HashUtils:
// (hash of the value, 0 for null, plus the running result) times the multiplier.
package hashing;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object value, int result, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + result) * multiplier;
    }
}
