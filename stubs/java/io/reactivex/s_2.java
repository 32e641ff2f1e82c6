// Stand-in: RxJava 2's io.reactivex.SingleSource under its shrunk name.
package io.reactivex;

public interface s_2<T> extends SingleSource<T> {
}
