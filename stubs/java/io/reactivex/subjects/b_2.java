// Stand-in: RxJava 2's io.reactivex.subjects.PublishSubject under its shrunk name; an
// io.reactivex.i (Observable) and Observer that hands on to a real PublishSubject.
package io.reactivex.subjects;

import io.reactivex.disposables.Disposable;
import io.reactivex.m_2;

public final class b_2<T> extends io.reactivex.i<T> implements m_2<T> {
    final PublishSubject<T> actual = PublishSubject.create();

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
