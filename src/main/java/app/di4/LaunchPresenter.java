/*
 * Runs the launch screen's startup when a view attaches. It navigates to LOADING and starts a
 * clear of minimum data, then subscribes to four streams: the auth-type check, sign-out clicks,
 * min-data requests pushed into loadMinDataRelay, and the dynamic secret use case. The auth-type
 * result is observed on uiScheduler and handed to ActionConsumer(18, view, this). WhenMappings
 * turns the auth type enum into the small case numbers that a switch over it needs. The
 * disposables of the four streams go into viewDisposables, and the clear-min-data subscription
 * does not.
 */
package app.di4;

import analytics.AnalyticsTracker;
import app.onboarding2.DispatchingFunction;
import app.coredata.CoreDataFunction;
import app.di5.NotificationsAuthViewModel;
import kotlin.Pair;
import kotlin.Unit;
import app.messages.ErrorLogConsumer;
import app.main2.SignOutAllUseCase;
import auth.CallbackAdapter;
import app.navigation.intents.ScreenNavigator;
import app.relay.DataRelay;
import app.remote2.ActionConsumer;
import app.remote2.ActionConsumer2;
import app.remote2.ClearMinDataHandler;
import app.remote2.FailureLogger;
import app.remote2.ResultConsumer;
import app.onboarding4.SwitchMapper;
import app.mapping.MultiCallback;
import app.util.FlowUtils;
import app.vehicle.viewmodels.StartupViewModel;
import app.vehicle.viewmodels.VehicleViewModel;
import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase;

public final class LaunchPresenter extends BasePresenter {
    public final SignOutAllUseCase signOutUseCase;
    public final ErrorMapper errorMapper;
    public final ScreenNavigator router;
    public final VehicleViewModel fetchMinDataUseCase;
    public final StartupViewModel clearMinDataUseCase;
    /**
     * Applied three ways below: observeOn for the auth check, C on the core-data chain, and
     * subscribeOn for the dynamic secret use case.
     */
    public final io.reactivex.n_2 uiScheduler;
    public final CheckAuthTypeStatusUseCase checkAuthTypeStatusUseCase;
    public final NotificationsAuthViewModel dynamicSecretUseCase;
    public final AnalyticsTracker analytics;
    public final DataRelay<Unit> loadMinDataRelay;
    public boolean signedIn;

    public LaunchPresenter(
            final SignOutAllUseCase signOutUseCase,
            final ErrorMapper errorMapper,
            final ScreenNavigator router,
            final VehicleViewModel fetchMinDataToSignInUseCase,
            final StartupViewModel clearMinDataIfHasInternetUseCase,
            final io.reactivex.n_2 uiScheduler,
            final CheckAuthTypeStatusUseCase checkAuthTypeStatusUseCase,
            final NotificationsAuthViewModel dynamicSecretUseCase,
            final AnalyticsTracker analytics) {
        this.signOutUseCase = signOutUseCase;
        this.errorMapper = errorMapper;
        this.router = router;
        this.fetchMinDataUseCase = fetchMinDataToSignInUseCase;
        this.clearMinDataUseCase = clearMinDataIfHasInternetUseCase;
        this.uiScheduler = uiScheduler;
        this.checkAuthTypeStatusUseCase = checkAuthTypeStatusUseCase;
        this.dynamicSecretUseCase = dynamicSecretUseCase;
        this.analytics = analytics;
        // Every value pushed here runs through CallbackAdapter(8) and then CoreDataFunction in
        // attachView.
        this.loadMinDataRelay = new DataRelay<>(new DataRelay.Buffer<>());
    }

