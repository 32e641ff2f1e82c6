// Stand-in: type shape of a kotlin-reflect internal under the shrunk name vi.a0_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (KotlinType).
package vi;

public abstract class a0_2 {
    public abstract g1_2 W0();
}
