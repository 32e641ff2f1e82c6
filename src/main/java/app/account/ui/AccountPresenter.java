/*
 * Runs the account screen by wiring view events and data sources into RxJava subscriptions.
 * attachView builds the sign-out chain from the view's onSignOut source and hands its disposable
 * to viewDisposables. onViewAttached points the router at Screen.ACCOUNT and opens seven more
 * subscriptions: user info, one combined stream for ten menu click sources, connected-accounts
 * availability, delete-account availability, closing the delete view, website clicks and real-name
 * registration state. Those seven disposables are handed over together at its end. uiScheduler is
 * passed into the sign-out, user info, availability and real-name chains, and every chain given an
 * error consumer passes it AppLogger.sink.
 */
package app.account.ui;

import app.main2.ResolvePortalLinkUseCase;
import app.main2.SignOutAllUseCase;
import app.main2.SwitchVersionToggleUseCase;
import app.navigation.intents.ScreenNavigator;
import app.user.UserInfoRepository;
import app.toggle2.SwitchVersionToggleViewModel;
import app.vehicle.SwitchVersionToggleSource;
import app.realname.RealNameActions;

import analytics.AnalyticsTracker;
import analytics.DispatchFunction;
import analytics.ErrorLogConsumer;

import animation.LambdaDispatcher;
import animation.SwitchFunction;

import app.mapping.ConsumerDispatch;
import app.mapping.ErrorConsumer;

import app.compat.CollectionUtils;
import app.compat.ServiceUtils;

import app.core.ActionDispatcher;

import app.provider.CallbackDispatcher;

import app.view.rx.ViewClickObservable;

import app.remote2.MultiFunctionAdapter;
import app.remote2.PresenterCallbacks;
import app.remote2.ThrowableForwarder;

import app.callbacks.RemoteStreamFunctions;

import auth.CallbackAdapter;
import app.auth.tokens.DispatchHandler;
import app.auth.tokens.ResultMapper;

import app.di.features.AccountStreamConsumer;

import app.remote.climate.RemoteActionConsumer;

import climate2.ActionConsumer;

import chargebutton.ViewActionConsumer;

import account.requests.ResponseMapperFunction;

import app.ui.base.AlertPresenter;

import checks.NullChecks;

import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import jalvano.FailureConsumer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.single.h_2;

import java.util.concurrent.TimeUnit;

import logging.AppLogger;

public final class AccountPresenter extends BasePresenter<AccountPresenter.AccountView> {

    /**
     * Items of the account menu.
     */
    public enum AccountMenuItem {
        /**
         * Constants take their ordinals from declaration order, so inserting or reordering entries
         * shifts the ordinal of every entry after the change.
         */
        CHANGE_PIN,
        CHANGE_PASSWORD,
        UNIT_PREFERENCES,
        PROFILE,
        CONNECT_ACCOUNTS,
        REAL_NAME_REGISTRATION,
        COMMUNICATION_PREFERENCES,
        SIGN_OUT,
        DELETE_ACCOUNT
    }

    /**
     * Collaborators are fixed at construction; the two schedulers share a type, so only the
     * constructor's parameter order tells them apart.
     */
    public final SignOutAllUseCase signOutUseCase;
    public final UserInfoRepository userInfoRepository;
    public final ScreenNavigator router;
    public final Scheduler uiScheduler;
    public final Scheduler ioScheduler;
    public final AccountContactFormatter accountContactFormatter;
    public final SwitchVersionToggleUseCase connectedAccountsAvailabilityUseCase;
    public final SwitchVersionToggleViewModel deleteAccountAvailabilityUseCase;
    public final VehicleRepository vehicleRepository;
    public final SwitchVersionToggleSource removeVehicleAvailabilityUseCase;
    public final ResolvePortalLinkUseCase resolvePortalLinkUseCase;
    public final RealNameActions realNameRegistrationInteractor;
    public final AnalyticsTracker analytics;

