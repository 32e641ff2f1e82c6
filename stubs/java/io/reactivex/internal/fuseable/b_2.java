// Stand-in: RxJava 2's io.reactivex.internal.fuseable.FuseToFlowable under its shrunk name; b is
// fuseToFlowable.
package io.reactivex.internal.fuseable;


public interface b_2<T> {
    io.reactivex.d_2<T> b();
}
