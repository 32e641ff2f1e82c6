/*
 * Drives the password-reset screen from the streams its view exposes. attachView subscribes four
 * chains. Email edits flow through a check back to the view. Each submit is paired with the email
 * text, handled, stored in emailStore, turned into a request on the repository, and mapped, with
 * results and failures passed to separate consumers. Success clicks and retry clicks each have
 * their own handler. handleError is the failure path: it hides the keyboard, shows the mapped
 * error, logs it and reports the error screen to the navigator.
 */
package com.prireto.jaguar.feature.resetpassword;

import account.requests.PasswordResetRepository;
import account.requests.ResponseMapperFunction;

import analytics.AnalyticsTracker;

import app.callbacks.SwitchingCallback;

import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import app.core.ActionDispatcher;

import app.cac2.DispatchConsumer;

import jalvano.DispatchingConsumer;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.t0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;

import logging.AppLogger;

import app.navigation.intents.ScreenNavigator;

import app.remote2.ActionConsumer;
import app.remote2.ResultConsumer;
import app.remote2.RxDispatcher;

import app.di.providers3.MappingFunction;

import storage.StoreDispatcher;

import app.toggle.ToggleCombiner;

import app.auth.tokens.DispatchHandler;

import app.ui.PredicateCheck;

public final class ResetPasswordPresenter extends BasePresenter
{
    public final AnalyticsTracker analytics;
    public final ScreenNavigator navigator;
    public final PasswordResetRepository api;
    public final ErrorMapper errorMapper;
    /**
     * Receives each submitted email through StoreDispatcher before the request is built.
     */
    public final PredicateCheck<String> emailStore;
    /**
     * Applied to the request chain with C before its subscription.
     */
    public final n_2 scheduler;

    public ResetPasswordPresenter(AnalyticsTracker analytics,
                                  ScreenNavigator navigator,
                                  PasswordResetRepository api,
                                  ErrorMapper errorMapper,
                                  PredicateCheck<String> emailStore,
                                  n_2 scheduler)
    {
        this.analytics = analytics;
        this.navigator = navigator;
        this.api = api;
        this.errorMapper = errorMapper;
        this.emailStore = emailStore;
        this.scheduler = scheduler;
    }

    @Override
    public final void attachView(Object o)
    {
        ResetPasswordView view = (ResetPasswordView) o;
        // The base class must record the view before the subscriptions below, which pass it to
        // their callbacks.
        super.attachView(view);

        q0_2 emailChanges = view.emailTextChanges();
        RxDispatcher emailCheck = new RxDispatcher(19);
        // Every subscription is registered with addViewDisposable, so the base presenter holds all
        // four and can dispose them with the view.
        addViewDisposable(new q0_2<>(emailChanges, emailCheck)
                .subscribe(new ActionDispatcher(11, view)));

        // Each submit action is combined with the email text stream through ToggleCombiner, so
        // what reaches onSubmit is built from both.
        w1_2 submitWithEmail = io.reactivex.i.of(view.submitActions())
                .S(view.emailTextChanges(), new ToggleCombiner(13));
        // Gets both this presenter and the view for each submit, before the email is stored.
        SwitchingCallback onSubmit = new SwitchingCallback(16, this, view);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        p_2 submitted = new p_2<>(submitWithEmail, onSubmit, emptyConsumer, emptyAction);
        StoreDispatcher storeEmail = new StoreDispatcher(11, emailStore);
        w_2 storedEmails = new w_2<>(submitted, storeEmail);
        // Runs for each stored email before MappingFunction turns it into a call on the
        // repository.
        ActionConsumer onStored = new ActionConsumer(16, this, view);
        p_2 requests = new p_2<>(storedEmails, onStored, emptyConsumer, emptyAction);
        MappingFunction resetRequest = new MappingFunction(0, api);
        a0_2 responses = new a0_2<>(requests, resetRequest);
        ResponseMapperFunction responseMapper = new ResponseMapperFunction(28);
        // The first consumer gets each mapped response; the second is the error callback of this
        // subscription, which receives any failure raised in the chain.
        addViewDisposable(new t0_2<>(responses, responseMapper)
                .C(scheduler)
                .subscribe(new ResultConsumer(15, this, view), new DispatchingConsumer(16, this, view)));

        addViewDisposable(view.successClicks().subscribe(new DispatchHandler(11, view)));

        addViewDisposable(view.errorRetryClicks().subscribe(new DispatchConsumer(16, view)));
    }

    @Override
    public final void onViewAttached(Object o)
    {
        ResetPasswordView view = (ResetPasswordView) o;
        // Reports the request screen once per attach; handleError reports the error screen.
        navigator.navigateTo(Screen.RESET_PASSWORD_REQUEST);
    }

    public final void handleError(ResetPasswordView view, Throwable error)
    {
        view.hideKeyboard();

        // Maps the failure into the ErrorInfo that the view's error screen binds.
        ErrorInfo errorInfo = errorMapper.mapError(error, false);
        view.showError(errorInfo);

        AppLogger.tree.error(error, "Failed to perform Reset password request", new Object[0]);

        navigator.navigateTo(Screen.RESET_PASSWORD_ERROR);
    }

    /**
     * Implemented by ResetPasswordActivity. The stream methods supply input to attachView, and the
     * void methods are the screen states and actions the presenter's callbacks can switch to.
     */
    public interface ResetPasswordView
    {
        q0_2 emailTextChanges();

        void disableSubmit();

        Observable<Object> submitActions();

        void hideKeyboard();

        void showLoading();

        void showKeyboard();

        void showError(ErrorInfo errorInfo);

        void showContent();

        void showForm();

        void showSuccess();

        void showEmailError();

        void clearEmailError();

        void finishWithSuccess();

        p_2 successClicks();

        Observable<kotlin.Unit> errorRetryClicks();
    }
}
