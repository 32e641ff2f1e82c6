package app.ui.base;

import app.callback.ReactiveCallback;
import app.ui.ConnectivityMonitor;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Scheduler;

/**
 * Subscribes the view to the connectivity source on the given scheduler
 * and keeps the subscription in the base presenter.
 */
public abstract class RequestPresenter<T extends RequestPresenter.NetworkErrorView>
      extends BasePresenter<T> {

  public final ConnectivityMonitor source;

  public final Scheduler scheduler;

  public interface NetworkErrorView {
    void showNetworkError();
  }

  public RequestPresenter(final ConnectivityMonitor source, final Scheduler scheduler) {
    super();
    this.source = source;
    this.scheduler = scheduler;
  }

  /**
   * Each call adds another subscription, so call it once for each attached view.
   */
  public final void subscribeTo(final T view) {
    // The subscription is stored as a detach disposable, so the base presenter can release it
    // later.
    this.addDetachDisposable(this.source.getConnectivitySubject()
          .C(scheduler)
          .subscribe(new ReactiveCallback(11, view)));
  }
}
