/*
 * Drives a screen that shows a WAUA status and lets the user toggle it. attachView builds five
 * RxJava subscriptions off the view: one follows the observed status, one handles enabling
 * toggles, one handles disabling toggles through a PIN check, one runs a status refresh, and one
 * turns reset clicks into a status. The helper callbacks WauaAnalyticsConsumer, WauaFlowMapper and
 * WauaStatusConsumer get this presenter, choose their behaviour from an int variant and read its
 * public use-case fields.
 */
package waua;

import app.auth.tokens.DispatchHandler;
import app.callback.MultiDispatcher;
import app.callbacks.RemoteStreamFunctions;
import app.compat.ViewFinder;
import app.main2.PinSource;
import app.main2.PinStatusUseCase;
import app.mapping.BooleanPredicate;
import app.mapping.ErrorConsumer;
import app.remote2.ChainedCallback;
import app.remote2.DispatchAdapter;
import app.remote2.RemoteFunctionAction;
import app.remote2.ThrowableForwarder;
import app.vehicle.status.VehicleReadinessUseCase;
import app.vehicle.status.VehicleRefreshCompletableUseCase;
import app.vehicle.status.WauaStatusFlowUseCase;
import app.vehicle.status.WauaVehicleUseCase;
import analytics.AnalyticsTracker;
import animation.ErrorLoggingConsumer;
import jalvano.ErrorReporter;
import jalvano.FailureConsumer;
import logging.AppLogger;

import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.waua.WauaStatus;
import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.internal.operators.flowable.v_2;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;

import rg.i;

public final class WauaPresenter extends BasePresenter<WauaPresenter.View> {

  public final AnalyticsTracker analytics;
  public final VehicleRefreshCompletableUseCase refreshWauaStatusUseCase;
  public final WauaStatusFlowUseCase observeWauaStatusUseCase;
  public final WauaVehicleUseCase enableWauaUseCase;
  public final VehicleReadinessUseCase disableWauaUseCase;
  public final PinSource observeValidPinUseCase;
  public final PinStatusUseCase checkHasValidPinUseCase;
  public final n_2 uiScheduler;

  public WauaPresenter(
      AnalyticsTracker analytics,
      VehicleRefreshCompletableUseCase refreshWauaStatusUseCase,
      WauaStatusFlowUseCase observeWauaStatusUseCase,
      WauaVehicleUseCase enableWauaUseCase,
      VehicleReadinessUseCase disableWauaUseCase,
      PinSource observeValidPinUseCase,
      PinStatusUseCase checkHasValidPinUseCase,
      n_2 uiScheduler) {

    i.e(analytics, "analytics");
    i.e(refreshWauaStatusUseCase, "refreshWauaStatusUseCase");
    i.e(observeWauaStatusUseCase, "observeWauaStatusUseCase");
    i.e(enableWauaUseCase, "enableWauaUseCase");
    i.e(disableWauaUseCase, "disableWauaUseCase");
    i.e(observeValidPinUseCase, "observeValidPinUseCase");
    i.e(checkHasValidPinUseCase, "checkHasValidPinUseCase");
    i.e(uiScheduler, "uiScheduler");

    this.analytics = analytics;
    this.refreshWauaStatusUseCase = refreshWauaStatusUseCase;
    this.observeWauaStatusUseCase = observeWauaStatusUseCase;
    this.enableWauaUseCase = enableWauaUseCase;
    this.disableWauaUseCase = disableWauaUseCase;
    this.observeValidPinUseCase = observeValidPinUseCase;
    this.checkHasValidPinUseCase = checkHasValidPinUseCase;
    this.uiScheduler = uiScheduler;
  }

  /**
   * Progress is hidden before the status is shown, so every call ends any loading state; a status
   * outside the four handled cases leaves only that, and a null status throws NullPointerException
   * at the switch.
   */
  public static void applyStatus(View view, WauaStatus status) {
    view.hideProgress();
    switch (status) {
      case UNKNOWN:
        view.showUnknown();
        break;
      case ACTIVE:
        view.showActive();
        break;
      case INACTIVE:
        view.showInactive();
        break;
      case UPDATING:
        view.showUpdating();
        break;
    }
  }

