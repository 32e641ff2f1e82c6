// Stand-in: kotlin.jvm.internal.Intrinsics under the renamed name runtime.Intrinsics; its members
// (shrunk and real names) are rg.i's, which hands on to the real Intrinsics.
package runtime;

public final class Intrinsics extends rg.i {
    private Intrinsics() {
    }
}
