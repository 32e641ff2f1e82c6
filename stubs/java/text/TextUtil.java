// Stand-in: kotlin.text.StringsKt.isNullOrEmpty under the renamed name text.TextUtil.
package text;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
