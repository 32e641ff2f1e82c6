/*
 * Drives a change-password screen with RxJava. attachView builds chains of tagged helper objects
 * over the view's text, click, auth-state and dialog streams and over the presenter's own
 * loadingSubject, and registers each subscription with addViewDisposable. Three BehaviorSubjects
 * hold per-field validity and feed the view's menu state. A separate submit chain passes each
 * click through several view-bound stages and joins in the online status and the current-password
 * text before ResultDispatcher receives the result. onViewAttached is a separate entry point that
 * calls the navigator and streams user info to the view; both entry points cast their argument to
 * ChangePasswordView.
 */
package com.prireto.jaguar.feature.changepassword;

import account.requests.PasswordResetRepository;

import analytics.ActionConsumer;
import analytics.AnalyticsTracker;
import analytics.LambdaDispatcher;
import analytics.SwitchFunction;

import animation.ConsumerDispatcher;
import animation.ErrorLoggingConsumer;
import animation.MultiActionConsumer;
import animation.SilentErrorConsumer;
import animation.SwitchFunction2;
import animation.ViewStateConsumer;

import app.callback.ReactiveCallback;

import app.callbacks.ResultDispatcher;
import app.callbacks.SwitchingCallback;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import consumers.SubmitClickConsumer;

import filters.EventFilter;

import jalvano.DispatchConsumer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.u0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import mapping.DispatchingConsumer;
import app.mapping.ErrorConsumer;

import app.navigation.intents.ScreenNavigator;

import app.changepassword.di.FeatureToggleUseCase;
import app.changepassword.di.FeatureToggleValueUseCase;
import app.changepassword.di.MatchResultConsumer;
import app.changepassword.di.MenuStateCombiner;
import app.changepassword.di.PasswordChangeMapper;
import app.changepassword.di.PasswordFormConsumer;

import app.remote2.ActionHandler;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.DispatchAdapter;
import app.remote2.ResultFilter;
import remote.RxDispatcher;
import app.remote2.RxFunctionAdapter;

import app.repository.ChangePasswordUseCase;

import app.resources.ResourceProvider;

import app.view.rx.ViewClickObservable;

import app.toggle.ToggleCallbacks;
import app.toggle.ToggleCombiner;

import app.ui.ConnectivityMonitor;

import app.user.UserInfoRepository;

/**
 * The subjects and injected collaborators live as long as the presenter, but every helper object
 * and chain is created anew on each attachView call, so each attached view gets its own set.
 */
public final class ChangePasswordPresenter extends BasePresenter {

    public final io.reactivex.subjects.a_2<String> currentPasswordSubject = new io.reactivex.subjects.a_2<>();
    public final io.reactivex.subjects.a_2<String> newPasswordSubject = new io.reactivex.subjects.a_2<>();
    public final io.reactivex.subjects.a_2<String> confirmPasswordSubject = new io.reactivex.subjects.a_2<>();
    /**
     * Each starts FALSE and, being a BehaviorSubject, hands its latest value to every new
     * subscriber, so all three deliver a value as soon as the menu-state source subscribes, even
     * before any text is typed.
     */
    public final BehaviorSubject<Boolean> currentPasswordValid;
    public final BehaviorSubject<Boolean> newPasswordValid;
    public final BehaviorSubject<Boolean> confirmPasswordValid;
    /**
     * A PublishSubject keeps no value, so anything pushed into loadingSubject before attachView
     * subscribes the request chain to it is dropped; it is the head of that chain.
     */
    public final PublishSubject<Boolean> loadingSubject;
    public final AnalyticsTracker analytics;
    public final ScreenNavigator navigator;
    /**
     * In the shown code this is used only for getOnlineStatusObservable, which the submit chain
     * joins in.
     */
    public final ConnectivityMonitor settings;
    public final PasswordResetRepository passwordRepository;
    public final FeatureToggleUseCase changePasswordUseCase;
    public final FeatureToggleValueUseCase passwordValidator;
    /**
     * Typed ChangePasswordUseCase and handed to LambdaDispatcher(13, ...) in the loadingSubject
     * request chain.
     */
    public final ChangePasswordUseCase mapper;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final ResourceProvider errorHandler;
    /**
     * Source of observeUserInfo, which onViewAttached subscribes and forwards to the view.
     */
    public final UserInfoRepository stringProvider;

