/*
 * Runs the connect-accounts screen. When a view attaches, it records the screen, loads the account
 * list and subscribes to the view's retry, swipe, account tap and provider selection streams,
 * registering each subscription with addDetachDisposable. Every load goes through loadAccounts.
 * Each load path ends in showAccounts on success, or in showError with the failure mapped by
 * errorMapper.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts;

import accounts.AccountDependencies;
import accounts.ConnectedAccountRepository;
import accounts.ActionHandler;
import accounts.ProviderOrTimerFunction;

import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountProvider;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import kotlin.Unit;

import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.single.q;
import io.reactivex.n_2;
import io.reactivex.subjects.b_2;

import app.list.holders.ConnectAccountItem;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.navigation.intents.ScreenNavigator;

public final class ConnectAccountsPresenter extends BasePresenter {
    /**
     * Implemented by the screen. The presenter reads event streams from it and calls its show and
     * open methods.
     */
    public interface ConnectAccountsView {
        void showError(ErrorInfo error);

        void showEmpty();

        void showLoading();

        b_2<ConnectAccountItem> getAccountClickEvents();

        void showAccounts(List<ConnectedAccountProvider> availableAccounts);

        void setListScrollEnabled(Boolean enabled);

        b_2<Boolean> getItemClickEvents();

        void openProviderWebView(String providerId, String providerName);

        io.reactivex.i<Unit> getRetryEvents();

        b_2<String> getProviderSelectionEvents();

        io.reactivex.internal.operators.single.b_2 getAccountsSingle();
    }

    public final AccountDependencies dataSource;
    /**
     * A ScreenNavigator whose only use here is navigateTo(Screen.CONNECT_ACCOUNTS) on attach.
     */
    public final ScreenNavigator analytics;
    public final ErrorMapper errorMapper;
    /**
     * Scheduler given to the load requests and to the subscriptions on the view's event streams.
     */
    public final n_2 ioScheduler;
    /**
     * Used for the 500 millisecond step on retries and for the connection results before the
     * reload.
     */
    public final n_2 uiScheduler;

    /**
     * Only stores the collaborators; nothing loads until a view attaches.
     */
    public ConnectAccountsPresenter(
            AccountDependencies dataSource,
            ScreenNavigator analytics,
            ErrorMapper errorMapper,
            n_2 ioScheduler,
            n_2 uiScheduler
    ) {
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.errorMapper = errorMapper;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }


    @Override
    public final void onViewAttached(Object attachedView) {
        // The attached view must implement ConnectAccountsView, or this cast throws
        // ClassCastException.
        ConnectAccountsView view = (ConnectAccountsView) attachedView;
        // Runs on every attach, so a view that attaches again records the screen again.
        analytics.navigateTo(Screen.CONNECT_ACCOUNTS);
        //region initial load
        q initialLoad = loadAccounts(view).h(ioScheduler);
        // The initial load shows the loading view when it is subscribed. loadAccounts also shows
        // it on its own subscription, so showLoading is called twice.
        addDetachDisposable(
                initialLoad.doOnSubscribe(disposable -> view.showLoading())
                        .subscribe(
                                accounts -> view.showAccounts((List<ConnectedAccountProvider>) accounts),
                                throwable -> view.showError(errorMapper.mapError((Throwable) throwable, true))
                        ));
        //endregion

        //region retry to load after error
        s0_2 retryEvents = view.getRetryEvents().C(ioScheduler);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // Each retry click calls showLoading as it passes through, before the 500 millisecond step
        // on uiScheduler.
        io.reactivex.internal.operators.observable.i throttledRetries =
                new p_2<>(retryEvents, ignored -> view.showLoading(), emptyConsumer, emptyAction)
                        .n(500L, TimeUnit.MILLISECONDS, uiScheduler);
        // Each retry that passes becomes a fresh loadAccounts call, so every retry sends its own
        // request.
        s0_2 reloads = new a0_2<>(throttledRetries, ignored -> loadAccounts(view)).C(ioScheduler);
        // The error callback given here maps the failure and shows the error view.
        p_2 reloadsWithErrors = new p_2<>(reloads, emptyConsumer,
                throwable -> view.showError(errorMapper.mapError((Throwable) throwable, true)), emptyAction);
        addDetachDisposable(
                new c1<>(reloadsWithErrors)
                        .subscribe(
                                accounts -> view.showAccounts((List<ConnectedAccountProvider>) accounts),
                                throwable -> view.showError(errorMapper.mapError((Throwable) throwable, true))
                        ));
        //endregion

        //region swipe and select item
        addDetachDisposable(
                view.getItemClickEvents()
                        .p()
                        .C(ioScheduler)
                        .subscribe(
                                view::setListScrollEnabled
                        ));
        //endregion

        //region account item tapped
        addDetachDisposable(
                view.getAccountClickEvents()
                        .C(ioScheduler)
                        .subscribe(
                                accountItem -> {
                                    // The account's key and title become the provider ID and name
                                    // for the web view screen.
                                    view.openProviderWebView(accountItem.key, accountItem.title);
                                },
                                throwable -> view.showError(errorMapper.mapError((Throwable) throwable, true))
                        )
        );
        //endregion

        //region enable link
        s0_2<String> providerSelections = view.getProviderSelectionEvents().C(ioScheduler);
        // The result of the disconnect request is not shown directly. The list shown after
        // linking comes from a fresh loadAccounts call, so it is read from the repository; the
        // reload (which shows the loading view) starts on the view's scheduler.
        a0_2 connections = new a0_2<>(providerSelections, new app.callback.MultiDispatcher(5, dataSource));
        // The reload's accounts or error reach the view through the same handlers as the initial
        // load.
        addDetachDisposable(
                new a0_2<>(connections.C(uiScheduler), ignored -> loadAccounts(view))
                        .C(ioScheduler)
                        .subscribe(
                                accounts -> view.showAccounts((List<ConnectedAccountProvider>) accounts),
                                throwable -> view.showError(errorMapper.mapError((Throwable) throwable, true))
                        )
        );
        //endregion
    }

    /**
     * Builds a new fetcher and request on every call, so the initial load, each retry and each
     * reload after connecting send their own request. dataSource.accountRepository must be
     * non-null; otherwise requireNonNull throws NullPointerException before any request is built.
     */
    public final io.reactivex.o loadAccounts(ConnectAccountsView view) {
        AccountDependencies dependencies = dataSource;
        ConnectedAccountRepository repository = dependencies.accountRepository;
        Objects.requireNonNull(repository);
        ProviderOrTimerFunction fetcher = new ProviderOrTimerFunction(0, repository);
        // The request runs on ioScheduler and shows the loading view whenever it is subscribed, so
        // retries and reloads after linking show progress too.
        return io.reactivex.o.of(dependencies.client.callAuthorized(new ActionHandler(0, dependencies, fetcher))
                .h(ioScheduler)
                .doOnSubscribe(disposable -> view.showLoading()))
                // A refused CVP token asks for the password again, then loads again.
                .k(new app.mapping.SwitchingFunction(23, view));
    }
}
