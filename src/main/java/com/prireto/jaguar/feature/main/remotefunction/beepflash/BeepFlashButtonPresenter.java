/*
 * Drives the button's animation through the ViewState values held in viewStateSubject, a
 * BehaviorSubject that starts at IDLE. onViewAttached renders each change of state on the view.
 * attachView watches screens from the navigator and sends the view's touch events, each paired
 * with the latest state, through filter, map and dispatch stages before they are consumed.
 * remoteButtonClicks builds a chain of the same shape on userInteractions and leaves subscribing
 * to the caller. The show methods push a new state. getAnimations builds one animation per step
 * through createStep, whose resources depend on the screen field.
 */
package com.prireto.jaguar.feature.main.remotefunction.beepflash;

import android.graphics.RectF;

import analytics.TrackingCallbacks;

import animation.AnimationCallbacks;
import animation.AnimationConsumers;
import animation.AnimationHolder;
import animation.AnimationPresenter;
import animation.HasResId;
import animation.TouchAnimationContract;

import app.actions.InteractionConsumer;

import app.auth.DensityConverter;

import app.callbacks.CompletionCallbacks;

import app.common.ClickCallbacks;

import app.logging.LoggingErrorConsumer;

import app.mapping.BooleanPredicate;
import app.mapping.DispatchingFunction;
import app.mapping.ViewStateRenderer;

import app.navigation.intents.ScreenNavigator;

import peltevo.ModeStateChecks;

import app.progress.ProgressAnimation;

import app.remote.resources.CalendarTypeResource;
import app.remote.resources.BeepFlashIdleAnimation;
import app.remote.resources.BeepAndFlashParkedStringSource;
import app.remote.resources.BeepAndFlashParkedThreeStringSource;
import app.remote.resources.RemoteControlView;

import app.remote.service.InteractionCombiner;
import app.remote2.ServiceStateMerger;
import app.remote.service.RemoteConsumers;
import app.remote.service.RemoteErrorHandler;
import app.remote.service.RemoteErrorLogger;

import app.steps.ParkedPreparedAnimation;
import app.steps.PreparedAnimation;

import app.touch.MoveConsumers;

import com.prireto.jaguar.api.cvp.SwitchMapper;

import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.router.Screen;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;

