// Stand-in: RxJava 2's io.reactivex.functions.BiConsumer under its shrunk name.
package io.reactivex.functions;

public interface b_2<T1, T2> extends BiConsumer<T1, T2> {
}
