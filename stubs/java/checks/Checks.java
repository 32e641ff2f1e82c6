// Stand-in: kotlin.jvm.internal.Intrinsics under the renamed name checks.Checks; its members
// (checkNotNullParameter, checkNotNullExpressionValue, areEqual) are rg.i's, which hands on to the
// real Intrinsics.
package checks;

public final class Checks extends rg.i {
    private Checks() {
    }
}
