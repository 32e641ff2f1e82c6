// Stand-in: RxAndroid's HandlerScheduler (the type of AndroidSchedulers.mainThread()) under its
// shrunk name; hands on to AndroidSchedulers.mainThread().
package io.reactivex.android.schedulers;

import io.reactivex.n_2;

public final class b_2 extends n_2 {
    public b_2() {
        super(AndroidSchedulers.mainThread());
    }
}
