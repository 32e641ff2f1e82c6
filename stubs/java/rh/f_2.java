// Stand-in: type shape of a kotlin-reflect internal under the shrunk name rh.f_2 (a module descriptor; c the package fragments under a name);
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy.
package rh;

import java.util.List;

public interface f_2 {
    List<sh.m_2> c(ei.c_2 fqName);
}
