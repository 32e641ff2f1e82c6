/*
 * Drives the connect-account WebView screen for one provider id, using the account dependencies,
 * error mapper and two schedulers passed in. When a view attaches, onViewAttached builds two
 * reactive chains over it: one starts at once from a single item, the other from the view's
 * error-retry clicks, timed on the computation scheduler. Both chains run the same kind of
 * LambdaDispatcher built with this presenter and end in the same ActionConsumer and ResultConsumer
 * pair. Each subscription is handed to addDisposable.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.webview;

import app.remote2.ChainedCallback;
import app.remote2.ResultConsumer;

import app.dranovo.ReactiveLambda;

import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.base.BasePresenter;

import analytics.LambdaDispatcher;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.p0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.subjects.b_2;

import java.util.concurrent.TimeUnit;

import accounts.AccountDependencies;

import app.provider.CallbackDispatcher;

import app.journey.map.ActionConsumer;

import handlers.ViewActionHandler;

import kotlin.Unit;

public final class ConnectAccountsWebViewPresenter extends BasePresenter<ConnectAccountsWebViewPresenter.ConnectAccountsWebView> {

    public final AccountDependencies accountRepository;
    public final ErrorMapper errorMapper;
    public String providerId;
    /**
     * Holds whatever scheduler the creator passes; the activity passes its uiScheduler here.
     */
    public final Scheduler ioScheduler;
    public final Scheduler computationScheduler;

    public ConnectAccountsWebViewPresenter(AccountDependencies accountRepository, ErrorMapper errorMapper,
            Scheduler ioScheduler,
            Scheduler computationScheduler,
            String providerId) {
        this.accountRepository = accountRepository;
        this.errorMapper = errorMapper;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.providerId = providerId;
    }

    /**
     * Each call adds two new subscriptions through addDisposable, and each holds the given view in
     * its consumers.
     */
    @Override
    public final void onViewAttached(ConnectAccountsWebView view) {
        // Initial connection attempt
        p0_2 trigger = io.reactivex.i.x(new Object());
        // The retry chain below builds an identical LambdaDispatcher(29, this), so a first attempt
        // and a retry run through the same step.
        LambdaDispatcher connectFunction = new LambdaDispatcher(29, this);
        s0_2 connectObservable = new a0_2(trigger, connectFunction).C(ioScheduler);
        CallbackDispatcher loadingConsumer = new CallbackDispatcher(4, view);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        Observable loadObservable = io.reactivex.i.U(new p_2<>(connectObservable, loadingConsumer, emptyConsumer, emptyAction));
        ReactiveLambda subscribeConsumer = new ReactiveLambda(11, view);
        // Items of this chain reach ActionConsumer(21, view) and errors reach ResultConsumer(13,
        // this, view); the retry chain ends with the same pair.
        addDisposable(io.reactivex.i.U(new q<>(loadObservable, subscribeConsumer, emptyAction)
                        .s(new ChainedCallback(3, this, view)).p())
                .subscribe(new ActionConsumer(21, view), new ResultConsumer(13, this, view)));

        // Retries from the error view, debounced by 500 ms
        s0_2 retryEvents = io.reactivex.i.of(view.errorRetryEvents()).C(ioScheduler);
        ViewActionHandler retryConsumer = new ViewActionHandler(6, view);
        io.reactivex.internal.operators.observable.i debouncedRetries =
                new p_2<>(retryEvents, retryConsumer, emptyConsumer, emptyAction)
                        .n(500L, TimeUnit.MILLISECONDS, computationScheduler);
        LambdaDispatcher retryConnectFunction = new LambdaDispatcher(29, this);
        s0_2 retryConnectObservable = new a0_2(debouncedRetries, retryConnectFunction).C(ioScheduler);
        CallbackDispatcher retryLoadingConsumer = new CallbackDispatcher(4, view);
        Observable retryLoadObservable = io.reactivex.i.U(new p_2<>(retryConnectObservable, retryLoadingConsumer, emptyConsumer, emptyAction));
        ResultConsumer retryErrorConsumer = new ResultConsumer(13, this, view);
        // Unlike the first chain, the retry load is wrapped once more with ResultConsumer(13,
        // this, view) in the second consumer slot, and again before the ChainedCallback step.
        p_2 retryWithErrorHandling = new p_2<>(retryLoadObservable, emptyConsumer, retryErrorConsumer, emptyAction);
        addDisposable(io.reactivex.i.U(new c1<>(retryWithErrorHandling)
                        .s(new ChainedCallback(3, this, view)).p())
                .subscribe(new ActionConsumer(21, view), new ResultConsumer(13, this, view)));
    }

    /**
     * Implemented by the activity; its methods give the presenter the three display states, a URL
     * loader, page start and finish URLs, error-retry clicks and closeScreen.
     */
    public interface ConnectAccountsWebView {

        void closeScreen();

        Observable<Unit> errorRetryEvents();

        void showError(ErrorInfo errorInfo);

        void showContent();

        void showLoading();

        b_2<String> getPageStartedSubject();

        void loadUrl(String url);

        b_2<String> getPageFinishedSubject();
    }

    public enum LoadingState {
        LOADING,
        LOADING_COMPLETE,
        SUCCESS,
        FAILURE
    }
}
