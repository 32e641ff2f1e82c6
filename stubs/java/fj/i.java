// Stand-in: kotlin.text.StringsKt (its StringsJVM part: equals, isBlank, replace, startsWith)
// under the shrunk name fj.i.
package fj;

public final class i {
    private i() {
    }

    /** equals, optionally ignoring case; two nulls are equal */
    public static boolean A(String first, String second, boolean ignoreCase) {
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    /** isBlank */
    public static boolean B(CharSequence text) {
        for (int index = 0; index < text.length(); index++) {
            if (!Character.isWhitespace(text.charAt(index))) {
                return false;
            }
        }
        return true;
    }

    /** replace: every occurrence of oldValue by newValue */
    public static String F(String text, String oldValue, boolean ignoreCase, String newValue) {
        int occurrence = m_2.indexOf(text, oldValue, 0, ignoreCase);
        if (occurrence < 0) {
            return text;
        }
        int step = Math.max(oldValue.length(), 1);
        StringBuilder builder = new StringBuilder();
        int copied = 0;
        do {
            builder.append(text, copied, occurrence).append(newValue);
            copied = occurrence + oldValue.length();
            if (occurrence >= text.length()) {
                break;
            }
            occurrence = m_2.indexOf(text, oldValue, occurrence + step, ignoreCase);
        } while (occurrence > 0);
        return builder.append(text, copied, text.length()).toString();
    }

    /** startsWith */
    public static boolean H(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
