// Stand-in: RxJava 2's io.reactivex.functions.Function under its shrunk name.
package io.reactivex.functions;

public interface m_2<T, R> extends Function<T, R> {
}
