// Stand-in: kotlin.text.StringsKt (its StringNumberConversions part) under the shrunk name fj.h_2.
package fj;

public final class h_2 {
    private h_2() {
    }

    /** toIntOrNull */
    public static Integer y(String text) {
        try {
            return Integer.valueOf(Integer.parseInt(text, 10));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
