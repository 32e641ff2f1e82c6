// Stand-in: RxJava 2's CompletableError (error) under its shrunk name completable.d_2; hands on to the real operator.
package io.reactivex.internal.operators.completable;

import io.reactivex.*;
import io.reactivex.functions.*;

public final class d_2 extends HandOnCompletable {
    public d_2(Throwable error) {
        super(Completable.error(error));
    }
}