  @Override
  public final void attachView(WauaPresenter.View view) {
    i.e(view, "view");
    super.attachView(view);
    // One slot per subscription built below; all five are filled before being handed over together
    // at the end.
    io.reactivex.disposables.Disposable[] disposables = new io.reactivex.disposables.Disposable[5];

    // Status stream: each observed WauaStatus goes to a ChainedCallback that holds both presenter
    // and view, and failures are logged through ErrorReporter.
    disposables[0] =
        observeWauaStatusUseCase
            .getMaybe()
            .C(uiScheduler)
            .subscribe(
                new ChainedCallback(16, this, view),
                new ErrorReporter(AppLogger.sink, 8));

    io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
    io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;

    // Enable path: toggle values passing BooleanPredicate(21) are tracked as ENABLE_WAUA, then
    // replaced by the enable use case's Single through WauaFlowMapper variant 1.
    s0_2 enableToggles =
        new w_2<>(view.toggleChanges(), new BooleanPredicate(21)).C(uiScheduler);
    p_2 trackedEnableToggles =
        new p_2<>(enableToggles, new WauaAnalyticsConsumer(this, 1), emptyConsumer, emptyAction);
    disposables[1] =
        new a0_2<>(trackedEnableToggles, new WauaFlowMapper(this, 1))
            .C(uiScheduler)
            .subscribe(
                new ErrorLoggingConsumer(28),
                new ThrowableForwarder(AppLogger.sink, 9));

    // Disable path: view.toggleChanges is subscribed a second time, filtered with
    // BooleanPredicate(20) and tracked as DISABLE_WAUA, then each value is replaced by the PIN
    // check's Maybe from WauaFlowMapper variant 0.
    s0_2 disableToggles =
        new w_2<>(view.toggleChanges(), new BooleanPredicate(20)).C(uiScheduler);
    s0_2 pinChecks =
        new p_2<>(disableToggles, new WauaAnalyticsConsumer(this, 0), emptyConsumer, emptyAction)
            .s(new WauaFlowMapper(this, 0))
            .C(uiScheduler);
    // The view is passed to DispatchHandler and RemoteFunctionAction, and their results then go
    // through DispatchAdapter and ChainedCallback before reaching the subscriber.
    io.reactivex.i disableRequests =
        new p_2<>(pinChecks, new DispatchHandler(16, view), emptyConsumer, emptyAction)
            .K(new RemoteFunctionAction(5, this, view));
    s0_2 disableResults =
        new w_2<>(disableRequests, new DispatchAdapter(18)).C(uiScheduler);
    // Failures at the end of the disable chain go to WauaStatusConsumer variant 0, which logs them
    // and shows ACTIVE again.
    disposables[2] =
        new io.reactivex.internal.operators.mixed.d_2<>(disableResults, new ChainedCallback(5, view, this))
            .C(uiScheduler)
            .subscribe(
                new ErrorConsumer(27, this, view),
                new WauaStatusConsumer(this, view, 0));

    // The refresh completable is turned into a flowable before the result mapper is applied
    io.reactivex.a_2 refreshCompletable = refreshWauaStatusUseCase.getCompletable();
    RemoteResultMapper resultMapper = new RemoteResultMapper(29);
    io.reactivex.d_2 refreshFlowable;
    // A completable that implements the fuseable b_2 interface supplies its own flowable; any
    // other one is wrapped in a new l_2.
    if (refreshCompletable instanceof io.reactivex.internal.fuseable.b_2) {
      refreshFlowable = ((io.reactivex.internal.fuseable.b_2) refreshCompletable).b();
    } else {
      refreshFlowable = new io.reactivex.internal.operators.completable.l_2<>(refreshCompletable);
    }
    v_2 mappedRefresh = new v_2<>(refreshFlowable, resultMapper);
    // The mapped refresh is turned back into a Completable, so only completion or failure reaches
    // RemoteStreamFunctions and FailureConsumer; unlike the other chains, no C(uiScheduler) step
    // is applied here.
    disposables[3] =
        io.reactivex.Completable.fromPublisher(mappedRefresh)
            .subscribe(
                new RemoteStreamFunctions(16),
                new FailureConsumer(AppLogger.sink, 11));

    // Reset clicks are mapped by MultiDispatcher to a status, which WauaStatusConsumer variant 1
    // renders through applyStatus.
    disposables[4] =
        view.resetClicks()
            .K(new MultiDispatcher(16, this))
            .C(uiScheduler)
            .subscribe(
                new WauaStatusConsumer(this, view, 1),
                new FailureConsumer(AppLogger.sink, 10));

    // Registers all five subscriptions with the presenter in one call; every slot was assigned
    // above, so none is null.
    ViewFinder.addDisposables(this, disposables);
  }

  /**
   * Contract the screen implements: render methods called by applyStatus and the callbacks, plus
   * the two input streams attachView subscribes to; toggleChanges is subscribed twice, once per
   * path.
   */
  public interface View {

    void showProgress();

    void hideProgress();

    void showUnknown();

    void showInactive();

    void showActive();

    void showUpdating();

    void hidePinEntry();

    void showError();

    io.reactivex.i<Boolean> toggleChanges();

    h0_2 resetClicks();
  }
}
