// Stand-in: RxJava 2's CompletableResumeNext (onErrorResumeNext) under its shrunk name completable.j_2; hands on to the real operator.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class j_2 extends HandOnCompletable {
    public j_2(CompletableSource source, Function<? super Throwable, ? extends CompletableSource> errorMapper) {
        super(Completable.wrap(source).onErrorResumeNext(errorMapper));
    }
}
