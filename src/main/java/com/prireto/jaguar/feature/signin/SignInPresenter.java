/*
 * Drives the sign-in screen: the constructor only stores injected collaborators, and attachView
 * casts the attached object to SignInView, then wires each of the view's streams (submit clicks,
 * sign-in results, username, credentials, biometric prompt, session events, retry, logout) plus
 * the push, auth and logout sources to handler objects. Every resulting subscription is passed to
 * addViewDisposable. Several handlers are constructed with both this presenter and the view, so
 * they share its injected collaborators. pushAuthFailureEvent is a static helper that turns a
 * push-auth error into a tagged analytics event.
 */
package com.prireto.jaguar.feature.signin;

import app.remote2.ActionConsumer;
import app.remote2.ActionHandler;
import app.remote2.ChainedCallback;
import app.remote2.ConnectivityErrorHandler;
import remote.LoginStateConsumer;
import app.remote2.ResultConsumer;
import app.remote2.RxDispatcher;

import app.callback.ReactiveCallback;

import analytics.AnalyticsTracker;
import analytics.LambdaDispatcher;

import app.toggle.VehicleStreams;

import animation.ErrorLoggingConsumer;
import animation.LoggingConsumer;

import app.onboarding2.DispatchingFunction;

import app.ui.PredicateCheck;

import relay.ValueRelay;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.data.NewSignInCredentials;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import app.di5.NotificationsAuthViewModel;
import app.di5.NotificationsStateViewModel;

import app.auth.AuthSession;

import app.navigation.intents.ScreenNavigator;

import proactive.SwitchingConsumer;

import app.dranovo.ReactiveLambda;
import app.dranovo.ScheduleErrorConsumer;

import app.climate3.DispatchingConsumer;

import app.vehicle2.CombinedResultFunction;

import app.main2.SignOutAllUseCase;

import app.resources.ResourceProvider;

import error.ApiException;

import common.ViewConsumer;


import app.cac2.DispatchConsumer;

import account.requests.SwitchConsumer;

import push.PushFailureConsumer;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w_2;

import store.NavigationStore;

import java.util.concurrent.TimeoutException;

public final class SignInPresenter extends BasePresenter
{
    public final SignOutAllUseCase credentialStore;
    public final PredicateCheck<String> pushTokenSubject;
    public final AuthSession component;
    public final NavigationStore navigationStore;
    public final ErrorMapper errorMapper;
    public final Scheduler scheduler;
    public final NotificationsAuthViewModel authService;
    public final NotificationsStateViewModel pushService;
    public final ScreenNavigator navigator;
    public final AnalyticsTracker analytics;
    public final VehicleStreams tokenStore;
    public final ResourceProvider pushNotifier;
    /**
     * Initialised to Boolean.FALSE so the field is non-null from construction onward.
     */
    public Boolean loading = Boolean.FALSE;

    /**
     * Only stores its twelve collaborators; no stream is subscribed until attachView runs.
     */
    public SignInPresenter(AuthSession component, NavigationStore navigationStore, SignOutAllUseCase credentialStore,
                           ErrorMapper errorMapper, AnalyticsTracker analytics, ScreenNavigator navigator,
                           PredicateCheck<String> pushTokenSubject, Scheduler scheduler, VehicleStreams tokenStore,
                           ResourceProvider pushNotifier, NotificationsStateViewModel pushService,
                           NotificationsAuthViewModel authService) {
        this.component = component;
        this.navigationStore = navigationStore;
        this.credentialStore = credentialStore;
        this.errorMapper = errorMapper;
        this.navigator = navigator;
        this.analytics = analytics;
        this.pushTokenSubject = pushTokenSubject;
        this.scheduler = scheduler;
        this.tokenStore = tokenStore;
        this.pushNotifier = pushNotifier;
        this.pushService = pushService;
        this.authService = authService;
    }

    // Builds the push-auth login failure event, tagged with the kind of failure
    public static Event pushAuthFailureEvent(Throwable error) {
        // Every path tags this same Event constant under NEW_AUTH_ERROR; only the string value
        // differs.
        Event event = Event.PUSH_AUTH_LOGIN_FAIL;
        AnalyticsValueKey key;
        String value;
        // A bare TimeoutException skips both checks and reaches the else branch, giving
        // secret_timeout.
        if (!(error instanceof TimeoutException)) {
            // Anything that is neither type, including a null error since instanceof is false for
            // null, is tagged new_auth_generic_failure and returned early.
            if (!(error instanceof ApiException)) {
                event.addStringValue(AnalyticsValueKey.NEW_AUTH_ERROR, "new_auth_generic_failure");
                return event;
            }
            // Only these four causes map to device_auth_failed; for example an ApiException whose
            // cause is REQUEST_TIMEOUT yields device_auth_failed, unlike a TimeoutException, which
            // yields secret_timeout.
            switch (((ApiException) error).cause) {
                case TOKEN_EXPIRED:
                case ACCOUNT_HAS_NOT_YET_BEEN_VERIFIED:
                case AUTHENTICATION_DEVICE_FAILED:
                case REQUEST_TIMEOUT:
                    key = AnalyticsValueKey.NEW_AUTH_ERROR;
                    value = "device_auth_failed";
                    break;
                default:
                    event.addStringValue(AnalyticsValueKey.NEW_AUTH_ERROR, "new_auth_generic_failure");
                    return event;
            }
        } else {
            key = AnalyticsValueKey.NEW_AUTH_ERROR;
            value = "secret_timeout";
        }
        event.addStringValue(key, value);
        return event;
    }

