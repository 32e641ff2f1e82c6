// Stand-in: RxJava 2's io.reactivex.functions.Predicate under its shrunk name.
package io.reactivex.functions;

public interface n_2<T> extends Predicate<T> {
}
