/*
 * Gives each new subscriber the value in a shared LatestValueHolder before the source's own
 * events. Every subscription wraps the subscriber in a CachingObserver that reads that holder.
 */
package app.latest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.a1_2;

public final class CachedObservable<T> extends Observable<T> {
  public final LatestValueHolder<T> cache;
  public final Observable<T> source;

  public CachedObservable(a1_2 source, LatestValueHolder cache) {
    this.source = source;
    this.cache = cache;
  }

  @Override
  public final void subscribeActual(Observer<? super T> observer) {
    source.subscribe(new CachingObserver<>(observer, cache));
  }

}
