// Stand-in: RxJava 2's SingleError (error from a supplier) under its shrunk name single.i; hands on to the real operator.
package io.reactivex.internal.operators.single;

import io.reactivex.*;
import io.reactivex.functions.*;
import java.util.concurrent.Callable;

public final class i<T> extends HandOnSingle<T> {
    public i(Callable<? extends Throwable> errorSupplier) {
        super(Single.<T>error(errorSupplier));
    }
}
