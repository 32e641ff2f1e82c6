// Stand-in: RxJava 2's CompletableFromSingle (ignoreElement) under its shrunk name completable.g; hands on to the real operator.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class g<T> extends HandOnCompletable {
    public g(SingleSource<T> source) {
        super(Completable.fromSingle(source));
    }
}
