// Stand-in: type shape of a kotlin-reflect internal under the shrunk name sh.m_2 (LazyJavaPackageFragment; j.d its member scope);
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy.
package sh;

public class m_2 {
    public a_2 j;

    public static class a_2 {
        public n_2 d;
    }
}
