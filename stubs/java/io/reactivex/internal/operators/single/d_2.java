// Stand-in: RxJava 2's SingleDelayWithCompletable (delaySubscription until a Completable completes) under its shrunk name single.d_2; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class d_2<T> extends HandOnSingle<T> {
    public d_2(SingleSource<T> source, CompletableSource other) {
        super(Single.wrap(source).delaySubscription(other));
    }
}