    public AccountPresenter(
            SignOutAllUseCase signOutUseCase,
            UserInfoRepository userInfoRepository,
            ScreenNavigator router,
            Scheduler uiScheduler,
            Scheduler ioScheduler,
            AccountContactFormatter accountContactFormatter,
            SwitchVersionToggleUseCase connectedAccountsAvailabilityUseCase,
            SwitchVersionToggleViewModel deleteAccountAvailabilityUseCase,
            VehicleRepository vehicleRepository,
            SwitchVersionToggleSource removeVehicleAvailabilityUseCase,
            ResolvePortalLinkUseCase resolvePortalLinkUseCase,
            RealNameActions realNameRegistrationInteractor,
            AnalyticsTracker analytics) {
        // Every parameter goes to NullChecks.checkParameter under its own name before any field is
        // assigned, so a null collaborator is caught here rather than later inside a subscription.
        NullChecks.checkParameter(signOutUseCase, "signOutUseCase");
        NullChecks.checkParameter(userInfoRepository, "userInfoRepository");
        NullChecks.checkParameter(router, "router");
        NullChecks.checkParameter(uiScheduler, "uiScheduler");
        NullChecks.checkParameter(ioScheduler, "ioScheduler");
        NullChecks.checkParameter(accountContactFormatter, "accountContactFormatter");
        NullChecks.checkParameter(connectedAccountsAvailabilityUseCase, "connectedAccountsAvailabilityUseCase");
        NullChecks.checkParameter(deleteAccountAvailabilityUseCase, "deleteAccountAvailabilityUseCase");
        NullChecks.checkParameter(vehicleRepository, "vehicleRepository");
        NullChecks.checkParameter(removeVehicleAvailabilityUseCase, "removeVehicleAvailabilityUseCase");
        NullChecks.checkParameter(resolvePortalLinkUseCase, "resolvePortalLinkUseCase");
        NullChecks.checkParameter(realNameRegistrationInteractor, "realNameRegistrationInteractor");
        NullChecks.checkParameter(analytics, "analytics");
        this.signOutUseCase = signOutUseCase;
        this.userInfoRepository = userInfoRepository;
        this.router = router;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.accountContactFormatter = accountContactFormatter;
        this.connectedAccountsAvailabilityUseCase = connectedAccountsAvailabilityUseCase;
        this.deleteAccountAvailabilityUseCase = deleteAccountAvailabilityUseCase;
        this.vehicleRepository = vehicleRepository;
        this.removeVehicleAvailabilityUseCase = removeVehicleAvailabilityUseCase;
        this.resolvePortalLinkUseCase = resolvePortalLinkUseCase;
        this.realNameRegistrationInteractor = realNameRegistrationInteractor;
        this.analytics = analytics;
    }

    @Override
    public void attachView(AccountView view) {
        NullChecks.checkParameter(view, "view");
        // The base class receives the view before the sign-out subscription is built.
        super.attachView(view);
        // The sign-out chain starts from the view's onSignOut source. It passes through
        // ViewActionConsumer and then PresenterCallbacks, both holding this presenter, and gets
        // uiScheduler before it is subscribed.
        Single firstSignOut = view.onSignOut().r();
        h_2 signOutStep = new h_2<>(firstSignOut, new ViewActionConsumer(7, this));
        PresenterCallbacks signOutMapper = new PresenterCallbacks(2, this);
        io.reactivex.a_2 signOut = new io.reactivex.internal.operators.single.k_2<>(signOutStep, signOutMapper)
                .c(this.uiScheduler);
        // Results reach the view through CallbackAdapter. Failures go to ErrorLogConsumer over
        // AppLogger.sink, and supplying an error consumer keeps a failure away from RxJava's
        // global error handler.
        CallbackAdapter callbackAdapter = new CallbackAdapter(5, view);
        AppLogger.LogSink errorLogConsumer = AppLogger.sink;
        Disposable signOutDisposable = signOut.subscribe(callbackAdapter, new ErrorLogConsumer(errorLogConsumer, 9));
        NullChecks.checkExpression(signOutDisposable, "view.onSignOut().firstOr\u2026ToLanding() }, Timber::e)");
        // This is the only place the presenter keeps the sign-out disposable.
        viewDisposables.c(signOutDisposable);
    }

