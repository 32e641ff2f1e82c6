// Stand-in: type shape of a kotlin-reflect internal under the shrunk name vi.r_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (DynamicType).
package vi;

public abstract class r_2 extends g1_2 {
}
