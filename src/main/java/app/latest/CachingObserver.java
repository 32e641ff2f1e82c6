/*
 * Passes every event on unchanged to the downstream observer, with one extra step at subscription:
 * it first emits the value currently in the holder, so a late subscriber starts from the latest
 * known value. It only reads the holder and never writes to it.
 */
package app.latest;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CachingObserver<T> implements Observer<T> {
  public final Observer<? super T> downstream;
  public final LatestValueHolder<T> cache;

  public CachingObserver(Observer<? super T> downstream, LatestValueHolder<T> cache) {
    this.downstream = downstream;
    this.cache = cache;
  }

  @Override
  public final void onSubscribe(Disposable d) {
    downstream.onSubscribe(d);
    T latestValue = cache.latestValue;
    // Downstream has already had onSubscribe, as the contract requires before any onNext. A null
    // value means nothing is cached, and a disposal made inside that onSubscribe skips the replay.
    if (latestValue != null && !d.isDisposed()) {
      downstream.onNext(latestValue);
    }
  }

  @Override
  public final void onNext(T t) {
    downstream.onNext(t);
  }

  @Override
  public final void onError(Throwable e) {
    downstream.onError(e);
  }

  @Override
  public final void onComplete() {
    downstream.onComplete();
  }
}
