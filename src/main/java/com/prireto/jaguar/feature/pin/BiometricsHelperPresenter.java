/*
 * Presenter for the fingerprint-activation prompt, which tracks progress in viewState through
 * AskToActivateFingerprint, FingerprintIsReady and Finished. The typed attachView subscribes to
 * the view's button and cancel clicks on the given scheduler. onViewAttached reports the prompt
 * screen and resets the view to the first step. onStop promotes a PENDING biometrics setting in
 * secure storage to ON.
 */
package com.prireto.jaguar.feature.pin;


import app.remote2.ToggleLoggingConsumer;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.settings.BiometricsState;
import com.prireto.jaguar.router.Screen;

import app.mapping.ConsumerDispatch;

import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.n_2;

import account.requests.SwitchConsumer;

import app.biometrics3.PinRepository;


import analytics.AnalyticsTracker;

import app.navigation.intents.ScreenNavigator;

import app.view.rx.ViewClickObservable;

import app.provider.CallbackDispatcher;

import app.climate3.DispatchingConsumer;

import app.biometrics2.BiometricsRepository;

public final class BiometricsHelperPresenter extends BasePresenter {

  /**
   * Shared with BiometricsHelperView, whose refresh writes it directly; the view renders it
   * through setViewState.
   */
  public ViewState viewState = ViewState.AskToActivateFingerprint;
  public final BiometricsRepository storage;
  public final PinRepository router;
  public final AnalyticsTracker analytics;
  public final ScreenNavigator navigator;
  public final n_2 scheduler;

  public BiometricsHelperPresenter(
      BiometricsRepository storage,
      PinRepository router,
      AnalyticsTracker analytics,
      ScreenNavigator navigator,
      n_2 scheduler) {
    this.storage = storage;
    this.router = router;
    this.analytics = analytics;
    this.navigator = navigator;
    this.scheduler = scheduler;
  }

  @Override
  public final void attachView(Object o) {
    // Casts and forwards to the typed overload so the click subscriptions are made; an argument
    // that is not a BiometricsView throws ClassCastException.
    attachView((BiometricsView) o);
  }

  @Override
  public final void onStop() {
    super.onStop();
    // a pending biometrics state is switched on once the prompt stops
    Object state =
        storage.secureStorage.get(
            BiometricsState.class,
            ".biometrics_settings");
    // If nothing is stored under the key, storage is left untouched. Only PENDING is changed; ON
    // or any other value stays as it is.
    if (state != null) {
      if ((BiometricsState) state == BiometricsState.PENDING) {
        storage.secureStorage.save(BiometricsState.ON, ".biometrics_settings");
      }
    }
  }

  @Override
  public final void onViewAttached(Object o) {
    BiometricsView biometricsView = (BiometricsView) o;
    navigator.navigateTo(Screen.ENABLE_BIOMETRIC_PROMPT);
    // Reset on every attach, so a re-attached prompt always starts from the first step.
    viewState = ViewState.AskToActivateFingerprint;
    biometricsView.setViewState(viewState);
  }

  public final void attachView(BiometricsView view) {
    super.attachView(view);

    ViewClickObservable buttonClicks = view.observeButtonClicks();
    CallbackDispatcher advanceState = new CallbackDispatcher(8, this);
    io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
    io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
    // Button clicks reach CallbackDispatcher with the presenter and are then moved by C onto
    // scheduler. SwitchConsumer gets the presenter and view, and ToggleLoggingConsumer takes
    // errors.
    addViewDisposable(
        new p_2<>(buttonClicks, advanceState, emptyConsumer, emptyAction)
            .C(scheduler)
            .subscribe(new SwitchConsumer(23, this, view), new ToggleLoggingConsumer(22)));

    // Here C is applied before the side effect, so DispatchingConsumer already runs on scheduler.
    s0_2 cancels = view.onCancel().C(scheduler);
    DispatchingConsumer cancelAction = new DispatchingConsumer(9, this);
    addViewDisposable(
        new p_2<>(cancels, cancelAction, emptyConsumer, emptyAction)
            .subscribe(new ConsumerDispatch(17, this, view)));
  }

  public enum ViewState {
    AskToActivateFingerprint,
    FingerprintIsReady,
    Finished;

    /**
     * Advances one step: AskToActivateFingerprint goes to FingerprintIsReady, that goes to
     * Finished, and Finished stays Finished, so repeated calls settle at the end.
     */
    public ViewState next() {
      switch (this) {
        case AskToActivateFingerprint:
          return FingerprintIsReady;
        case FingerprintIsReady:
          return Finished;
        default:
        case Finished:
          return Finished;
      }
    }
  }

  public interface BiometricsView {
    ViewClickObservable observeButtonClicks();

    void setViewState(ViewState viewState);

    ViewClickObservable onCancel();
  }
}
