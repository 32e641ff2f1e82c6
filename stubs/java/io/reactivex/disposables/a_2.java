// Stand-in: RxJava 2's io.reactivex.disposables.CompositeDisposable under its shrunk name; c is
// add, d addAll, e clear, a dispose. Hands on to a real CompositeDisposable.
package io.reactivex.disposables;

import io.reactivex.internal.disposables.DisposableContainer;

public final class a_2 implements Disposable, DisposableContainer {
    final CompositeDisposable actual = new CompositeDisposable();

    public a_2() {
    }

    /** The int is the initial capacity the shrunk constructor kept; CompositeDisposable grows as needed. */
    public a_2(int capacity) {
    }

    /** add */
    public boolean c(Disposable disposable) {
        return actual.add(disposable);
    }

    /** addAll */
    public boolean d(Disposable... disposables) {
        return actual.addAll(disposables);
    }

    /** dispose */
    public void a() {
        actual.dispose();
    }

    public void clear() {
        actual.clear();
    }

    /** clear */
    public void e() {
        actual.clear();
    }

    @Override
    public void dispose() {
        actual.dispose();
    }

    @Override
    public boolean isDisposed() {
        return actual.isDisposed();
    }

    @Override
    public boolean add(Disposable d) {
        return actual.add(d);
    }

    @Override
    public boolean remove(Disposable d) {
        return actual.remove(d);
    }

    @Override
    public boolean delete(Disposable d) {
        return actual.delete(d);
    }
}
