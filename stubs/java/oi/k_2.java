// Stand-in: type shape of a kotlin-reflect internal under the shrunk name oi.k_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (MemberScope; f the classifier under a name).
package oi;

public interface k_2 {
    gh.h_2 f(Object name, nh.c_2 location);
}
