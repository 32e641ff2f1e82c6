// Stand-in: the Sequence that kotlin.collections.CollectionsKt.asSequence returns, under the shrunk
// name fg.r_2; it iterates the wrapped Iterable.
package fg;

import java.util.Iterator;

public final class r_2<T> implements kotlin.sequences.Sequence<T> {
    private final Iterable<? extends T> iterable;

    public r_2(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        return (Iterator<T>) iterable.iterator();
    }
}
