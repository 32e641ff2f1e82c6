// Stand-in: kotlin.text.StringsKt.split(text, delimiters) under the renamed name text.TextSplitter.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextSplitter {
    private TextSplitter() {
    }

    public static List<String> a0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
