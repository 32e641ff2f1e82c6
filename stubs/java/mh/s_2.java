// Stand-in: type shape of a kotlin-reflect internal under the shrunk name mh.s_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (a Java class read by reflection, as a JavaClass).
package mh;

public interface s_2 extends vh.g {
}
