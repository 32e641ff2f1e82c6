package com.prireto.jaguar.feature.pin.changepin;

import adapters.FallbackErrorConsumer;
import app.remote2.MultiFunctionAdapter;
import app.remote2.RxFunctionAdapter;

import analytics.AnalyticsTracker;

import app.callbacks.SwitchingCallback;

import com.prireto.jaguar.api.journey.ActionConsumer;
import com.prireto.jaguar.api.journey.JourneyFunction;
import com.prireto.jaguar.base.BasePresenter;

import app.ui.ConnectivityMonitor;

import app.cac2.DispatchConsumer;

import app.provider.ActionHandler;

import app.remote.vehicle.RxDispatcher;

import app.mapping.ErrorConsumer;

import flows.SubmitFunction;

import handlers.RetryFunction;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q;
import io.reactivex.internal.operators.observable.r0_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import app.mapping.BooleanPredicate;
import mapping.PinCombiner;
import mapping.PinErrorConsumer;

import navigation.ProfileRepository;

import pin.PinService;

import pinchange.PinChangeFunction;

import pinflow.PinFlowConsumer;
import pinflow.PinFlowErrorConsumer;

import pinrequests.ChangePinFunction;

import di.providers2.ChangePinCompleteConsumer;
import di.providers2.ChangePinInputConsumer;

import account.requests.PasswordResetRepository;
import requests.RequestStartConsumer;

import results.OkClickConsumer;
import results.ResultConsumer;

import retry.RetryConsumer;

import subscriptions.SubscribeConsumer;

import viewactions.ViewActionConsumer;

import app.view.rx.ViewClickObservable;

/**
 * Wires all ChangePinScreen streams when a view attaches. Every subscription made here is
 * registered through addDetachDisposable.
 */
public final class ChangePinPresenter extends BasePresenter {
    public final AnalyticsTracker session;
    public final ProfileRepository profileRepository;
    public final ConnectivityMonitor errorMapper;
    public final PinService pinService;
    public final PasswordResetRepository tracker;
    public final Scheduler scheduler;
    public final io.reactivex.subjects.a_2<String> passwordSubject = new io.reactivex.subjects.a_2<>();
    public final io.reactivex.subjects.a_2<String> confirmPasswordSubject = new io.reactivex.subjects.a_2<>();
    public final io.reactivex.subjects.b_2<Object> retrySubject = new io.reactivex.subjects.b_2<>();

    /**
     * Passed to the activity's dialog OK-button listener. showChangeError uses CHANGE_PIN_FAILURE
     * and showNetworkError uses NETWORK_CONNECTION_ERROR.
     */
    public enum ErrorDialogType {
        NETWORK_CONNECTION_ERROR,
        CHANGE_PIN_FAILURE
    }

    public interface ChangePinScreen {
        Observable<String> observePasswordText();

        void showNextScreen();

        void resetPinEntry();

        void showLoadingState();

        void showPasswordError();

        void showSuccessScreen();

        PublishSubject getConfirmPinSubject();

        void hideLoadingState();

        void setMenuState(MenuState menuState);

        void clearPasswordInput();

        void setLoading(boolean loading);

        void finishScreen();

        void showProgress(boolean visible);

        void hideKeyboard();

        PublishSubject getErrorDialogSubject();

        ViewClickObservable getOkClicks();

        void showNetworkError();

        Observable<Object> observeEditorActions();

        void showChangeError();

        PublishSubject getNewPinSubject();
    }

    /**
     * States of the done menu item, pushed to the view through setMenuState.
     */
    public enum MenuState {
        ENABLED,
        DISABLED,
        GONE
    }

    public ChangePinPresenter(AnalyticsTracker session, ProfileRepository profileRepository, ConnectivityMonitor errorMapper, PinService pinService, PasswordResetRepository tracker, Scheduler scheduler) {
        this.session = session;
        this.profileRepository = profileRepository;
        this.errorMapper = errorMapper;
        this.pinService = pinService;
        this.tracker = tracker;
        this.scheduler = scheduler;
    }