    @Override
    public void onViewAttached(AccountView view) {
        NullChecks.checkParameter(view, "view");
        // The router is told the current screen before any subscription is opened.
        this.router.navigateTo(Screen.ACCOUNT);
        // There are seven fixed slots, one per subscription below. A new subscription needs a
        // larger array and its own index, or storing it throws ArrayIndexOutOfBoundsException.
        Disposable[] subscriptions = new Disposable[7];
        // User info is given uiScheduler. The first consumer holds both the view and this
        // presenter, and the second takes AppLogger.sink.
        Observable userInfo = this.userInfoRepository.getUserInfo().C(this.uiScheduler);
        AppLogger.LogSink logSink = AppLogger.sink;
        Disposable userInfoDisposable = userInfo.subscribe(new ErrorConsumer(17, view, this),
                new jalvano.ErrorConsumer(logSink, 7));
        NullChecks.checkExpression(userInfoDisposable, "userInfoRepository.onUse\u2026            }, Timber::e)");
        subscriptions[0] = userInfoDisposable;

        // Each of the ten click sources is mapped by its own function object before combining. The
        // index only fixes the list position, and the array is sized exactly ten, so every entry
        // must be set.
        Observable[] menuClicks = new Observable[10];
        menuClicks[0] = new q0_2<>(view.changePinStream(), new MultiFunctionAdapter(14));
        menuClicks[1] = new q0_2<>(view.changePasswordStream(), new SwitchFunction(18));
        menuClicks[2] = new q0_2<>(view.unitPreferencesStream(), new LambdaDispatcher(23));
        menuClicks[3] = new q0_2<>(view.profileStream(), new ResultMapper(26));
        menuClicks[4] = new q0_2<>(view.connectAccountsStream(), new RemoteResultMapper(24));
        menuClicks[5] = new q0_2<>(view.realNameRegistrationStream(), new ResponseMapperFunction(21));
        menuClicks[6] = new q0_2<>(view.communicationPreferencesStream(), new RemoteStreamFunctions(18));
        menuClicks[7] = new q0_2<>(view.signOutStream(), new SwitchMapper(22));
        menuClicks[8] = new q0_2<>(view.deleteAccountStream(), new JourneyMapper(15));
        menuClicks[9] = new q0_2<>(view.contactDetailsStream(), new DispatchFunction(21));
        // A single subscription serves all ten entries, and AccountStreamConsumer receives each
        // item with the view and the presenter. The 1000 ms setting is applied after combining, so
        // it acts on the combined stream as a whole rather than per menu entry.
        Disposable menuDisposable = io.reactivex.i.B(CollectionUtils.listOfElements(menuClicks))
                .L(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new AccountStreamConsumer(14, view, this), new app.adts.ErrorConsumer(logSink, 9));
        NullChecks.checkExpression(menuDisposable, "merge(\n            listO\u2026            }, Timber::e)");
        subscriptions[1] = menuDisposable;

        // The connected-accounts availability result reaches RemoteActionConsumer, which holds
        // only the view.
        Disposable connectedAccountsDisposable = this.connectedAccountsAvailabilityUseCase.getMaybe()
                .C(this.uiScheduler)
                .subscribe(new RemoteActionConsumer(4, view), new FailureConsumer(logSink, 9));
        NullChecks.checkExpression(connectedAccountsDisposable, "connectedAccountsAvailab\u2026            }, Timber::e)");
        subscriptions[2] = connectedAccountsDisposable;

        // Delete-account availability follows the same pattern, with ActionConsumer holding the
        // view.
        Disposable deleteAccountDisposable = this.deleteAccountAvailabilityUseCase.getMaybe()
                .C(this.uiScheduler)
                .subscribe(new ActionConsumer(4, view), new FailureConsumer(logSink, 8));
        NullChecks.checkExpression(deleteAccountDisposable, "deleteAccountAvailabilit\u2026  Timber::e\n            )");
        subscriptions[3] = deleteAccountDisposable;

        // Close clicks from the delete view go to ConsumerDispatch, which holds both this
        // presenter and the view.
        Disposable closeDeleteDisposable = view.closeDeleteAccountStream().subscribe(new ConsumerDispatch(12, this, view));
        NullChecks.checkExpression(closeDeleteDisposable, "view.onClickCloseDeleteV\u2026countView()\n            }");
        subscriptions[4] = closeDeleteDisposable;

        // Website clicks pass through CallbackDispatcher, which holds this presenter, before they
        // reach ActionDispatcher with the view.
        Disposable openWebSiteDisposable = view.openWebSiteClicks().s(new CallbackDispatcher(25, this))
                .subscribe(new ActionDispatcher(2, view));
        NullChecks.checkExpression(openWebSiteDisposable, "subscribeOnOpenWebSite(view)");
        subscriptions[5] = openWebSiteDisposable;

        // Real-name registration state is observed on uiScheduler, so DispatchHandler works with
        // the view on that scheduler.
        Disposable realNameDisposable = this.realNameRegistrationInteractor.observeState()
                .observeOn(this.uiScheduler)
                .subscribe(new DispatchHandler(4, view), new ThrowableForwarder(logSink, 7));
        NullChecks.checkExpression(realNameDisposable, "realNameRegistrationInte\u2026            }, Timber::e)");
        subscriptions[6] = realNameDisposable;

        // All seven disposables are passed in one call, so every slot must be filled by this
        // point.
        app.compat.ViewFinder.addDisposables(this, subscriptions);
    }

