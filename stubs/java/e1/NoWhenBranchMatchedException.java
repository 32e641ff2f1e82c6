// Stand-in: kotlin.NoWhenBranchMatchedException under the renamed package e1.
package e1;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
    }
}
