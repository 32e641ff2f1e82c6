// Stand-in: RxJava 2's io.reactivex.Observer under its shrunk name; a plain sub-interface of the
// real Observer, so either can be handed where the other is used.
package io.reactivex;

public interface m_2<T> extends Observer<T> {
}
