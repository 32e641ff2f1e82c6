// Stand-in: type shape of a kotlin-reflect internal under the shrunk name zh.m_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (ProtoBuf.Property; c the presence bits, g/h the return type and its table index).
package zh;

public class m_2 {
    public int c;
    public p_2 g;
    public int h;
}