    // ── View contract ──────────────────────────────────────────────────────────────────────────

    public interface AccountView extends AlertPresenter.AlertView2 {
        /**
         * The ten click sources from here through unitPreferencesStream are exactly the ones
         * combined in onViewAttached.
         */
        ViewClickObservable contactDetailsStream();

        ViewClickObservable realNameRegistrationStream();

        ViewClickObservable changePinStream();

        ViewClickObservable communicationPreferencesStream();

        ViewClickObservable changePasswordStream();

        ViewClickObservable profileStream();

        ViewClickObservable signOutStream();

        ViewClickObservable deleteAccountStream();

        ViewClickObservable connectAccountsStream();

        ViewClickObservable unitPreferencesStream();

        /**
         * This source is subscribed on its own in onViewAttached, outside the combined menu
         * stream.
         */
        ViewClickObservable closeDeleteAccountStream();

        /**
         * Feeds the website-click subscription in onViewAttached.
         */
        h0_2 openWebSiteClicks();

        /**
         * Source of the sign-out chain set up in attachView.
         */
        h0_2 onSignOut();

        void clearRealNameRegistrationIcon();

        /**
         * Takes the display name first and the email second.
         */
        void showAccountDetails(String fullName, String email);

        void openPortal(String portalLink);

        void showRealNameRegistrationOption();

        void setDeleteAccountVisible(boolean visible);

        void showSignOutDialog();

        void setConnectAccountsVisible(boolean visible);

        void showDeleteAccountErrorDialog(boolean adts);

        void showConnectAccounts();

        void showRealNameRegistration();

        void showRealNameRegistrationIcon();

        void showProfile();

        void showUnitPreferences();

        void showChangePasswordDialog();

        void showChangePinDialog();

        void showCommunicationPreferences();

        void finishScreen();

        void showDeleteAccountView();

        void closeScreen();

        void hideDeleteAccountView();
    }
}
