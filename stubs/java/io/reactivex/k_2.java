// Stand-in: RxJava 2's io.reactivex.ObservableOnSubscribe under its shrunk name; its subscribe
// takes the shrunk emitter.
package io.reactivex;

public interface k_2<T> {
    void subscribe(j_2<T> emitter) throws Exception;
}
