// Stand-in: type shape of a kotlin-reflect internal under the shrunk name zh.t
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (ProtoBuf.ValueParameter; c the presence bits, f/g the type and its table index).
package zh;

public class t {
    public int c;
    public p_2 f;
    public int g;
}
