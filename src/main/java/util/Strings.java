package util;

/**
 * String building helpers (the form Kotlin string templates compile to).
 */
public final class Strings {
    private Strings() {
    }

    /** The three values one after another; a null value is written as "null". */
    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
