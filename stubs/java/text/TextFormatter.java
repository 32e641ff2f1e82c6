// Stand-in: Kotlin's String.format(format, vararg args) (kotlin.text.StringsKt) under the name the
// code uses; hands on to java.lang.String.format.
package text;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }
}
