// Stand-in: the Kotlin compiler's outlined data-class hashCode and toString steps under the shrunk name app.datechooser.HashUtils.
package app.datechooser;

/**
 * The hashCode and toString steps that generated data classes share: each hash step adds one
 * field's hash (0 for null) to the running value and multiplies by the factor; each append step
 * writes the last field and the closing character.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static int combine(Object value, int hash, int factor) {
        return ((value == null ? 0 : value.hashCode()) + hash) * factor;
    }

    public static int combineHash(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineInt(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static int hashString(String value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendWithClose(StringBuilder builder, Object value, char close) {
        return appendAndClose(builder, value, close);
    }
}
