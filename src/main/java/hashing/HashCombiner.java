package hashing;

/**
 * One step of a field-by-field hash code: the value's hash is added to the running hash, and the
 * sum is multiplied by the multiplier (31 at every call site).
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