    @Override
    public final void attachView(Object view) {
        // The cast runs before super.attachView, so a view that is not a SignInView throws
        // ClassCastException before anything is attached.
        SignInView signInView = (SignInView) view;
        super.attachView(signInView);

        navigator.navigateTo(Screen.SIGN_IN);

        // Submit clicks get their own subscription here and are observed again below for the
        // result pairing.
        addViewDisposable(signInView.observeSubmitClicks()
            .subscribe(new ViewConsumer(14, signInView), new ActionHandler(20)));

        // withLatestFrom pairs each sign-in result with the most recent submit click; a result
        // emitted before any click has been seen is dropped.
        addViewDisposable(signInView.observeSignInResult()
            .withLatestFrom(signInView.observeSubmitClicks(), new CombinedResultFunction(11))
            .subscribe(new ActionConsumer(19, this, signInView), new ScheduleErrorConsumer(2)));

        addViewDisposable(signInView.observeUsername()
            .subscribe(new climate2.ActionConsumer(21, signInView), new ScheduleErrorConsumer(1)));

        Observable credentials = signInView.observeCredentials();
        DispatchConsumer credentialsConsumer = new DispatchConsumer(20, signInView);
        // These two shared values fill the remaining argument slots of every p_2 built in this
        // method.
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        s0_2 credentialsStream = new p_2<>(credentials, credentialsConsumer, emptyConsumer, emptyAction)
            .s(new DispatchingFunction(11, this))
            .C(scheduler);
        // Unlike credentialsConsumer, this handler takes the presenter as well as the view and
        // goes in the third slot of the next p_2.
        SwitchConsumer failureConsumer = new SwitchConsumer(25, this, signInView);
        p_2 credentialsWithErrors = new p_2<>(credentialsStream, emptyConsumer, failureConsumer, emptyAction);
        c1 credentialsWrapped = new c1<>(credentialsWithErrors);
        LambdaDispatcher signInFunction = new LambdaDispatcher(10, this);
        // The wrapped credentials pass through LambdaDispatcher bound to this presenter; outcomes
        // reach DispatchingConsumer on the view and errors reach ConnectivityErrorHandler.
        addViewDisposable(new w_2<>(credentialsWrapped, signInFunction)
            .subscribe(new DispatchingConsumer(13, signInView), new ConnectivityErrorHandler(29)));

        addViewDisposable(signInView.observeBiometricPrompt()
            .subscribe(new ResultConsumer(18, this, signInView), new LoggingConsumer(25)));

        // Subscribed with no consumers, so an error from this stream goes to the RxJava global
        // error handler.
        addViewDisposable(signInView.observeSessionEvents().subscribe());

        // The push chain mirrors the credentials chain: map through a presenter-bound callback,
        // apply the scheduler, wrap with a failure consumer, then deliver to a handler holding
        // both presenter and view.
        Observable pushState = this.pushService.getMaybe();
        ReactiveCallback pushStateFunction = new ReactiveCallback(16, this);
        s0_2 pushStream = new a0_2<>(pushState, pushStateFunction).C(scheduler);
        PushFailureConsumer pushFailureConsumer = new PushFailureConsumer(18, this, signInView);
        p_2 pushWithErrors = new p_2<>(pushStream, emptyConsumer, pushFailureConsumer, emptyAction);
        addViewDisposable(new c1<>(pushWithErrors)
            .subscribe(new ChainedCallback(14, this, signInView), new ZipFunction(0)));

        // Also subscribed with no consumers; only the scheduler is applied first.
        addViewDisposable(authService.getMaybe().C(scheduler).subscribe());

        // Logout events come from the injected AuthSession rather than the view, and only
        // SwitchingConsumer, bound to the view, reacts to them.
        io.reactivex.ObservableSource logoutEvents = component.logoutEvents;
        s0_2 logoutStream = new io.reactivex.internal.operators.observable.h0_2<>(logoutEvents).C(scheduler);
        SwitchingConsumer logoutConsumer = new SwitchingConsumer(5, signInView);
        addViewDisposable(new p_2<>(logoutStream, logoutConsumer, emptyConsumer, emptyAction).subscribe());

        addViewDisposable(signInView.retrySubject()
            .subscribe(new ReactiveLambda(23, signInView), new RxDispatcher(27)));

        // firstOrError keeps only the first logout emission; if the stream completes without one,
        // the Single fails with NoSuchElementException, which reaches ErrorLoggingConsumer.
        Single logout = signInView.observeLogout().firstOrError();
        ReactiveLambda logoutFunction = new ReactiveLambda(1, this);
        addViewDisposable(new io.reactivex.internal.operators.single.k_2<>(logout, (io.reactivex.functions.Function) logoutFunction)
            .subscribe(new LoginStateConsumer(10, signInView), new ErrorLoggingConsumer(27)));
    }

    /**
     * Contract the attached view must implement, since attachView casts to it.
     */
    public interface SignInView {
        Observable<String> observeUsername();

        void showLoading();

        void hideLoading();

        void showOfflineMessage();

        void showPushAuthentication();

        io.reactivex.internal.operators.observable.q0_2 observeSubmitClicks();

        Observable<NewSignInCredentials> observeCredentials();

        void hideKeyboard();

        void showSecureSettings();

        void showPasswordReset();

        Observable<Object> observeSignInResult();

        void navigateBack();

        Observable<Unit> observeBiometricPrompt();

        void showSpinner();

        Observable<Unit> observeSessionEvents();

        io.reactivex.subjects.b_2 retrySubject();

        void clearFields();

        void openForgotPassword();

        void showErrorDialog();

        void finishView();

        void showTermsPrompt();

        Observable<Object> observeLogout();

        void showRetryDialog();

        void showError(ErrorInfo error);
    }
}
