// Stand-in: ej.s_2, a shrunk bucket of kotlin.sequences.SequencesKt: C = filter, D = map,
// G = toList; each hands on to the real function.
package ej;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class s_2 {
    private s_2() {
    }

    public static <T> Sequence<T> C(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        @SuppressWarnings("unchecked")
        Sequence<T> source = (Sequence<T>) sequence;
        return SequencesKt.filter(source, predicate);
    }

    public static <T, R> Sequence<R> D(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        @SuppressWarnings("unchecked")
        Sequence<T> source = (Sequence<T>) sequence;
        return SequencesKt.map(source, transform);
    }

    public static <T> List<T> G(Sequence<? extends T> sequence) {
        @SuppressWarnings("unchecked")
        Sequence<T> source = (Sequence<T>) sequence;
        return SequencesKt.toList(source);
    }
}
