// Stand-in: kotlin.text.StringsKt.chunked under the shrunk name text.split.o; the shrinker inlined
// the chunk size, which is not known (1024 characters assumed).
package text.split;

import java.util.List;

import kotlin.text.StringsKt;

public final class o {
    private o() {
    }

    public static List<String> j0(CharSequence text) {
        return StringsKt.chunked(text, 1024);
    }
}
