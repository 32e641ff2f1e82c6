// Stand-in: RxJava 2's io.reactivex.functions.Consumer under its shrunk name; g is accept.
package io.reactivex.functions;

public interface f_2<T> extends Consumer<T> {
    void g(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        g(t);
    }
}
