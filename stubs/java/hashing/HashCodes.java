// Stand-in: the Kotlin compiler's outlined data-class hashCode step under the shrunk name hashing.HashCodes.
package hashing;

/**
 * One hashCode step of a generated data class: adds the field's hash (0 for null) to the running
 * value and multiplies by the factor.
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int combine(Object value, int hash, int factor) {
        return ((value == null ? 0 : value.hashCode()) + hash) * factor;
    }
}
