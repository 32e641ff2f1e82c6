// Stand-in: kotlin.jvm.internal.Intrinsics.checkNotNullParameter under the renamed name
// checks.ArgumentChecks.requireNotNull; the check is rg.i's.
package checks;

public final class ArgumentChecks extends rg.i {
    private ArgumentChecks() {
    }

    public static void requireNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
