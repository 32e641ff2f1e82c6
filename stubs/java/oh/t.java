// Stand-in: type shape of a kotlin-reflect internal under the shrunk name oh.t
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (the table of Java visibilities; d maps descriptor visibilities to visibilities).
package oh;

import java.util.HashMap;
import java.util.Map;

public final class t {
    public static final Map<gh.b1_2, gh.r_2> d = new HashMap<>();

    private t() {
    }
}
