// Stand-in: kotlin.NoWhenBranchMatchedException under the shrunk name e1.c_2.
package e1;

public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
    }
}
