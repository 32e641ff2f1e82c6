// Stand-in: type shape of a kotlin-reflect internal under the shrunk name vi.g1_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (UnwrappedType).
package vi;

public abstract class g1_2 extends a0_2 {
    @Override
    public g1_2 W0() {
        return this;
    }
}
