// Stand-in: ej.r_2, the shrunk name of the sequence kotlin.sequences.SequencesKt.sortedWith returns:
// iterates the source's elements in the comparator's order.
package ej;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class r_2<T> implements Sequence<T> {
    private final Sequence<? extends T> source;
    private final Comparator<? super T> comparator;

    public r_2(Sequence<? extends T> source, Comparator<? super T> comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public Iterator<T> iterator() {
        List<T> sorted = new ArrayList<>();
        Iterator<? extends T> it = source.iterator();
        while (it.hasNext()) {
            sorted.add(it.next());
        }
        Collections.sort(sorted, comparator);
        return sorted.iterator();
    }
}
