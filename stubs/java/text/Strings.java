// Stand-in: a Kotlin string template of three parts under the renamed name text.Strings.
package text;

public final class Strings {
    private Strings() {
    }

    public static String c(String a, Object b, String c) {
        return a + b + c;
    }
}
