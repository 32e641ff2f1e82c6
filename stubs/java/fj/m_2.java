// Stand-in: kotlin.text.StringsKt (its Strings part: contains, split, trim) under the shrunk
// name fj.m_2.
package fj;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    private m_2() {
    }

    /** contains */
    public static boolean J(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOf(text.toString(), other.toString(), 0, ignoreCase) >= 0;
    }

    /** split on any of the delimiters, keeping empty pieces, no limit */
    public static List<String> a0(CharSequence text, String[] delimiters) {
        String input = text.toString();
        ArrayList<String> result = new ArrayList<>();
        int start = 0;
        int index = 0;
        while (index <= input.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && input.startsWith(delimiter, index)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                result.add(input.substring(start, index));
                index += found.length();
                start = index;
            } else {
                index++;
            }
        }
        result.add(input.substring(start));
        return result;
    }

    /** trim: without leading and trailing whitespace */
    public static CharSequence i0(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    static int indexOf(String text, String other, int from, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.indexOf(other, from);
        }
        for (int index = Math.max(from, 0); index <= text.length() - other.length(); index++) {
            if (text.regionMatches(true, index, other, 0, other.length())) {
                return index;
            }
        }
        return -1;
    }
}
