// Stand-in: RxJava 2's SingleResumeNext (onErrorResumeNext) under its shrunk name single.s_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class s_2<T> extends HandOnSingle<T> {
    // The function is taken loosely typed: the app's grouped lambdas implement the raw Function.
    @SuppressWarnings("unchecked")
    public s_2(SingleSource<T> source, Function<? super Throwable, ?> resumeFunction) {
        super(Single.wrap(source).onErrorResumeNext((Function<? super Throwable, ? extends SingleSource<? extends T>>) resumeFunction));
    }
}
