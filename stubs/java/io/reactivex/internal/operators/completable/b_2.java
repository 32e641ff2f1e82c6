// Stand-in: RxJava 2's CompletableDefer (defer) under its shrunk name completable.b_2; hands on to the real operator.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.Callable;

public final class b_2 extends HandOnCompletable {
    public b_2(Callable<? extends CompletableSource> supplier) {
        super(Completable.defer(supplier));
    }
}
