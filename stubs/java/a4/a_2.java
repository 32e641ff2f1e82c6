// Stand-in: RxReplayingShare's LastSeen (the Observer that remembers the last value of a shared
// stream) under its shrunk name a4.a_2; the real class is package-private in ReplayingShare.
package a4;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class a_2<T> implements Observer<T> {
    final T defaultValue;
    volatile T value;

    public a_2(T defaultValue) {
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        value = t;
    }

    @Override
    public void onError(Throwable e) {
        value = defaultValue;
    }

    @Override
    public void onComplete() {
        value = defaultValue;
    }
}
