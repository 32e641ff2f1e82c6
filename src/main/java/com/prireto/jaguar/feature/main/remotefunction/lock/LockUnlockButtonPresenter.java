/*
 * Drives the swipe lock/unlock button as a state machine whose current ViewState lives in
 * viewStateSubject. attachView combines the view's move and touch events with viewStateSubject,
 * and onViewAttached pushes state changes back to the view. getAnimations supplies six labelled
 * animation builders with listeners that hold this presenter. Each RemoteButtonView callback
 * writes one fixed ViewState. The two interaction streams combine userInteractionSubject with the
 * current state to produce unlock or lock interactions.
 */
package com.prireto.jaguar.feature.main.remotefunction.lock;

import android.graphics.RectF;

import app.auth.DensityConverter;
import app.callback.MultiDispatcher;
import app.dranovo.ReactiveLambda;
import app.climate4.SwitchFunction;
import app.di.features.StateConsumer;
import app.mapping.BooleanPredicate;
import app.mapping.ConsumerDispatch;
import app.mapping.PairFactory;
import app.provider.CallbackDispatcher;
import app.remote2.ActionHandler;
import app.remote2.FilterPredicate;
import app.remote2.MultiCallback;
import app.remote2.MultiFunction;
import app.remote2.MultiFunctionAdapter;
import app.remote2.ResultFilter;
import app.remote2.RxDispatcher;
import app.remote2.RxFunctionAdapter;
import app.toggle.ToggleCombiner;

import account.requests.FunctionMapper;

import analytics.LambdaDispatcher;

import animation.AnimationHolder;
import animation.AnimationPresenter;
import animation.HasResId;
import animation.PointPair;
import animation.SwitchingCallback;
import animation.TouchAnimationContract;
import animation.TouchEventData;

import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import remotefunction.view.RemoteButtonView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

import java.util.Arrays;
import java.util.List;

public final class LockUnlockButtonPresenter extends AnimationPresenter<LockUnlockButtonPresenter.View2> implements RemoteButtonView {

    /**
     * Both rectangles span x 100 to 210; locked covers y 35 to 145 (110 tall) and unlocked y 200
     * to 300 (100 tall), leaving a 55-unit gap between them.
     */
    public static final RectF lockedBounds = new RectF(100, 35, 210, 145);
    public static final RectF unlockedBounds = new RectF(100, 200, 210, 300);

    // 锁车解锁时状态机状态显示

    public enum ViewState {
        LOCKED_IDLE, UNLOCKING, UNLOCKING_SUCCEEDED, UNLOCKING_FAILED,
        UNLOCKED_IDLE, LOCKING, LOCKING_SUCCEEDED, LOCKING_FAILED;

        /**
         * Only the two resting states count as idle; every in-progress, succeeded and failed state
         * returns false.
         */
        public boolean isIdle() {
            return this == LOCKED_IDLE || this == UNLOCKED_IDLE;
        }
    }

    /**
     * Each label carries a string resource id; getAnimations builds one animation builder per
     * label from these ids.
     */
    public enum ButtonLabel implements HasResId {
        UNLOCKED_IDLE_TO_LOCK(R.string.lock_1),
        LOCK_IN_PROGRESS(R.string.lock_2),
        LOCK_SUCCESS(R.string.lock_3),

        LOCKED_IDLE_TO_UNLOCK(R.string.unlock_1),
        UNLOCK_IN_PROGRESS(R.string.unlock_2),
        UNLOCK_SUCCESS(R.string.unlock_3);

        public final int resId;

        ButtonLabel(int resId) {
            this.resId = resId;
        }

        @Override
        public final int getResId() {
            return resId;
        }
    }

    public static final class ValueState<T> {
        public final T value;
        public final ViewState viewState;

        public ValueState(T value, ViewState viewState) {
            this.value = value;
            this.viewState = viewState;
        }
    }

    public static final class ModelState {
        public final PointPair model;
        public final ViewState viewState;

        public ModelState(PointPair model, ViewState viewState) {
            this.model = model;
            this.viewState = viewState;
        }
    }

    public static final class WidgetState {
        public final TouchEventData widget;
        public final ViewState viewState;

        public WidgetState(TouchEventData widget, ViewState viewState) {
            this.widget = widget;
            this.viewState = viewState;
        }
    }

