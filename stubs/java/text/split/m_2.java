// Stand-in: kotlin.text.StringsKt under the shrunk name text.split.m_2 (L = lastIndex,
// S = lastIndexOf from the end, a0 = split, i0 = trim; the int is the unused defaults mask).
package text.split;

import java.util.List;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static int L(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static int S(CharSequence text, String string, int mask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static List<String> a0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence i0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
