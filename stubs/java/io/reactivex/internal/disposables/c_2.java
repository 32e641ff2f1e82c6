// Stand-in: RxJava 2's io.reactivex.internal.disposables.DisposableHelper under its shrunk name;
// h is replace, i is set.
package io.reactivex.internal.disposables;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    private c_2() {
    }

    /** replace */
    public static boolean h(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.replace(field, d);
    }

    /** set */
    public static boolean i(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.set(field, d);
    }
}
