// Stand-in: type shape of a kotlin-reflect internal under the shrunk name lh.a_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (SourceElement).
package lh;

public interface a_2 {
}
