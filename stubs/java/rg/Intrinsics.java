// Stand-in: kotlin.jvm.internal.Intrinsics under the renamed name rg.Intrinsics; its members
// (shrunk and real names) are rg.i's, which hands on to the real Intrinsics.
package rg;

public final class Intrinsics extends rg.i {
    private Intrinsics() {
    }
}