    @Override
    public final void attachView(Object viewObject) {
        LaunchView view = (LaunchView) viewObject;
        super.attachView(view);
        // Both run synchronously before any stream below is subscribed, so the loading state is
        // set even if every stream later fails.
        router.navigateTo(Screen.LOADING);
        view.showLoading();

        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // Built from clearMinDataUseCase with ClearMinDataHandler(28) and the empty action. Its
        // Disposable is dropped, so it is not disposed with viewDisposables, and each attachView
        // starts another run.
        new io.reactivex.internal.operators.completable.i(this.clearMinDataUseCase.getCompletable(),
                new ClearMinDataHandler(28), emptyAction)
                .subscribe();

        // The view and the presenter both go to ActionConsumer(18). The result passes through
        // observeOn(uiScheduler), so the consumer is called on that scheduler.
        final io.reactivex.disposables.Disposable disposable = this.checkAuthTypeStatusUseCase.execute()
                .observeOn(this.uiScheduler)
                .subscribe(new ActionConsumer(18, view, this));

        this.viewDisposables.c(disposable);
        // Sign-out clicks go through DispatchingFunction(9, this). Failures reach FailureLogger(23)
        // and not the view.
        final io.reactivex.disposables.Disposable signOutDisposable = new io.reactivex.internal.operators.single.k_2<>(
                view.onSignOutClicked().r(), new DispatchingFunction(9, this))
                .subscribe(new MultiCallback(11, view),
                        new FailureLogger(23));

        this.viewDisposables.c(signOutDisposable);
        // Min-data requests pass through layers: relay items go through CallbackAdapter(8, this),
        // then CoreDataFunction(4, this) inside a0_2 with C(uiScheduler), then ResultConsumer and
        // SwitchMapper. The chain ends in ActionConsumer2(12, this, view) for items and
        // ErrorLogConsumer(26) for errors.
        io.reactivex.internal.operators.observable.w_2 minDataRequests =
                new io.reactivex.internal.operators.observable.w_2<>(this.loadMinDataRelay, new CallbackAdapter(8, this));
        io.reactivex.internal.operators.observable.s0_2 coreData =
                new io.reactivex.internal.operators.observable.a0_2<>(minDataRequests, new CoreDataFunction(4, this))
                        .C(this.uiScheduler);
        // Compared with the p_2 calls in PinRepository, the two consumer slots are swapped: a_2.d
        // sits where those pass their item handler, and ResultConsumer(17, view, this) sits where
        // they pass a_2.d.
        io.reactivex.internal.operators.observable.p_2 coreDataWithErrors =
                new io.reactivex.internal.operators.observable.p_2<>(coreData, io.reactivex.internal.functions.a_2.d,
                        new ResultConsumer(17, view, this), emptyAction);
        // SwitchMapper(9, view) is applied to each result through d1_2 before the two-argument
        // subscribe splits items and errors.
        final io.reactivex.disposables.Disposable coreDataDisposable =
                new io.reactivex.internal.operators.observable.d1_2<>(coreDataWithErrors, new SwitchMapper(9, view))
                        .subscribe(new ActionConsumer2(12, this, view),
                                new ErrorLogConsumer(26));

        this.viewDisposables.c(coreDataDisposable);

        // Items are ignored and errors go to ErrorLogConsumer(28). Its disposable is kept with the
        // view's other subscriptions.
        final io.reactivex.disposables.Disposable dynamicSecretDisposable = this.dynamicSecretUseCase.execute()
                .subscribeOn(this.uiScheduler)
                .subscribe(io.reactivex.internal.functions.a_2.d, new ErrorLogConsumer(28));

        this.viewDisposables.c(dynamicSecretDisposable);
    }

    /**
     * Sends one analytics property under the key "account_type": for "business", the map passed to
     * setProperties holds account_type=business.
     */
    public final void trackAccountType(final String accountType) {
        final Pair<String, String> property = new Pair<>("account_type", accountType);
        this.analytics.setProperties(FlowUtils.toMap(property));
    }

    /**
     * Screen contract for the launch flow. The default methods only forward, so an implementor
     * that overrides showError also changes what showSignIn does.
     */
    public interface LaunchView {
        io.reactivex.i<Unit> onSignOutClicked();
        void showLoading();
        void hideLoading();
        io.reactivex.internal.operators.observable.w_2 observeCoreData();
        void showCoreDataError();
        void showMinData();
        void showError();
        void showSplash();
        void showEnhancement();
        void showApiError(ErrorInfo errorInfo);
        void showSignedOut();

        // The presenter's consumers ask for the routes under these names; each leads to the screen
        // that the method named above opens.
        default void showSignIn() {
            showError();
        }

        default void showMain() {
            showCoreDataError();
        }

        default void navigateToMain() {
            showCoreDataError();
        }

        default void showNoVehicles() {
            showSplash();
        }

        default void navigateToNoVehicles() {
            showSplash();
        }

        default void continueAfterSignIn() {
            showEnhancement();
        }

        default io.reactivex.internal.operators.observable.w_2 getRetryTrigger() {
            return observeCoreData();
        }
    }

    /**
     * The case numbers that ActionConsumer's switch over the auth type status uses, indexed by the
     * type's ordinal: landing 1, main 2, multi-vehicle main 3, no vehicles 4, enhancement 5, load
     * minimum data 6.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$jlr$jaguar$usecase$CheckAuthTypeStatusUseCase$Type;

        static {
            // Sized to the enum's constant count and filled by ordinal, so the lookup keeps
            // working if constants are reordered, and any constant not listed keeps the default 0.
            // For example, if ShowMain's ordinal is 1, map[1] becomes 2.
            int[] map = new int[com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase.Type.values().length];
            map[com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase.Type.ShowLanding.ordinal()] = 1;
            map[com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase.Type.ShowMain.ordinal()] = 2;
            map[com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase.Type.ShowMultiVehicleMain.ordinal()] = 3;
            map[com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase.Type.ShowMainWithNoVehicles.ordinal()] = 4;
            map[com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase.Type.ShowEnhancement.ordinal()] = 5;
            map[com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase.Type.LoadMinData.ordinal()] = 6;
            $SwitchMap$com$jlr$jaguar$usecase$CheckAuthTypeStatusUseCase$Type = map;
        }
    }
}
