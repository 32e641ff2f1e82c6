// Stand-in: kotlin.jvm.internal.Intrinsics under the renamed name runtime.RuntimeChecks; its members
// are rg.i's, which hands on to the real Intrinsics.
package runtime;

public final class RuntimeChecks extends rg.i {
    private RuntimeChecks() {
    }
}
