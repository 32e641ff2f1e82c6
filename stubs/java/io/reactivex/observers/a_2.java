// Stand-in: RxJava 2's io.reactivex.observers.DisposableSingleObserver under its shrunk name; a is
// dispose.
package io.reactivex.observers;

public abstract class a_2<T> extends DisposableSingleObserver<T> {
    /** dispose */
    public final void a() {
        dispose();
    }
}