    /**
     * Normalises a swipe offset into 0..1 and picks the label. In UNLOCKED_IDLE the value is kept
     * as is with the lock label; in any other state it is negated with the unlock label, so a
     * swipe in the opposite direction counts. Examples: -0.4 in LOCKED_IDLE gives 0.4; 1.5 in
     * UNLOCKED_IDLE clamps to 1; 0.3 in LOCKED_IDLE becomes -0.3 and clamps to 0.
     */
    public static final class SwipeProgress {
        public final float progress;
        public final ButtonLabel action;

        public SwipeProgress(float value, ViewState viewState) {
            if (viewState == ViewState.UNLOCKED_IDLE) {
                action = ButtonLabel.UNLOCKED_IDLE_TO_LOCK;
            } else {
                action = ButtonLabel.LOCKED_IDLE_TO_UNLOCK;
                value *= -1;
            }

            this.progress = Math.min(1, Math.max(0, value));
        }

    }

    public interface View2 extends TouchAnimationContract {
    }

    /**
     * Single holder of the button state: the RemoteButtonView callbacks below write to it, while
     * attachView, onViewAttached and both interaction streams read it.
     */
    public final io.reactivex.subjects.a_2<ViewState> viewStateSubject = io.reactivex.subjects.a_2.Y(ViewState.LOCKED_IDLE); //初始状态锁车
    /**
     * Shared by unlockButtonInteractions and lockButtonInteractions, which each combine it with
     * viewStateSubject and then apply their own pair of operators.
     */
    public final io.reactivex.subjects.b_2<BaseRemotePresenter.UserInteraction> userInteractionSubject = new io.reactivex.subjects.b_2<>();
    public final DensityConverter remoteService;

    public LockUnlockButtonPresenter(DensityConverter remoteService) {
        this.remoteService = remoteService;
    }

    /**
     * Builds a fixed six-entry list: unlock idle, lock progress, lock success, lock idle, unlock
     * progress, unlock success. Only the two in-progress entries set enabled, the idle entries get
     * completion listeners and the success entries get click listeners, each holding this
     * presenter.
     */
    @Override
    public final List<AnimationHolder.AnimationBuilder> getAnimations() {
        //动画状态机
        AnimationHolder.AnimationBuilder[] builders = new AnimationHolder.AnimationBuilder[6];

        AnimationHolder.AnimationBuilder unlockIdle = new AnimationHolder.AnimationBuilder(ButtonLabel.LOCKED_IDLE_TO_UNLOCK.getResId());
        unlockIdle.completionListener = new LambdaDispatcher(7, this);
        builders[0] = unlockIdle;

        AnimationHolder.AnimationBuilder lockProgress = new AnimationHolder.AnimationBuilder(ButtonLabel.LOCK_IN_PROGRESS.getResId());
        lockProgress.enabled = true;
        builders[1] = lockProgress;

        AnimationHolder.AnimationBuilder lockSuccess = new AnimationHolder.AnimationBuilder(ButtonLabel.LOCK_SUCCESS.getResId());
        lockSuccess.clickListener = new MultiDispatcher(10, this);
        builders[2] = lockSuccess;

        AnimationHolder.AnimationBuilder lockIdle = new AnimationHolder.AnimationBuilder(ButtonLabel.UNLOCKED_IDLE_TO_LOCK.getResId());
        lockIdle.completionListener = new app.callbacks.CompletionCallbacks(8, this);
        builders[3] = lockIdle;

        AnimationHolder.AnimationBuilder unlockProgress = new AnimationHolder.AnimationBuilder(ButtonLabel.UNLOCK_IN_PROGRESS.getResId());
        unlockProgress.enabled = true;
        builders[4] = unlockProgress;

        AnimationHolder.AnimationBuilder unlockSuccess = new AnimationHolder.AnimationBuilder(ButtonLabel.UNLOCK_SUCCESS.getResId());
        unlockSuccess.clickListener = new SwitchingCallback(9, this);
        builders[5] = unlockSuccess;

        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove entries.
        return Arrays.asList(builders);
    }

