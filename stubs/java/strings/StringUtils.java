// Stand-in: Kotlin's String.replace(Char, Char, ignoreCase) (kotlin.text.StringsKt) under the shrunk name strings.StringUtils.
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    /** Every occurrence of oldChar replaced by newChar; with ignoreCase the match ignores case. */
    public static String replace(String text, char oldChar, char newChar, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.replace(oldChar, newChar);
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean same = Character.toUpperCase(c) == Character.toUpperCase(oldChar)
                    || Character.toLowerCase(c) == Character.toLowerCase(oldChar);
            builder.append(same ? newChar : c);
        }
        return builder.toString();
    }
}
