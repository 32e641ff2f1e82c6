/*
 * Presenter for the delete-account screen: it holds seven injected collaborators and wires the
 * view's reactive streams to them when a view is attached. attachView subscribes to password
 * entries. onViewAttached tells the router to navigate to Screen.DELETE_ACCOUNT and builds three
 * subscriptions: a password pipeline ending in accountSecurityRepository.resetPassword, a
 * confirm-click stream whose AccountSecurityResponse items go to DeleteAccountConsumer, and a
 * dialog-cancel listener. Helpers such as DeleteAccountConsumer and MappingFunction are handed the
 * presenter itself and read its public fields, which makes those fields the state shared with
 * them.
 */
package account;

import account.requests.PasswordResetRepository;
import account.requests.SwitchConsumer;

import analytics.AnalyticsTracker;

import animation.SwitchFunction2;

import app.view.rx.ViewClickObservable;

import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import app.compat.ViewFinder;

import app.ui.ConnectivityMonitor;

import app.core.CallbackDispatcher;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;

import app.journey.map.ActionConsumer;

import jvm.Intrinsics;

import app.mapping.SwitchingFunction;

import app.navigation.intents.ScreenNavigator;

import app.remote2.ActionHandler;
import app.remote2.ChainedCallback;

import app.toggle.ToggleCallbacks;

import app.auth.tokens.DispatchHandler;

import app.user.UserInfoRepository;

import app.main2.SignOutAllUseCase;

public final class DeleteAccountPresenter extends BasePresenter<DeleteAccountPresenter.DeleteAccountView2>
{
    public final UserInfoRepository userInfoRepository;
    /**
     * Read by MappingFunction case 0, which calls resetPassword with each password that reaches
     * that stage of the attach pipeline.
     */
    public final PasswordResetRepository accountSecurityRepository;
    public final ConnectivityMonitor networkConnectionWatcher;
    /**
     * DeleteAccountConsumer subscribes to its Completable only after a SUCCESS response.
     */
    public final SignOutAllUseCase signOutUseCase;
    /**
     * Shared with DeleteAccountConsumer, which tracks the button press and the request's success
     * or failure through it.
     */
    public final AnalyticsTracker analytics;
    public final ScreenNavigator router;
    /**
     * Given to the password and response stages in onViewAttached and used by attachView when
     * observing password entries.
     */
    public final Scheduler uiScheduler;

    public DeleteAccountPresenter(
        UserInfoRepository userInfoRepository,
        PasswordResetRepository accountSecurityRepository,
        ConnectivityMonitor networkConnectionWatcher,
        SignOutAllUseCase signOutUseCase,
        AnalyticsTracker analytics,
        ScreenNavigator router,
        Scheduler uiScheduler) {

        super();

        Intrinsics.checkNotNullParameter(userInfoRepository, "userInfoRepository");
        Intrinsics.checkNotNullParameter(accountSecurityRepository, "accountSecurityRepository");
        Intrinsics.checkNotNullParameter(networkConnectionWatcher, "networkConnectionWatcher");
        Intrinsics.checkNotNullParameter(signOutUseCase, "signOutUseCase");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");

        this.userInfoRepository = userInfoRepository;
        this.accountSecurityRepository = accountSecurityRepository;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.signOutUseCase = signOutUseCase;
        this.analytics = analytics;
        this.router = router;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public final void attachView(DeleteAccountPresenter.DeleteAccountView2 view) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.attachView(view);

        // Items go to CallbackDispatcher(1, view) and errors to ActionHandler(16); onViewAttached
        // subscribes to onPasswordEntered() again, separately, inside its reset pipeline.
        final Disposable disposable = view.onPasswordEntered().observeOn(this.uiScheduler)
                .subscribe(new CallbackDispatcher(1, view), new ActionHandler(16));
        Intrinsics.checkNotNullExpressionValue(disposable, "view.onPasswordEntered()\u2026rowable? -> Timber.e(t) }");
        this.viewDisposables.c(disposable);
    }

    @Override
    public final void onViewAttached(DeleteAccountPresenter.DeleteAccountView2 view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.router.navigateTo(Screen.DELETE_ACCOUNT);
        // One slot per subscription built below, passed to ViewFinder.addDisposables together once
        // all three exist.
        final Disposable[] disposables = new Disposable[3];

        final s0_2 passwordChanges = view.getPasswordChanges().C(this.uiScheduler);
        // Each password change first runs DeleteAccountConsumer index 0, which tracks
        // DELETE_ACCOUNT_BUTTON and calls view.showAccountDeleted().
        final Observable checked = new p_2<>(passwordChanges, new DeleteAccountConsumer(this, view, 0), Functions.emptyConsumer(), Functions.EMPTY_ACTION)
                .s(new SwitchFunction2(24, this));
        final p_2 afterCheck = new p_2<>(checked, new ActionConsumer(22, view), Functions.emptyConsumer(), Functions.EMPTY_ACTION);
        // Joined with view.onPasswordEntered() by ZipFunction(16); what leaves the later stages
        // must be the password String, because MappingFunction case 0 casts it before calling
        // resetPassword.
        final w1_2 withPassword = new w_2<>(afterCheck, new RemoteResultMapper(10)).S(view.onPasswordEntered(), new ZipFunction(16));
        final p_2 afterPassword = new p_2<>(withPassword, new DispatchHandler(5, view), Functions.emptyConsumer(), Functions.EMPTY_ACTION);
        final s0_2 responses = new a0_2<>(afterPassword, new MappingFunction(0, this)).C(this.uiScheduler);
        // Unlike the other p_2 stages, the first consumer slot here is the no-op and
        // ChainedCallback(10, view, this) takes the second.
        final p_2 withErrors = new p_2<>(responses, Functions.emptyConsumer(), new ChainedCallback(10, view, this), Functions.EMPTY_ACTION);
        // SwitchConsumer(19, view, this) receives the items left after every stage above.
        disposables[0] = new c1<>(withErrors).subscribe(new SwitchConsumer(19, view, this));

        final h0_2 confirmClicks = view.getConfirmClicks();
        // SwitchingFunction(24, this) must yield an AccountSecurityResponse per click, since
        // DeleteAccountConsumer index 1 casts to it and chooses sign-out on SUCCESS or
        // showRequestFailed on ERROR; ToggleCallbacks(28) receives stream errors.
        disposables[1] = new a0_2<>(confirmClicks, new SwitchingFunction(24, this))
                .subscribe(new DeleteAccountConsumer(this, view, 1), new ToggleCallbacks(28));

        disposables[2] = view.getDialogCancelSubject().subscribe(new ActionConsumer(23, this));

        ViewFinder.addDisposables(this, disposables);
    }

    /**
     * Screen contract: the stream getters are subscribed in the two attach methods, while
     * showAccountDeleted and showRequestFailed are called from DeleteAccountConsumer.
     */
    public interface DeleteAccountView2 {
        Observable<String> onPasswordEntered();

        void showError11();

        void showDeleteAccountDialog();

        void setDeleteButtonEnabled(boolean enabled);

        io.reactivex.subjects.b_2 getDialogCancelSubject();

        h0_2 getConfirmClicks();

        void showRequestFailed();

        void setConfirmButtonEnabled(boolean enabled);

        void showAccountDeleted();

        ViewClickObservable getPasswordChanges();

        void showLoading();

        void hideLoading();
    }
}
