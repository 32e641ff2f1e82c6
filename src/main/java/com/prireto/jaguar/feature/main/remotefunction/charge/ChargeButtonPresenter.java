/*
 * Drives the charge button's animation from ViewState values. The show, enable and disable methods
 * that ChargeView reaches each push one state into viewStateSubject. observeState turns states
 * from viewStateSubject and stateEvents into animations on the screen. bind routes the screen's
 * touch and move events, read against those same sources, back through this presenter.
 * getAnimations supplies one builder per ChargeStep, and subscriptions from bind go to
 * addViewDisposable while observeState's go to addDetachDisposable.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import app.onboarding4.SwitchMapper;

import android.graphics.Point;

import animation.AnimationBuilderSource;
import animation.AnimationHolder;
import animation.AnimationPresenter;
import animation.ConsumerDispatcher;
import animation.SwitchingCallback;
import animation.TouchAnimationContract;

import app.peltevo.demo.CallbackAdapter;

import chargebutton.ChargeButtonView;

import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.auth.DensityConverter;

import app.mapping.SwitchedFunctions;

import handlers.RxHandler;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;

import java.util.Arrays;
import java.util.List;


import app.journey.map.ActionConsumer;

import app.remote2.ParkedLocationObserver;
import app.remote2.RxFunctionAdapter;
import app.remote2.RxDispatcher;
import app.remote2.MultiFunction;
import app.remote2.MultiFunctionAdapter;
import app.remote2.ToggleLoggingConsumer;

import subscribers.ScreenSubscriber;

import app.auth.tokens.DispatchHandler;

import transforms.PresenterTransform;

import app.ui.CompositeCallback;
import app.ui.DisposableRegistry;

public final class ChargeButtonPresenter extends AnimationPresenter<ChargeButtonPresenter.ChargeButtonScreen> implements ChargeButtonView {

  /**
   * Reference point for isWithinButton; the documented scalePoint example maps (240, 240) px at
   * factor 2.5 onto this same (96, 96).
   */
  public static final Point BUTTON_CENTER = new Point(96, 96);

  /**
   * Current button state, created through Y with IDLE; every state-setting method below writes
   * here, and bind, observeState and getButtonInteractions all read it.
   */
  public final io.reactivex.subjects.a_2<ViewState> viewStateSubject = io.reactivex.subjects.a_2.Y(ViewState.IDLE);
  public final io.reactivex.subjects.b_2<ViewState> stateEvents = new io.reactivex.subjects.b_2<>();
  public final io.reactivex.subjects.b_2<BaseRemotePresenter.UserInteraction> interactionSubject = new io.reactivex.subjects.b_2<>();

  public final DensityConverter scaler;

  public ChargeButtonPresenter(DensityConverter scaler) {
    this.scaler = scaler;
  }

  /**
   * Each call runs bindView, then builds and registers two new subscriptions, one for touch events
   * and one for move events; ChargeButton.onRetry calls it.
   */
  public final void bind(ChargeButtonScreen screen) {
    bindView(screen);

    // The touch chain reads state first: touch events go through S with io.reactivex.i.y over
    // viewStateSubject and stateEvents, then through three wrapping stages, of which
    // PresenterTransform receives this presenter, and ScreenSubscriber gets both this presenter
    // and the screen.
    w1_2 touchEventsWithState = screen.getTouchEvents().S(io.reactivex.i.y(viewStateSubject, stateEvents), new MultiFunction(7));
    w_2 allowedEvents = new w_2<>(touchEventsWithState, new RxFunctionAdapter(13));
    q0_2 selectedEvents = new q0_2<>(allowedEvents, new MultiFunctionAdapter(12));
    q0_2 transformedEvents = new q0_2<>(selectedEvents, new PresenterTransform(25, this));
    io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
    io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
    addViewDisposable(new p_2<>(transformedEvents, new MultiFunctionAdapter(17), emptyConsumer, emptyAction)
      .subscribe(new ScreenSubscriber(15, this, screen), new ToggleLoggingConsumer(13)));

    Observable moveEvents = screen.getMoveEvents();
    // The move chain is ordered the other way round: DispatchHandler, holding this presenter, sees
    // each move before state is read, and SwitchingCallback sees it after; ActionConsumer receives
    // only the screen.
    w1_2 moveEventsWithState = new q0_2<>(moveEvents, new DispatchHandler(28, this))
      .S(io.reactivex.i.y(viewStateSubject, stateEvents), new RxDispatcher(7));
    w_2 allowedMoves = new w_2<>(moveEventsWithState, new RxHandler(13));
    addViewDisposable(new w_2<>(allowedMoves, new SwitchingCallback(8, this))
      .subscribe(new ActionConsumer(10, screen), new ConsumerDispatcher(17, null)));
  }

  /**
   * Ten builders whose index equals each ChargeStep's ordinal, so builders[i] comes from
   * ChargeStep.values()[i]; a new step needs a larger array and an entry at its position.
   * Listeners, each given this presenter, go only on IDLE, CHARGING_START_HOLD (completion and
   * click) and CHARGING_START_PREPARING (click); enabled is set on START_REQUESTING,
   * START_SUCCESS, CHARGING and STOP_REQUESTING, while the other three keep builder defaults.
   */
  @Override
  public final List<AnimationHolder.AnimationBuilder> getAnimations() {
    AnimationHolder.AnimationBuilder[] builders = new AnimationHolder.AnimationBuilder[10];
    AnimationHolder.AnimationBuilder idle = new AnimationHolder.AnimationBuilder(ChargeStep.IDLE.getResId());
    idle.completionListener = new auth.CallbackAdapter(4, this);
    builders[0] = idle;
    AnimationHolder.AnimationBuilder startHold = new AnimationHolder.AnimationBuilder(ChargeStep.CHARGING_START_HOLD.getResId());
    startHold.completionListener = new CompositeCallback(4, this);
    startHold.clickListener = new CallbackAdapter(11, this);
    builders[1] = startHold;
    AnimationHolder.AnimationBuilder startPreparing = new AnimationHolder.AnimationBuilder(ChargeStep.CHARGING_START_PREPARING.getResId());
    startPreparing.clickListener = new ParkedLocationObserver(5, this);
    builders[2] = startPreparing;
    AnimationHolder.AnimationBuilder startRequesting = new AnimationHolder.AnimationBuilder(ChargeStep.CHARGING_START_REQUESTING.getResId());
    startRequesting.enabled = true;
    builders[3] = startRequesting;
    AnimationHolder.AnimationBuilder startSuccess = new AnimationHolder.AnimationBuilder(ChargeStep.CHARGING_START_SUCCESS.getResId());
    startSuccess.enabled = true;
    builders[4] = startSuccess;
    builders[5] = new AnimationHolder.AnimationBuilder(ChargeStep.CHARGING_START_FAILED.getResId());
    AnimationHolder.AnimationBuilder charging = new AnimationHolder.AnimationBuilder(ChargeStep.CHARGING.getResId());
    charging.enabled = true;
    builders[6] = charging;
    AnimationHolder.AnimationBuilder stopRequesting = new AnimationHolder.AnimationBuilder(ChargeStep.CHARGING_STOP_REQUESTING.getResId());
    stopRequesting.enabled = true;
    builders[7] = stopRequesting;
    builders[8] = new AnimationHolder.AnimationBuilder(ChargeStep.CHARGING_STOP_SUCCESS.getResId());
    builders[9] = new AnimationHolder.AnimationBuilder(ChargeStep.CHARGING_STOP_FAILED.getResId());
    return Arrays.asList(builders);
  }

  public enum ChargeStep implements AnimationBuilderSource {
    IDLE(R.string.charge_idle),
    CHARGING_START_HOLD(R.string.charge_start_hold),
    CHARGING_START_PREPARING(R.string.charge_start_preparation),
    CHARGING_START_REQUESTING(R.string.charge_start_requesting),
    CHARGING_START_SUCCESS(R.string.charge_start_success),
    CHARGING_START_FAILED(R.string.charge_start_failed),
    CHARGING(R.string.charge_running),
    CHARGING_STOP_REQUESTING(R.string.charge_stop_requesting),
    CHARGING_STOP_SUCCESS(R.string.charge_stop_success_transition),
    CHARGING_STOP_FAILED(R.string.charge_stop_failed);

    public final int resId;

    ChargeStep(int resId) {
      this.resId = resId;
    }

    @Override
    public final int getResId() {
      return resId;
    }
  }

  /**
   * Moves the button to START_PROGRESS; ChargeView reaches it from its own showStopped and from
   * the INITIALISING and DELAY_INITIALIZATION states.
   */
  @Override
  public final void showStopped() {
    viewStateSubject.onNext(ViewState.START_PROGRESS);
  }

  /**
   * errorResId is not read here; ChargeView puts the error in its header and this only moves the
   * button to START_FAILED.
   */
  @Override
  public final void showProgress(int errorResId) {
    viewStateSubject.onNext(ViewState.START_FAILED);
  }

  @Override
  public final void showStartSuccess() {
    viewStateSubject.onNext(ViewState.START_SUCCESS);
  }

  /**
   * As with showProgress, errorResId is not read; the button moves to STOP_FAILED.
   */
  @Override
  public final void showChargeLimit(int errorResId) {
    viewStateSubject.onNext(ViewState.STOP_FAILED);
  }

  /**
   * ChargeView calls this from showIdle and, for both waiting states, from showWaitingPrompt.
   */
  @Override
  public final void showIdle() {
    viewStateSubject.onNext(ViewState.IDLE);
  }

  /**
   * Interactions go through S with viewStateSubject and then two further stages; ChargeView hands
   * the result on unchanged.
   */
  @Override
  public final Observable<ChargeButtonInteraction> getButtonInteractions() {
    w1_2 interactions = interactionSubject.S(viewStateSubject, new RxFunctionAdapter(4));
    w_2 filteredInteractions = new w_2<>(interactions, new SwitchedFunctions(10));
    return new q0_2<>(filteredInteractions, new RxDispatcher(11));
  }

  /**
   * STOP_PROGRESS is reached from ChargeView's showError, showBatteryLevel and enableButton.
   */
  @Override
  public final void enableButton() {
    viewStateSubject.onNext(ViewState.STOP_PROGRESS);
  }

  /**
   * ChargeView calls this only from its disableButton, used for the CHARGING vehicle state.
   */
  @Override
  public final void disableButton() {
    viewStateSubject.onNext(ViewState.CHARGING);
  }

  /**
   * Converts each axis from px to dp and truncates toward zero. At a factor of 2.5, (240, 240)
   * becomes (96, 96).
   */
  public final Point scalePoint(Point point) {
    return new Point((int) scaler.pxToDp(point.x), (int) scaler.pxToDp(point.y));
  }

  /**
   * Inclusive distance test from BUTTON_CENTER with radius 60: (156, 96) is exactly 60 away and
   * counts as inside, (157, 96) does not. No unit conversion happens here, so the point must
   * already be in BUTTON_CENTER's units.
   */
  public final boolean isWithinButton(Point point) {
    double power = Math.pow(BUTTON_CENTER.x - point.x, 2.0);
    double power1 = Math.pow(BUTTON_CENTER.y - point.y, 2.0);
    double dist = Math.sqrt(power + power1);
    return dist <= 60.0;
  }

  /**
   * Cancels the running animation first, then passes the p() result of io.reactivex.i.y over both
   * state sources through switchMap, so each new state replaces the inner stream built for the
   * previous one, and ParkedLocationObserver, holding the screen, gets the results.
   * ChargeButton.refresh calls this.
   */
  public final void observeState(ChargeButtonScreen screen) {
    screen.cancelAnimation();

    Observable stateObservable = io.reactivex.i.y(viewStateSubject, stateEvents).p();
    ConsumerDispatcher animationMapper = new ConsumerDispatcher(28, this);
    List<io.reactivex.disposables.Disposable> disposables = DisposableRegistry.disposables;
    addDetachDisposable(stateObservable.switchMap(new SwitchMapper(20, animationMapper))
      .subscribe(new ParkedLocationObserver(29, screen), new RxHandler(17)));
  }

  /**
   * States carried by viewStateSubject; isIdle holds only for IDLE.
   */
  public enum ViewState {
    IDLE,
    PREPARING,
    START_PROGRESS,
    START_SUCCESS,
    START_FAILED,
    CHARGING,
    STOP_PROGRESS,
    STOP_SUCCESS,
    STOP_FAILED;

    public boolean isIdle() {
      return this == IDLE;
    }
  }

  /**
   * Adds nothing to TouchAnimationContract; ChargeButton implements it so bind and observeState
   * can drive it.
   */
  public interface ChargeButtonScreen extends TouchAnimationContract {
  }
}
