// Stand-in: kotlin.text.StringsKt.contains(text, other, ignoreCase) under the renamed name text.TextMatcher.
package text;

import kotlin.text.StringsKt;

public final class TextMatcher {
    private TextMatcher() {
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
