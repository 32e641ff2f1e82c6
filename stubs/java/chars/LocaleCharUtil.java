// Stand-in: Kotlin's Char.titlecase(Locale) (kotlin.text.CharsKt) under the shrunk name chars.LocaleCharUtil.
package chars;

import java.util.Locale;

public final class LocaleCharUtil {
    private LocaleCharUtil() {
    }

    public static String titlecase(char c, Locale locale) {
        String upper = String.valueOf(c).toUpperCase(locale);
        if (upper.length() > 1) {
            return c == '\u0149' ? upper : upper.charAt(0) + upper.substring(1).toLowerCase(Locale.ROOT);
        }
        if (!upper.equals(String.valueOf(Character.toUpperCase(c)))) {
            return upper;
        }
        return String.valueOf(Character.toTitleCase(c));
    }
}
