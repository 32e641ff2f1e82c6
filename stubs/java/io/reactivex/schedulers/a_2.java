// Stand-in: RxJava 2's io.reactivex.schedulers.Schedulers under its shrunk name; a is
// computation(), b is io().
package io.reactivex.schedulers;

import io.reactivex.n_2;

public final class a_2 {
    public static final n_2 a = new n_2(Schedulers.computation());
    public static final n_2 b = new n_2(Schedulers.io());

    private a_2() {
    }
}
