// Stand-in: type shape of a kotlin-reflect internal under the shrunk name gh.k_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (DeclarationDescriptor; b_6 its container).
package gh;

public interface k_2 {
    k_2 b_6();
}
