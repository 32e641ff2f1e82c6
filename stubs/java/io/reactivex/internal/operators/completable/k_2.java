// Stand-in: RxJava 2's CompletableSubscribeOn (subscribeOn) under its shrunk name completable.k_2; hands on to the real operator.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class k_2 extends HandOnCompletable {
    public k_2(CompletableSource source, Scheduler scheduler) {
        super(Completable.wrap(source).subscribeOn(scheduler));
    }
}
