// Stand-in: RxJava 2's CompletablePeek (doOnError / doOnComplete) under its shrunk name completable.i; hands on to the real operator.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class i extends HandOnCompletable {
    public i(CompletableSource source, Consumer<? super Throwable> onError, Action onComplete) {
        super(Completable.wrap(source).doOnError(onError).doOnComplete(onComplete));
    }
}
