// Stand-in: RxJava 2's CompletableEmpty under its shrunk name completable.c_2; a is its INSTANCE.
package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;
import io.reactivex.HandOnCompletable;

public final class c_2 extends HandOnCompletable {
    public static final c_2 a = new c_2();

    private c_2() {
        super(Completable.complete());
    }
}