    @Override
    public final void attachView(LockUnlockButtonPresenter.View2 view) {
        bindView(view);

        // Move events pass through CallbackDispatcher with this presenter and are then combined
        // with viewStateSubject; three further stages follow, the last using this presenter,
        // before StateConsumer updates the view.
        i movesWithState = new q0_2<>(view.getMoveEvents(), new CallbackDispatcher(22, this))
                .S(viewStateSubject, new PairFactory(9));
        addViewDisposable(
                new q0_2<>(new w_2<>(new w_2<>(movesWithState, new RxFunctionAdapter(15)), new MultiCallback(8, this)), new SwitchFunction(1, this))
                        .subscribe(new StateConsumer(13, this, view), new MultiFunctionAdapter(19)));

        // Touch events follow the same pattern, with ToggleCombiner doing the combining;
        // ConsumerDispatch, holding both presenter and view, handles the result, and each stream
        // sends errors to its own consumer.
        i touchesWithState = new w_2<>(view.getTouchEvents(), new ResultFilter(12))
                .S(viewStateSubject, new ToggleCombiner(12));
        addViewDisposable(
                new w_2<>(touchesWithState, new FilterPredicate(11))
                        .subscribe(new ConsumerDispatch(11, this, view),
                                new app.remote.vehicle.RxDispatcher(20))
        );
    }

    @Override
    public final void onViewAttached(LockUnlockButtonPresenter.View2 view) {
        // Cancels the view's animation before subscribing to viewStateSubject; this subscription
        // is a detach disposable, kept apart from the view disposables made in attachView.
        view.cancelAnimation();
        addDetachDisposable(viewStateSubject.p().subscribe(new ReactiveLambda(8, view), new RxDispatcher(22)));
    }

    @Override
    public final i<RemoteButtonInteraction> unlockButtonInteractions() {
        // Each user interaction is combined with viewStateSubject through ZipFunction, then
        // ActionHandler and FunctionMapper turn the combined values into unlock interactions.
        i interactionsWithState = userInteractionSubject.p()
                .S(viewStateSubject, new ZipFunction(15));
        return new q0_2<>(new w_2<>(interactionsWithState, new ActionHandler(11)), new FunctionMapper(19));
    }

    @Override
    public final i<RemoteButtonInteraction> lockButtonInteractions() {
        // Mirrors unlockButtonInteractions, with MultiFunction, BooleanPredicate and SwitchMapper
        // in place of the unlock operators, yielding lock interactions from the same subject.
        i interactionsWithState = userInteractionSubject.p()
                .S(viewStateSubject, new MultiFunction(10));
        return new q0_2<>(new w_2<>(interactionsWithState, new BooleanPredicate(14)), new SwitchMapper(21));
    }

    /**
     * Each callback from here down emits one fixed ViewState and ignores any argument:
     * disableButtons LOCKING_SUCCEEDED, enableButtons UNLOCKING, hideProgress LOCKED_IDLE,
     * showRetryPrompt UNLOCKING_SUCCEEDED, showProgress LOCKING, clearButtonError UNLOCKED_IDLE,
     * showButtonError UNLOCKING_FAILED, showButtonStatus LOCKING_FAILED.
     */
    @Override
    public final void disableButtons() {
        viewStateSubject.onNext(ViewState.LOCKING_SUCCEEDED);
    }

    @Override
    public final void enableButtons() {
        viewStateSubject.onNext(ViewState.UNLOCKING);
    }

    @Override
    public final void hideProgress() {
        viewStateSubject.onNext(ViewState.LOCKED_IDLE);
    }

    @Override
    public final void showRetryPrompt() {
        viewStateSubject.onNext(ViewState.UNLOCKING_SUCCEEDED);
    }

    @Override
    public final void showProgress() {
        viewStateSubject.onNext(ViewState.LOCKING);
    }

    @Override
    public final void clearButtonError() {
        viewStateSubject.onNext(ViewState.UNLOCKED_IDLE);
    }

    @Override
    public final void showButtonError(int errorResId) {
        // errorResId is not used here; RemoteLockView shows the message in its header.
        viewStateSubject.onNext(ViewState.UNLOCKING_FAILED);
    }

    @Override
    public final void showButtonStatus(int messageResId) {
        // messageResId is not used either; only the failed-lock state is emitted.
        viewStateSubject.onNext(ViewState.LOCKING_FAILED);
    }
}
