// Stand-in: type shape of a kotlin-reflect internal under the shrunk name zh.h_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (ProtoBuf.Function; c the presence bits, g/h the return type and its table index, j/k the receiver type and its index).
package zh;

public class h_2 {
    public int c;
    public p_2 g;
    public int h;
    public p_2 j;
    public int k;
}
