// Stand-in: type shape of a kotlin-reflect internal under the shrunk name gh.d0_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (PackageViewDescriptor; r its member scope).
package gh;

public interface d0_2 extends k_2 {
    oi.k_2 r();
}
