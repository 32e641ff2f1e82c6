/*
 * Wires a ChangePinScreen's streams when the view is attached, and adds every subscription through
 * addDetachDisposable. A submitted password is paired with the latest password text and sent
 * through a DispatchingFunction bound to the PasswordResetRepository, and its responses pass
 * through consumers that call back into the view. The new-PIN and confirm-PIN subjects are joined
 * into one stream. retrySubject starts a further PIN-change chain whose results and errors go to
 * consumers bound to the view. OK clicks and error-dialog events each go to their own subscriber.
 * Most chains are moved onto the injected scheduler.
 */
package com.prireto.jaguar.feature.pin.changepin;

import animation.SwitchFunction2;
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

import app.remote.climate.RemoteActionConsumer;

import app.mapping.DispatchingFunction;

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
import app.callback.ReactiveCallback;
import mapping.PinErrorConsumer;

import app.navigation.intents.ScreenNavigator;

import app.biometrics3.PinRepository;

import account.MappingFunction;

import app.provider.CallbackDispatcher;
import app.core.ActionDispatcher;

import account.requests.SwitchConsumer;

import di.providers2.ChangePinCompleteConsumer;
import di.providers2.ChangePinInputConsumer;

import account.requests.PasswordResetRepository;





import app.view.rx.ViewClickObservable;

public final class ChangePinPresenter extends BasePresenter {
    public final AnalyticsTracker session;
    public final ScreenNavigator profileRepository;
    public final ConnectivityMonitor errorMapper;
    public final PinRepository pinService;
    public final PasswordResetRepository tracker;
    public final Scheduler scheduler;
    /**
     * Subscribed with no consumer when the view attaches.
     */
    public final io.reactivex.subjects.a_2<String> passwordSubject = new io.reactivex.subjects.a_2<>();
    public final io.reactivex.subjects.a_2<String> confirmPasswordSubject = new io.reactivex.subjects.a_2<>();
    /**
     * Feeds the PIN-change chain in onViewAttached. Nothing in this class emits on it directly;
     * only consumers bound to this presenter could.
     */
    public final io.reactivex.subjects.b_2<Object> retrySubject = new io.reactivex.subjects.b_2<>();

    /**
     * Passed into ChangePinActivity.showErrorDialog and carried by the dialog's OK listener, so
     * the OK action knows which error was shown.
     */
    public enum ErrorDialogType {
        NETWORK_CONNECTION_ERROR,
        CHANGE_PIN_FAILURE
    }

    /**
     * Contract that ChangePinActivity implements. The presenter reads input streams from it and
     * calls its display methods in response.
     */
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
     * ChangePinActivity starts the done menu item in DISABLED until the presenter sends another
     * state through setMenuState.
     */
    public enum MenuState {
        ENABLED,
        DISABLED,
        GONE
    }

    public ChangePinPresenter(AnalyticsTracker session, ScreenNavigator profileRepository, ConnectivityMonitor errorMapper, PinRepository pinService, PasswordResetRepository tracker, Scheduler scheduler) {
        this.session = session;
        this.profileRepository = profileRepository;
        this.errorMapper = errorMapper;
        this.pinService = pinService;
        this.tracker = tracker;
        this.scheduler = scheduler;
    }

