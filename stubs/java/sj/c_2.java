// Stand-in: OkHttp's internal Util (v is immutableList) under the shrunk name sj.c_2;
// a read-only copy of a list.
package sj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static <T> List<T> v(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
