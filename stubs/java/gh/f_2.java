// Stand-in: kotlin.jvm.internal.Intrinsics.stringPlus (merged under gh.f_2 as b) under the shrunk name gh.f_2;
// joins a string and a value as Kotlin's + does.
package gh;

public final class f_2 {
    private f_2() {
    }

    public static String b(String text, Object value) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, value);
    }
}
