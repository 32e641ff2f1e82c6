// Stand-in: RxJava 2's SingleResumeNext (onErrorResumeNext) under its shrunk name single.s_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class s_2<T> extends HandOnSingle<T> {
    public s_2(SingleSource<T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
        super(Single.wrap(source).onErrorResumeNext(resumeFunction));
    }
}
