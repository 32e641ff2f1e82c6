// Stand-in: type shape of a kotlin-reflect internal under the shrunk name vi.u_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (FlexibleType; a1 its delegate).
package vi;

public abstract class u_2 extends g1_2 {
    public abstract g1_2 a1();
}