    public ChangePasswordPresenter(AnalyticsTracker analytics, ScreenNavigator navigator, ConnectivityMonitor settings, PasswordResetRepository passwordRepository, FeatureToggleUseCase changePasswordUseCase, FeatureToggleValueUseCase passwordValidator, ChangePasswordUseCase mapper, Scheduler ioScheduler, Scheduler mainScheduler, ResourceProvider errorHandler, UserInfoRepository stringProvider) {
        // One shared FALSE seeds all three validity subjects, so a fresh presenter reports every
        // field invalid until something pushes TRUE.
        Boolean initialValue = Boolean.FALSE;
        this.currentPasswordValid = BehaviorSubject.createDefault(initialValue);
        this.newPasswordValid = BehaviorSubject.createDefault(initialValue);
        this.confirmPasswordValid = BehaviorSubject.createDefault(initialValue);
        this.loadingSubject = PublishSubject.create();
        this.analytics = analytics;
        this.navigator = navigator;
        this.settings = settings;
        this.passwordRepository = passwordRepository;
        this.changePasswordUseCase = changePasswordUseCase;
        this.passwordValidator = passwordValidator;
        this.mapper = mapper;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.errorHandler = errorHandler;
        this.stringProvider = stringProvider;
    }

    @Override
    public final void attachView(Object view) {
        // Any other view type fails here with ClassCastException, and super.attachView receives
        // the cast view before any stream is subscribed.
        ChangePasswordView passwordView = (ChangePasswordView) view;
        super.attachView(passwordView);

        // Password change requests triggered through the loading subject
        PublishSubject<Boolean> requests = this.loadingSubject;
        DispatchAdapter requestFilter = new DispatchAdapter(5);
        w_2 filteredRequests = new w_2<>(requests, requestFilter);
        SwitchFunction requestMapper = new SwitchFunction(21, this);
        q0_2 mappedRequests = new q0_2<>(filteredRequests, requestMapper);
        LambdaDispatcher changePassword = new LambdaDispatcher(13, this.mapper);
        a0_2 results = new a0_2(mappedRequests, changePassword);
        RxDispatcher errorResult = new RxDispatcher(5);
        s0_2 scheduledResults = new u0_2<>(results, errorResult).C(this.ioScheduler);
        ErrorConsumer resultErrorConsumer = new ErrorConsumer(14, passwordView);
        // The same two instances are reused in every p_2 wrapper below, next to the one handler
        // that each wrapper is given.
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // The view-bound ErrorConsumer sits in the error slot of the do-on-each wrapper. It runs
        // only when the request chain fails, and it runs ahead of the subscriber's
        // ConsumerDispatcher.
        this.addViewDisposable(new io.reactivex.internal.operators.observable.p_2<>(scheduledResults, emptyConsumer, resultErrorConsumer, emptyAction).subscribe(new DispatchingConsumer(6, this, passwordView), new ConsumerDispatcher(12, this)));

        // Current-password text goes to ActionConsumer(19, this), which targets the presenter; a
        // failure here stops only this subscription and leaves the other chains subscribed.
        this.addViewDisposable(passwordView.currentPasswordTextChanges().observeOn(this.ioScheduler).subscribe(new ActionConsumer(19, this), new RxDispatcher(10)));
        // Confirm-field text passes through PasswordChangeMapper(this, 0) before reaching
        // PasswordFormConsumer(this, passwordView, 0); the submit chain reuses both classes with
        // the argument 1.
        this.addViewDisposable(passwordView.confirmTextChanges().s(new PasswordChangeMapper(this, 0)).J(this.mainScheduler).C(this.ioScheduler).subscribe(new PasswordFormConsumer(this, passwordView, 0), new ToggleCallbacks(8)));
        io.reactivex.i newPasswordChanges = passwordView.newPasswordTextChanges();
        // New-password text reaches the FeatureToggleUseCase held in changePasswordUseCase through
        // LambdaDispatcher(15, ...), then MatchResultConsumer with tag 1; the submit chain uses
        // the same consumer class with tag 0.
        this.addViewDisposable(newPasswordChanges.s(new LambdaDispatcher(15, this.changePasswordUseCase)).J(this.mainScheduler).C(this.ioScheduler).subscribe(new MatchResultConsumer(this, passwordView, 1), new RxDispatcher(11)));

        // subscribe() below is given no consumer, so anything the view receives from this source
        // has to come from MenuStateCombiner, which holds the view.
        Observable menuStates = io.reactivex.i.d(this.confirmPasswordValid, this.currentPasswordValid, this.newPasswordValid, new MenuStateCombiner(passwordView));
        ToggleCallbacks menuStateErrorConsumer = new ToggleCallbacks(9);
        // Errors from the menu-state source go to ToggleCallbacks(9), which takes the argument
        // position that the view-bound ErrorConsumer holds in the request chain.
        this.addViewDisposable(new io.reactivex.internal.operators.observable.p_2<>(menuStates, emptyConsumer, menuStateErrorConsumer, emptyAction).subscribe());

        // Submit flow: validate, check connectivity, combine with the current password and submit
        s0_2 submitClicks = passwordView.submitClicks().s(new PasswordChangeMapper(this, 1)).C(this.ioScheduler);
        SubmitClickConsumer submitClickConsumer = new SubmitClickConsumer(6, this, passwordView);
        // The stages below alternate between a p_2 wrapper holding a view-bound consumer and a w_2
        // step with a tagged helper (ActionHandler, ResultFilter, EventFilter); reordering them
        // changes which helper follows each consumer.
        io.reactivex.internal.operators.observable.p_2 submitEvents = new io.reactivex.internal.operators.observable.p_2<>(submitClicks, submitClickConsumer, emptyConsumer, emptyAction);
        ActionHandler submitFilter = new ActionHandler(7);
        Observable validatedSubmits = new w_2<>(submitEvents, submitFilter).s(new LambdaDispatcher(14, this));
        MatchResultConsumer matchResultConsumer = new MatchResultConsumer(this, passwordView, 0);
        io.reactivex.internal.operators.observable.p_2 matchedSubmits = new io.reactivex.internal.operators.observable.p_2<>(validatedSubmits, matchResultConsumer, emptyConsumer, emptyAction);
        ResultFilter matchFilter = new ResultFilter(4);
        // The online-status stream from settings enters here, through ToggleCombiner(1), after the
        // match stage; SwitchingCallback(4, this, passwordView) is the first consumer placed after
        // it.
        s0_2 connectivitySubmits = new w_2<>(matchedSubmits, matchFilter).S(this.settings.getOnlineStatusObservable(), new ToggleCombiner(1)).C(this.ioScheduler);
        SwitchingCallback connectivityConsumer = new SwitchingCallback(4, this, passwordView);
        io.reactivex.internal.operators.observable.p_2 checkedSubmits = new io.reactivex.internal.operators.observable.p_2<>(connectivitySubmits, connectivityConsumer, emptyConsumer, emptyAction);
        EventFilter connectivityFilter = new EventFilter(7);
        // The current-password text comes from a second currentPasswordTextChanges call here,
        // which the view answers with the same shared stream as the field subscription above.
        s0_2 passwordSubmits = new w_2<>(checkedSubmits, connectivityFilter).S(passwordView.currentPasswordTextChanges(), new RxFunctionAdapter(11)).C(this.ioScheduler);
        PasswordFormConsumer passwordFormConsumer = new PasswordFormConsumer(this, passwordView, 1);
        io.reactivex.internal.operators.observable.p_2 formSubmits = new io.reactivex.internal.operators.observable.p_2<>(passwordSubmits, passwordFormConsumer, emptyConsumer, emptyAction);
        SwitchFunction2 submitMapper = new SwitchFunction2(13, this);
        // SwitchFunction2(13, this) is the last step before ResultDispatcher; any error not
        // handled upstream in the submit chain lands in animation.SwitchingCallback(14,
        // passwordView), a different class from the app.callbacks SwitchingCallback used above.
        this.addViewDisposable(new a0_2<>(formSubmits, submitMapper).C(this.ioScheduler).subscribe(new ResultDispatcher(4, this, passwordView), new animation.SwitchingCallback(14, passwordView)));

        ViewClickObservable authStateClicks = passwordView.observeAuthState();
        animation.SwitchingCallback authStateConsumer = new animation.SwitchingCallback(15, this);
        // Auth-state clicks pass animation.SwitchingCallback(15, this), bound to the presenter,
        // before ViewStateConsumer(30, passwordView) receives them; ErrorLoggingConsumer(9) takes
        // failures.
        this.addViewDisposable(new io.reactivex.internal.operators.observable.p_2<>(authStateClicks, authStateConsumer, emptyConsumer, emptyAction).C(this.ioScheduler).subscribe(new ViewStateConsumer(30, passwordView), new ErrorLoggingConsumer(9)));
        // No scheduler is applied, so DispatchConsumer runs on whichever thread pushes into the
        // view's dialog subject.
        this.addViewDisposable(passwordView.dialogSubject().subscribe(new DispatchConsumer(14, this), new SilentErrorConsumer(7)));
        // The value from passwordValidator.getMaybe goes to ReactiveCallback(15, passwordView); no
        // error consumer is passed.
        this.addViewDisposable(this.passwordValidator.getMaybe().J(this.mainScheduler).C(this.ioScheduler).subscribe(new ReactiveCallback(15, passwordView)));
    }

