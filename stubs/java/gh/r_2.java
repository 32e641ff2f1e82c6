// Stand-in: type shape of a kotlin-reflect internal under the shrunk name gh.r_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (Visibility).
package gh;

public interface r_2 {
}
