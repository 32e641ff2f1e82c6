// Stand-in: type shape of a kotlin-reflect internal under the shrunk name gh.h_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (ClassifierDescriptor).
package gh;

public interface h_2 extends k_2 {
}
