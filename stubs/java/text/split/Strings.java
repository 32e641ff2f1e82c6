// Stand-in: kotlin.text.StringsKt.isBlank under the renamed name text.split.Strings.
package text.split;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
