// Stand-in: type shape of a kotlin-reflect internal under the shrunk name ph.h_2$a (the resolver kind that ph.h_2.a holds);
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy.
package ph;

public final class h_2$a {
    h_2$a() {
    }
}