    /**
     * The attached object must implement ChangePinScreen, or the cast throws ClassCastException.
     */
    @Override
    public final void onViewAttached(Object attachedView) {
        ChangePinScreen view = (ChangePinScreen) attachedView;
        addDetachDisposable(this.passwordSubject.subscribe());
        // Password text is moved onto the scheduler before ChangePinInputConsumer in mode 0 sees
        // it.
        addDetachDisposable(view.observePasswordText().observeOn(this.scheduler).subscribe(new ChangePinInputConsumer(view, 0)));

        // Submitted password, paired with the latest password text and sent to the repository.
        s0_2 editorActions = io.reactivex.i.of(view.observeEditorActions()).C(this.scheduler);
        ActionConsumer actionConsumer = new ActionConsumer(16, this, view);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // ActionConsumer runs on each submit before SwitchFunction2(29, this), the same function
        // that starts the retry chain below.
        Observable submitted = new p_2<>(editorActions, actionConsumer, emptyConsumer, emptyAction).s(new SwitchFunction2(29, this));
        RemoteActionConsumer viewActionConsumer = new RemoteActionConsumer(11, view);
        p_2 afterSubmit = new p_2<>(submitted, viewActionConsumer, emptyConsumer, emptyAction);
        RxFunctionAdapter submitAdapter = new RxFunctionAdapter(17);
        // observePasswordText is called again here, which gives a second chain over the password
        // field, paired with each submit through RxFunctionAdapter(11).
        w1_2 withPassword = new w_2<>(afterSubmit, submitAdapter).S(view.observePasswordText(), new RxFunctionAdapter(11));
        DispatchConsumer dispatchConsumer = new DispatchConsumer(14, view);
        p_2 dispatched = new p_2<>(withPassword, dispatchConsumer, emptyConsumer, emptyAction);
        PasswordResetRepository tracker = this.tracker;
        app.onboarding2.DispatchingFunction changePinFunction = new app.onboarding2.DispatchingFunction(3, tracker);
        // DispatchingFunction in mode 3 holds the PasswordResetRepository, so each paired submit
        // reaches the repository here.
        s0_2 responses = new a0_2<>(dispatched, changePinFunction).C(this.scheduler);
        SwitchConsumer requestStartConsumer = new SwitchConsumer(24, this, view);
        p_2 handledResponses = new p_2<>(responses, requestStartConsumer, emptyConsumer, emptyAction);
        PinErrorConsumer pinErrorConsumer = new PinErrorConsumer(21, this, view);
        // PinErrorConsumer takes the third slot, where the other chains pass their own consumer
        // second.
        p_2 checkedResponses = new p_2<>(handledResponses, emptyConsumer, pinErrorConsumer, emptyAction);
        // ChangePinCompleteConsumer in mode 1 receives what comes out of the password-submit
        // chain.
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
        // The confirm-PIN stream passes through ChangePinInputConsumer in mode 1, while the
        // password text at attach uses mode 0.
        ChangePinInputConsumer confirmPinConsumer = new ChangePinInputConsumer(view, 1);
        // The new PIN and confirmation streams are joined by a DispatchingFunction bound to the view. Only
        // combined items accepted by BooleanPredicate reach the subscriber.
        Observable pins = io.reactivex.i.f(newPinEvents, new p_2<>(confirmPins, confirmPinConsumer, emptyConsumer, emptyAction), new DispatchingFunction(1, view));
        BooleanPredicate booleanPredicate = new BooleanPredicate(17);
        addDetachDisposable(new w_2<>(pins, booleanPredicate).subscribe(new RemoteActionConsumer(12, this)));

        // PIN change requests, started again from the retry subject.
        s0_2 retries = this.retrySubject.s(new SwitchFunction2(29, this)).C(this.scheduler);
        RemoteActionConsumer retryConsumer = new RemoteActionConsumer(11, view);
        p_2 retryEvents = new p_2<>(retries, retryConsumer, emptyConsumer, emptyAction);
        JourneyFunction journeyFunction = new JourneyFunction(14);
        w_2 journeyEvents = new w_2<>(retryEvents, journeyFunction);
        ActionHandler pinFlowConsumer = new ActionHandler(9, view);
        // Each retry passes through the view-side consumers before ReactiveCallback and
        // MappingFunction are applied, both bound to this presenter.
        s0_2 pinChanges = new p_2<>(journeyEvents, pinFlowConsumer, emptyConsumer, emptyAction).s(new ReactiveCallback(13, this)).s(new MappingFunction(8, this)).C(this.scheduler);
        CallbackDispatcher pinFlowErrorConsumer = new CallbackDispatcher(9, view);
        // CallbackDispatcher bound to the view takes the third slot here, like PinErrorConsumer in
        // the password chain.
        p_2 checkedPinChanges = new p_2<>(pinChanges, emptyConsumer, pinFlowErrorConsumer, emptyAction);
        addDetachDisposable(new c1<>(checkedPinChanges).subscribe(new ActionDispatcher(10, view)));

        r0_2 source = r0_2.a;
        app.peltevo.demo.CallbackDispatcher subscribeConsumer = new app.peltevo.demo.CallbackDispatcher(9, view);
        // Subscribed with no consumer of its own. Its only view-bound work lies in the
        // CallbackDispatcher passed as the third argument.
        addDetachDisposable(new q<>(source, emptyConsumer, subscribeConsumer).C(this.scheduler).subscribe());

        ViewClickObservable okClicks = view.getOkClicks();
        app.core.CallbackDispatcher okClickConsumer = new app.core.CallbackDispatcher(11, this);
        // Each OK click runs CallbackDispatcher(11, this) on the scheduler.
        // ChangePinCompleteConsumer in mode 0 receives the items, and RxDispatcher(25) receives
        // any error.
        addDetachDisposable(new p_2<>(okClicks, okClickConsumer, emptyConsumer, emptyAction).C(this.scheduler).subscribe(new ChangePinCompleteConsumer(view, 0), new RxDispatcher(25)));
        // Error-dialog events are subscribed without switching schedulers, so ErrorConsumer runs
        // on whatever thread emits them.
        addDetachDisposable(view.getErrorDialogSubject().subscribe(new ErrorConsumer(29, this)));
    }
}
