// Stand-in: RxJava 2's io.reactivex.functions.Function3 under its shrunk name; c is apply.
package io.reactivex.functions;

public interface g<T1, T2, T3, R> extends Function3<T1, T2, T3, R> {
    R c(T1 t1, T2 t2, T3 t3) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2, T3 t3) throws Exception {
        return c(t1, t2, t3);
    }
}
