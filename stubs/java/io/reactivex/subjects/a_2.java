// Stand-in: RxJava 2's io.reactivex.subjects.BehaviorSubject under its shrunk name; Y is
// createDefault, Z getValue, a0 hasValue. Hands on to a real BehaviorSubject.
package io.reactivex.subjects;

import io.reactivex.disposables.Disposable;
import io.reactivex.m_2;

public final class a_2<T> extends io.reactivex.i<T> implements m_2<T> {
    final BehaviorSubject<T> actual;

    public a_2() {
        this.actual = BehaviorSubject.create();
    }

    a_2(BehaviorSubject<T> actual) {
        this.actual = actual;
    }

    /** createDefault */
    public static <T> a_2<T> Y(T defaultValue) {
        return new a_2<T>(BehaviorSubject.createDefault(defaultValue));
    }

    /** Hand-on helper (no RxJava member): views a real BehaviorSubject under the shrunk type. */
    public static <T> a_2<T> wrap(BehaviorSubject<T> subject) {
        return new a_2<T>(subject);
    }

    /** getValue */
    public T Z() {
        return actual.getValue();
    }

    /** hasValue */
    public boolean a0() {
        return actual.hasValue();
    }

    @Override
    public void I(m_2<? super T> observer) {
        actual.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        actual.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        actual.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        actual.onError(e);
    }

    @Override
    public void onComplete() {
        actual.onComplete();
    }
}
