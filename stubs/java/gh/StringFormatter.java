// Stand-in: kotlin.jvm.internal.Intrinsics.stringPlus (renamed gh.StringFormatter.concat) under the shrunk name gh.StringFormatter;
// joins two strings as Kotlin's + does.
package gh;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String text, Object value) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, value);
    }
}
