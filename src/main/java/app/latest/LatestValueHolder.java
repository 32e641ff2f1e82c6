/*
 * Stores the most recent item it receives, either as an RxJava Observer or as a Reactive Streams
 * Subscriber, so that other code can read it at any moment.
 */
package app.latest;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/*
 * Keeps the latest value passed to onNext; both terminal events reset it
 * to the initial value.
 */
public final class LatestValueHolder<T> implements Observer<T>, Subscriber<T> {
  public final T initialValue;

  /**
   * Volatile so that readers on other threads, such as CachingObserver, see the latest write. It
   * stays null until the first onNext when initialValue is null.
   */
  public volatile T latestValue;

  public LatestValueHolder(T initialValue) {
    this.initialValue = initialValue;
    latestValue = this.initialValue;
  }

  @Override
  public final void onSubscribe(Disposable d) {}

  @Override
  public final void onSubscribe(Subscription s) {}

  @Override
  public final void onNext(T value) {
    this.latestValue = value;
  }

  @Override
  public final void onError(Throwable e) {
    latestValue = initialValue;
  }

  @Override
  public final void onComplete() {
    latestValue = initialValue;
  }

}
