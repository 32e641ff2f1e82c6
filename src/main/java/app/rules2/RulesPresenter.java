/*
 * On attach, subscribes to the view's loading-failure, retry and close streams and to the locale
 * from MarketLocaleUseCase. Each stream goes through uiScheduler to a consumer built with the
 * view, and a second consumer built on the shared logger takes its errors. The four subscriptions
 * are registered together through PresenterDisposables. The network state at that moment then
 * decides whether the view shows loading and content or a no-connection state.
 */
package app.rules2;

import app.actions.ActionConsumers;
import app.consumers.ErrorLogConsumer;
import app.consumers.ErrorLogHandler;
import app.disposal.PresenterDisposables;
import app.failure.LoadingFailureConsumer;
import app.handlers.CloseHandlers;
import app.logging.LogConsumer;
import app.main2.MarketLocaleUseCase;
import app.network.NetworkPredicates;
import app.retry.RetryConsumer;
import app.ui.ConnectivityMonitor;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.w_2;

import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RulesPresenter
    extends BasePresenter {

  public final Scheduler uiScheduler;
  public final ConnectivityMonitor networkConnectionWatcher;
  public final MarketLocaleUseCase localeForWebViewCookieUseCase;

  public RulesPresenter(Scheduler uiScheduler, ConnectivityMonitor networkConnectionWatcher, MarketLocaleUseCase localeForWebViewCookieUseCase) {
    this.uiScheduler = uiScheduler;
    this.networkConnectionWatcher = networkConnectionWatcher;
    this.localeForWebViewCookieUseCase = localeForWebViewCookieUseCase;
  }

  @Override
  public final void attachView(Object viewObject) {
    // The cast throws ClassCastException if the object does not implement RulesView, and it does
    // so before super.attachView runs.
    RulesView view = (RulesView) viewObject;
    super.attachView(view);

    // The array is sized for the four subscriptions below. Adding a stream means enlarging it;
    // otherwise a null slot reaches addAttachDisposables.
    Disposable[] disposables = new Disposable[4];
    Observable loadingFailures = view.onLoadingFailed()
        .C(uiScheduler);
    LoadingFailureConsumer loadingFailureConsumer = new LoadingFailureConsumer(16, this, view);
    jl.a_2.a_3 logger = jl.a_2.a;
    Disposable loadingFailureSubscription = loadingFailures
        .subscribe(loadingFailureConsumer, new LogConsumer(logger, 11));
    disposables[0] = loadingFailureSubscription;

    Observable retryClicks = view.onRetryButtonClicked();
    // throttleFirst runs before the NetworkPredicates filter, so a click it drops is never
    // checked. With clicks at 0, 100 and 300 ms, the clicks at 0 and 300 pass and the one at 100
    // is dropped.
    Disposable retrySubscription = new w_2<>(retryClicks
        .throttleFirst(250L, TimeUnit.MILLISECONDS), new NetworkPredicates(8, this))
        .C(uiScheduler)
        .subscribe(new RetryConsumer(5, view), new ErrorLogConsumer(logger, 9));
    disposables[1] = retrySubscription;

    // Close clicks go through L with a 250 ms argument, then reach CloseHandlers on uiScheduler,
    // and ErrorLogHandler takes their errors.
    Disposable closeButtonSubscription = view.onCloseScreenClicked()
        .L(250L, TimeUnit.MILLISECONDS)
        .C(uiScheduler)
        .subscribe(new CloseHandlers(6, view), new ErrorLogHandler(logger, 9));
    disposables[2] = closeButtonSubscription;

    Disposable localeForWebViewCookieSubscription = localeForWebViewCookieUseCase.getMaybe()
        .observeOn(uiScheduler)
        .subscribe(new ActionConsumers(27, view), new ErrorLogConsumer(logger, 9));
    disposables[3] = localeForWebViewCookieSubscription;

    PresenterDisposables.addAttachDisposables(this, disposables);
    // Network availability is read once, after all four subscriptions are in place, and this
    // method does not check it again. When online, showLoading is called before showContent.
    if (networkConnectionWatcher.isNetworkAvailable()) {
      view.showLoading();
      view.showContent();
    } else {
      view.showNoConnection();
    }
  }

  // attachView subscribes to the failure, retry and close streams and itself calls only
  // showLoading, showContent and showNoConnection.
  public interface RulesView {

    f4.a_2 onRetryButtonClicked();

    io.reactivex.subjects.b_2 onCloseScreenClicked();

    void closeScreen();

    void showContent();

    void hideContent();

    void showNoConnection();

    io.reactivex.subjects.b_2 onLoadingFailed();

    void loadUrl(String url);

    void showLoading();
  }
}
