// Stand-in: Kotlin's kotlin.sequences.Sequence under its shrunk name ej.h_2; a sequence that can
// be iterated more than once.
package ej;

public interface h_2<T> extends kotlin.sequences.Sequence<T> {
}
