// Stand-in: kotlin.jvm.internal.Intrinsics under the renamed name checks.Intrinsics; its members
// (shrunk and real names) are rg.i's, which hands on to the real Intrinsics.
package checks;

public final class Intrinsics extends rg.i {
    private Intrinsics() {
    }
}
