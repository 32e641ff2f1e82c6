// Stand-in: RxJava 2's io.reactivex.SingleEmitter under its shrunk name.
package io.reactivex;

public interface p_2<T> extends SingleEmitter<T> {
}
