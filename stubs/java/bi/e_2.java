// Stand-in: type shape of a kotlin-reflect internal under the shrunk name bi.e_2
// the merged helpers of the first commit name it; the real kotlin-reflect keeps its own copy. (TypeTable; a gives the type at an index).
package bi;

import java.util.List;

public class e_2 {
    private final List<zh.p_2> types;

    public e_2(List<zh.p_2> types) {
        this.types = types;
    }

    public zh.p_2 a(int index) {
        return types.get(index);
    }
}
