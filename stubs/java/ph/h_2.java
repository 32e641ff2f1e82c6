// Stand-in: type shape of a kotlin-reflect internal under the shrunk name ph.h_2 (JavaResolverCache; a is its empty instance);
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy.
package ph;

public final class h_2 {
    public static final h_2$a a = new h_2$a();

    private h_2() {
    }
}
