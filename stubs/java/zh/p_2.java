// Stand-in: type shape of a kotlin-reflect internal under the shrunk name zh.p_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (ProtoBuf.Type; c the presence bits, m/n the outer type and its table index).
package zh;

public class p_2 {
    public int c;
    public p_2 m;
    public int n;
}
