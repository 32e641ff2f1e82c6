// Stand-in: kotlin.jvm.internal.Intrinsics under the renamed name runtime.Checks; its members are
// rg.i's (which hand on to the real Intrinsics), plus checkParameterNotNull, an older name.
package runtime;

public final class Checks extends rg.i {
    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
