// Stand-in: type shape of a kotlin-reflect internal under the shrunk name sh.n_2 (a package member scope; v the class of a Java class under a name);
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy.
package sh;

public interface n_2 {
    gh.e_2 v(Object name, Object javaClass);
}
