package util;

/**
 * String helpers: joining for URLs and hiding identifiers before they are logged.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    /** Joins the two; a null part is written as "null". */
    public static String concat(String first, Object second) {
        return first + second;
    }

    /**
     * Replaces what follows the last '.' with the replacement, so "/user/topic/VIN.SAJ123"
     * becomes "/user/topic/VIN.REDACTED". Text without a '.' is returned unchanged.
     */
    public static String redact(String text, String replacement) {
        if (text == null) {
            return null;
        }
        int dot = text.lastIndexOf('.');
        return dot < 0 ? text : text.substring(0, dot + 1) + replacement;
    }
}
