// Stand-in: RxJava 2's io.reactivex.SingleTransformer under its shrunk name; a is apply, taking
// the shrunk Single.
package io.reactivex;

public interface t<U, D> extends SingleTransformer<U, D> {
    s_2<D> a(o<U> upstream);

    @Override
    default SingleSource<D> apply(Single<U> upstream) {
        return a(o.of(upstream));
    }
}
