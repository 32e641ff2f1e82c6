// Stand-in: type shape of a kotlin-reflect internal under the shrunk name gh.e_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (ClassDescriptor; F0 its member scope).
package gh;

public interface e_2 extends h_2 {
    oi.k_2 F0();
}
