// Stand-in: RxJava 2's io.reactivex.ObservableEmitter under its shrunk name.
package io.reactivex;

public interface j_2<T> extends ObservableEmitter<T> {
}
