// Stand-in: RxReplayingShare's LastSeenObservable (a shared stream that first hands each new
// subscriber the last value its a4.a_2 saw) under its shrunk name a4.b_2.
package a4;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class b_2<T> extends Observable<T> {
    final ObservableSource<T> upstream;
    final a_2<T> lastSeen;

    public b_2(ObservableSource<T> upstream, a_2<T> lastSeen) {
        this.upstream = upstream;
        this.lastSeen = lastSeen;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new LastSeenObserver<T>(observer, lastSeen));
    }

    static final class LastSeenObserver<T> implements Observer<T> {
        final Observer<? super T> downstream;
        final a_2<T> lastSeen;

        LastSeenObserver(Observer<? super T> downstream, a_2<T> lastSeen) {
            this.downstream = downstream;
            this.lastSeen = lastSeen;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
            T value = lastSeen.value;
            if (value != null && !d.isDisposed()) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
