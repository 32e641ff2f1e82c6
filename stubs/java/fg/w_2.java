// Stand-in: kotlin.collections.EmptyMap under the shrunk name fg.w_2 (a is INSTANCE).
package fg;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class w_2 extends AbstractMap implements Serializable {
    public static final w_2 a = new w_2();

    private w_2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    private Object readResolve() {
        return a;
    }
}
