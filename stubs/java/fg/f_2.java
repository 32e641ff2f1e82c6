// Stand-in: kotlin.collections.ArrayAsCollection under the shrunk name fg.f_2: a read-only
// collection view of an array (isVarargs only tells whether the array may be kept as is).
package fg;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class f_2<T> extends AbstractCollection<T> {
    private final T[] values;
    private final boolean isVarargs;

    public f_2(T[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Iterator<T> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        return isVarargs && values.getClass() == Object[].class ? values : Arrays.copyOf(values, values.length, Object[].class);
    }
}