public final class BeepFlashButtonPresenter extends AnimationPresenter<BeepFlashButtonPresenter.BeepFlashButtonContract>
        implements RemoteControlView {

    public final DensityConverter service;
    /**
     * This class only reads this subject, in remoteButtonClicks, where each interaction is paired
     * with the current view state.
     */
    public final io.reactivex.subjects.b_2<BaseRemotePresenter.UserInteraction> userInteractions = new io.reactivex.subjects.b_2<>();
    /**
     * Because it is a BehaviorSubject with a default, any subscriber at once receives the current
     * state, IDLE before any show call.
     */
    public final BehaviorSubject<ViewState> viewStateSubject = BehaviorSubject.createDefault(ViewState.IDLE);
    public final ScreenNavigator connectionProvider;
    /**
     * createStep compares this with PARKED_LOCATION to pick resources, so it must be set before
     * getAnimations is called if the parked set is wanted.
     */
    public Screen screen = Screen.REMOTE;
    public RectF bounds;

    public BeepFlashButtonPresenter(DensityConverter service,
                             ScreenNavigator connectionProvider) {
        this.service = service;
        this.connectionProvider = connectionProvider;
    }

    @Override
    public final void onViewAttached(BeepFlashButtonContract view) {
        // The running animation is cancelled first, and then the current state replayed by the
        // subject is rendered from a clean start.
        view.cancelAnimation();

        // distinctUntilChanged drops repeated equal states, so calling showIdle twice renders only
        // once. The subscription is tied to detach.
        addDetachDisposable(viewStateSubject.distinctUntilChanged()
                .subscribe(new ViewStateRenderer(14, this, view), new RemoteErrorHandler(12)));
    }

    @Override
    public final void attachView(BeepFlashButtonContract view) {
        addViewDisposable(connectionProvider.observeScreens()
                .subscribe(new RemoteConsumers(27, this), new LoggingErrorConsumer(16)));
        bindView(view);

        // Each touch is paired with the latest ViewState before the filter, map and dispatch
        // stages run.
        w1_2 touchesWithState = view.getTouchEvents().S(viewStateSubject, new InteractionCombiner(5));
        w_2 filteredTouches = new w_2<>(touchesWithState, new BooleanPredicate(11));
        q0_2 mappedTouches = new q0_2<>(filteredTouches, new SwitchMapper(19));
        q0_2 dispatchedTouches = new q0_2<>(mappedTouches, new DispatchingFunction(26, this));
        addViewDisposable(new p_2<>(dispatchedTouches, new AnimationConsumers(20), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c)
                .subscribe(new InteractionConsumer(11, this, view), new RemoteErrorLogger(15)));

        view.setOnMoveConsumer(new MoveConsumers(14, this, view));
    }

    @Override
    public final io.reactivex.i<RemoteButtonInteraction> remoteButtonClicks() {
        // The caller must subscribe to this stream. Nothing here subscribes to it, so it stays
        // idle until the screen presenter listens.
        w1_2 interactionsWithState = userInteractions.S(viewStateSubject, new InteractionCombiner(6));
        w_2 filteredInteractions = new w_2<>(interactionsWithState, new BooleanPredicate(12));
        return new q0_2<>(filteredInteractions, new SwitchMapper(20));
    }

    @Override
    public final List<AnimationHolder.AnimationBuilder> getAnimations() {
        // Steps 1 to 5 are idle, prepared, progress, succeeded and failed. Their place in the
        // returned list matches their step number and the ViewState order.
        AnimationHolder.AnimationBuilder idle =
                new AnimationHolder.AnimationBuilder(createStep(1).getResId());
        idle.completionListener = new TrackingCallbacks(6, this);
        AnimationHolder.AnimationBuilder prepared =
                new AnimationHolder.AnimationBuilder(createStep(2).getResId());
        prepared.clickListener = new ClickCallbacks(9, this);
        prepared.completionListener = new CompletionCallbacks(6, this);
        AnimationHolder.AnimationBuilder progress =
                new AnimationHolder.AnimationBuilder(createStep(3).getResId());
        AnimationHolder.AnimationBuilder succeeded =
                new AnimationHolder.AnimationBuilder(createStep(4).getResId());
        // Only the succeeded step sets enabled. The progress step gets no listeners at all.
        succeeded.enabled = true;
        AnimationHolder.AnimationBuilder failed =
                new AnimationHolder.AnimationBuilder(createStep(5).getResId());
        failed.clickListener = new AnimationCallbacks(7, this);
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove steps.
        return Arrays.asList(idle, prepared, progress, succeeded, failed);
    }

    @Override
    public final void showMessage(int resId) {
        // resId is ignored. Any message, whether a delay or a failure, moves the button to FAILED.
        viewStateSubject.onNext(ViewState.FAILED);
    }

    @Override
    public final void showSucceeded() {
        viewStateSubject.onNext(ViewState.SUCCEEDED);
    }

    @Override
    public final void showIdle() {
        viewStateSubject.onNext(ViewState.IDLE);
    }

    @Override
    public final void showProgress() {
        // None of these show methods pushes PREPARED.
        viewStateSubject.onNext(ViewState.PROGRESS);
    }

    // Steps are numbered from 1 in the order of getAnimations(); the parked location screen has its own set.
    public final HasResId createStep(int step) {
        // For example, step 3 gives BeepAndFlashParkedStringSource when screen is PARKED_LOCATION,
        // and ProgressAnimation on any other screen.
        switch (step) {
            case 1:
                return screen == Screen.PARKED_LOCATION
                        ? new ModeStateChecks()
                        : new BeepFlashIdleAnimation();
            case 2:
                return screen == Screen.PARKED_LOCATION
                        ? new ParkedPreparedAnimation()
                        : new PreparedAnimation();
            case 3:
                return screen == Screen.PARKED_LOCATION
                        ? new BeepAndFlashParkedStringSource()
                        : new ProgressAnimation();
            case 4:
                return screen == Screen.PARKED_LOCATION
                        ? new BeepAndFlashParkedThreeStringSource()
                        : new app.remote.resources.BeepFlashSucceededAnimation();
            case 5:
                return screen == Screen.PARKED_LOCATION
                        ? new ServiceStateMerger()
                        : new CalendarTypeResource();
            default:
                // A step outside 1 to 5, such as 0 or 6, falls back to the idle animation on every
                // screen.
                return new BeepFlashIdleAnimation();
        }
    }

    public enum ViewState {
        IDLE,
        PREPARED,
        PROGRESS,
        SUCCEEDED,
        FAILED;

        /**
         * True for IDLE only, so it is false for PREPARED, PROGRESS, SUCCEEDED and FAILED.
         */
        public boolean isIdle() {
            return this == IDLE;
        }
    }

    public interface BeepFlashButtonContract extends TouchAnimationContract {
    }
}
