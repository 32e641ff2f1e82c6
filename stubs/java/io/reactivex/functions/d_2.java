// Stand-in: RxJava 2's io.reactivex.functions.BiPredicate under its shrunk name; a is test.
package io.reactivex.functions;

public interface d_2<T1, T2> extends BiPredicate<T1, T2> {
    boolean a(T1 t1, T2 t2) throws Exception;

    @Override
    default boolean test(T1 t1, T2 t2) throws Exception {
        return a(t1, t2);
    }
}