    @Override
    public final void onViewAttached(Object view) {
        ChangePasswordView passwordView = (ChangePasswordView) view;
        // Runs on every call, so each re-attach navigates to CHANGE_PASSWORD_CURRENT again.
        this.navigator.navigateTo(Screen.CHANGE_PASSWORD_CURRENT);
        // Registered with addDetachDisposable, unlike the attachView subscriptions, which all use
        // addViewDisposable, so it sits in the other of the two disposal groups.
        this.addDetachDisposable(this.stringProvider.observeUserInfo().C(this.ioScheduler).subscribe(new ConsumerDispatcher(13, passwordView), new ConnectivityErrorHandler(7)));
    }

    /**
     * The presenter casts the attached object to this type and pulls every input stream from it:
     * text changes, submit clicks, auth state and the dialog subject.
     */
    public interface ChangePasswordView {
        void showError();

        void showConfirmPasswordError(String message);

        ViewClickObservable observeAuthState();

        void showNewPasswordError(String message);

        void setPasswordRequirements(int messageRes);

        q0_2 confirmTextChanges();

        void setLoading(boolean loading);

        void setEmail(String message);

        void setMenuState(MenuState menuState);

        void showSuccessView();

        void navigateBack();

        void hideKeyboard();

        void highlightPasswordRequirements(boolean enabled);

        PublishSubject dialogSubject();

        io.reactivex.internal.operators.observable.p_2 currentPasswordTextChanges();

        q0_2 newPasswordTextChanges();

        void close();

        q0_2 submitClicks();

        void showCurrentPasswordProgress();

        void showSystemFailureError();

        void showComplianceFailureError();

        void showNetworkError();

        void hideNewPasswordError();
    }

    public enum ErrorDialogType {
        NETWORK_CONNECTION_ERROR,
        CHANGE_PASSWORD_FAILURE
    }

    /**
     * The value that MenuStateCombiner-driven updates pass to setMenuState.
     */
    public enum MenuState {
        ENABLED,
        DISABLED
    }
}