    @Override
    public final void onViewAttached(Object attachedView) {
        ChangePinScreen view = (ChangePinScreen) attachedView;
        addDetachDisposable(this.passwordSubject.subscribe());
        // observePasswordText is also used at the submit step below, so the view's stream ends up
        // with two subscriptions.
        addDetachDisposable(view.observePasswordText().observeOn(this.scheduler).subscribe(new ChangePinInputConsumer(view, 0)));

        // Submitted password, paired with the latest password text and sent to the repository.
        s0_2 editorActions = io.reactivex.i.of(view.observeEditorActions()).C(this.scheduler);
        ActionConsumer actionConsumer = new ActionConsumer(16, this, view);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // Each submission passes through the view's action consumer before SubmitFunction is
        // applied.
        Observable submitted = new p_2<>(editorActions, actionConsumer, emptyConsumer, emptyAction).s(new SubmitFunction(2, this));
        ViewActionConsumer viewActionConsumer = new ViewActionConsumer(11, view);
        p_2 afterSubmit = new p_2<>(submitted, viewActionConsumer, emptyConsumer, emptyAction);
        RxFunctionAdapter submitAdapter = new RxFunctionAdapter(17);
        // Each submission is combined with the password text stream, so the request below receives
        // the typed password.
        w1_2 withPassword = new w_2<>(afterSubmit, submitAdapter).S(view.observePasswordText(), new RxFunctionAdapter(11));
        DispatchConsumer dispatchConsumer = new DispatchConsumer(14, view);
        p_2 dispatched = new p_2<>(withPassword, dispatchConsumer, emptyConsumer, emptyAction);
        PasswordResetRepository tracker = this.tracker;
        ChangePinFunction changePinFunction = new ChangePinFunction(3, tracker);
        // Requests are made through the tracker repository that was given to the constructor.
        s0_2 responses = new a0_2<>(dispatched, changePinFunction).C(this.scheduler);
        RequestStartConsumer requestStartConsumer = new RequestStartConsumer(24, this, view);
        p_2 handledResponses = new p_2<>(responses, requestStartConsumer, emptyConsumer, emptyAction);
        PinErrorConsumer pinErrorConsumer = new PinErrorConsumer(21, this, view);
        p_2 checkedResponses = new p_2<>(handledResponses, emptyConsumer, pinErrorConsumer, emptyAction);
        addDetachDisposable(new c1<>(checkedResponses).r().subscribe(new ChangePinCompleteConsumer(view, 1)));

        // New PIN and confirmation entries.
        PublishSubject newPinSubject = view.getNewPinSubject();
        MultiFunctionAdapter newPinAdapter = new MultiFunctionAdapter(16);
        s0_2 newPins = new w_2<>(newPinSubject, newPinAdapter).C(this.scheduler);
        SwitchingCallback newPinCallback = new SwitchingCallback(15, this, view);
        p_2 newPinEvents = new p_2<>(newPins, newPinCallback, emptyConsumer, emptyAction);
        PublishSubject confirmPinSubject = view.getConfirmPinSubject();
        RxDispatcher confirmPinDispatcher = new RxDispatcher(15);
        s0_2 confirmPins = new w_2<>(confirmPinSubject, confirmPinDispatcher).C(this.scheduler);
        ChangePinInputConsumer confirmPinConsumer = new ChangePinInputConsumer(view, 1);
        // The new PIN and confirmation streams are joined by a PinCombiner bound to the view. Only
        // combined items accepted by BooleanPredicate reach the subscriber.
        Observable pins = io.reactivex.i.f(newPinEvents, new p_2<>(confirmPins, confirmPinConsumer, emptyConsumer, emptyAction), new PinCombiner(1, view));
        BooleanPredicate booleanPredicate = new BooleanPredicate(17);
        addDetachDisposable(new w_2<>(pins, booleanPredicate).subscribe(new ViewActionConsumer(12, this)));

        // PIN change requests, started again from the retry subject.
        s0_2 retries = this.retrySubject.s(new RetryFunction(29, this)).C(this.scheduler);
        RetryConsumer retryConsumer = new RetryConsumer(29, view);
        p_2 retryEvents = new p_2<>(retries, retryConsumer, emptyConsumer, emptyAction);
        JourneyFunction journeyFunction = new JourneyFunction(14);
        w_2 journeyEvents = new w_2<>(retryEvents, journeyFunction);
        PinFlowConsumer pinFlowConsumer = new PinFlowConsumer(9, view);
        // Each retry passes through the view-side consumers before ActionHandler and
        // PinChangeFunction are applied, both bound to this presenter.
        s0_2 pinChanges = new p_2<>(journeyEvents, pinFlowConsumer, emptyConsumer, emptyAction).s(new ActionHandler(13, this)).s(new PinChangeFunction(8, this)).C(this.scheduler);
        PinFlowErrorConsumer pinFlowErrorConsumer = new PinFlowErrorConsumer(9, view);
        p_2 checkedPinChanges = new p_2<>(pinChanges, emptyConsumer, pinFlowErrorConsumer, emptyAction);
        addDetachDisposable(new c1<>(checkedPinChanges).subscribe(new ResultConsumer(10, view)));

        r0_2 source = r0_2.a;
        SubscribeConsumer subscribeConsumer = new SubscribeConsumer(9, view);
        addDetachDisposable(new q<>(source, emptyConsumer, subscribeConsumer).C(this.scheduler).subscribe());

        ViewClickObservable okClicks = view.getOkClicks();
        OkClickConsumer okClickConsumer = new OkClickConsumer(11, this);
        // This is the only subscription here that supplies its own error consumer.
        addDetachDisposable(new p_2<>(okClicks, okClickConsumer, emptyConsumer, emptyAction).C(this.scheduler).subscribe(new ChangePinCompleteConsumer(view, 0), new FallbackErrorConsumer(25)));
        // Error-dialog events from the view go back into this presenter.
        addDetachDisposable(view.getErrorDialogSubject().subscribe(new ErrorConsumer(29, this)));
    }
}
