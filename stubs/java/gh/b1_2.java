// Stand-in: type shape of a kotlin-reflect internal under the shrunk name gh.b1_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (DescriptorVisibility).
package gh;

public interface b1_2 {
}
