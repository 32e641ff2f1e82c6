// Stand-in: kotlin.text.StringsKt.replace(text, old, new, ignoreCase) under the renamed name text.TextReplacer.
package text;

import kotlin.text.StringsKt;

public final class TextReplacer {
    private TextReplacer() {
    }

    public static String replace(String text, String oldValue, boolean ignoreCase, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
