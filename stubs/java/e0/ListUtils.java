// Stand-in: e0.ListUtils, a second name of the outlined toString helper e0.b_2.
package e0;

public final class ListUtils {
    private ListUtils() {
    }

    public static String appendAndClose(StringBuilder builder, int value, char end) {
        return b_2.c(builder, value, end);
    }
}
