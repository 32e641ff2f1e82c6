/*
 * Builds a Boolean stream from seven sources: stolen status, guardian alert, active VIN changes,
 * subscription notifications, API errors, connectivity and privacy policy availability. The seven
 * sources and a t0_2 go into one call. That result is paired with a one-second ticker through
 * MultiFunctionAdapter(28), then wrapped with a ThrowableForwarder bound to a logger. Three of the
 * callbacks receive this, so they read the same injected fields. isScreenVisible separately builds
 * a Boolean stream for one Screen from Boolean.TRUE and the router's screen changes.
 */
package app.onboarding3;

import androidx.fragment.app.t0_2;

import animation.SwitchingCallback;

import app.callback.MultiDispatcher;
import app.core.CallbackDispatcher;
import app.error.ErrorReporter;
import app.expiry.DisabledSubscriptionFlag;
import app.jalvano.PelteVoEnabledUseCase;
import app.loader.LoaderManager;
import app.main2.PrivacyPolicyUpdater;
import app.main2.ResultMapper2;
import app.navigation.intents.ScreenNavigator;
import app.onboarding2.DispatchingFunction;
import app.remote2.MultiFunction;
import app.remote2.MultiFunctionAdapter;
import app.remote2.ThrowableForwarder;
import app.stolen.StolenStatusViewModel;
import app.ui.ConnectivityMonitor;
import auth.CallbackAdapter;

import cg.Injectable;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.router.Screen;

import io.reactivex.internal.operators.observable.k1_2;
import io.reactivex.internal.operators.observable.p0_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.t1_2;
import io.reactivex.internal.operators.observable.w_2;

import java.util.concurrent.TimeUnit;

@Injectable
public final class VehicleStatusUseCase extends LoaderManager {
    public final VehicleRepository vehicleRepository;
    public final StolenStatusViewModel vehicleSecurityRepository;
    public final PelteVoEnabledUseCase guardianAlertTriggeredUseCase;
    public final DisabledSubscriptionFlag subscriptionsNotificationUseCasesFacade;
    public final ErrorReporter apiErrorHandler;
    public final ConnectivityMonitor networkConnectionWatcher;
    public final ScreenNavigator routerRepository;
    public final PrivacyPolicyUpdater privacyPolicyInteractor;

    /**
     * Every dependency is used: seven of them in getMaybe, and routerRepository only in
     * isScreenVisible.
     */
    public VehicleStatusUseCase(
            VehicleRepository vehicleRepository,
            StolenStatusViewModel vehicleSecurityRepository,
            PelteVoEnabledUseCase guardianAlertTriggeredUseCase,
            DisabledSubscriptionFlag subscriptionsNotificationUseCasesFacade,
            ErrorReporter apiErrorHandler,
            ConnectivityMonitor networkConnectionWatcher,
            ScreenNavigator routerRepository,
            PrivacyPolicyUpdater privacyPolicyInteractor) {
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(vehicleSecurityRepository, "vehicleSecurityRepository");
        rg.i.e(guardianAlertTriggeredUseCase, "guardianAlertTriggeredUseCase");
        rg.i.e(
                subscriptionsNotificationUseCasesFacade, "subscriptionsNotificationUseCasesFacade");
        rg.i.e(apiErrorHandler, "apiErrorHandler");
        rg.i.e(networkConnectionWatcher, "networkConnectionWatcher");
        rg.i.e(routerRepository, "routerRepository");
        rg.i.e(privacyPolicyInteractor, "privacyPolicyInteractor");
        this.vehicleRepository = vehicleRepository;
        this.vehicleSecurityRepository = vehicleSecurityRepository;
        this.guardianAlertTriggeredUseCase = guardianAlertTriggeredUseCase;
        this.subscriptionsNotificationUseCasesFacade = subscriptionsNotificationUseCasesFacade;
        this.apiErrorHandler = apiErrorHandler;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.routerRepository = routerRepository;
        this.privacyPolicyInteractor = privacyPolicyInteractor;
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        io.reactivex.internal.operators.observable.m_2
                stolenStatusObservable = vehicleSecurityRepository.observeStolenStatus().p();
        io.reactivex.internal.operators.observable.m_2
                guardianAlertObservable =
                        guardianAlertTriggeredUseCase.observe().p();
        io.reactivex.i activeVinChanges =
                vehicleRepository
                        .observeActiveVinChanged()
                        .K(new MultiDispatcher(29, this));
        MultiFunction function2 =
                new MultiFunction(9);
        // Called only for its effect: a null activeVinChanges throws a NullPointerException here
        // instead of inside q0_2.
        activeVinChanges.getClass();
        io.reactivex.internal.operators.observable.m_2 activeVinObservable = new q0_2<>(activeVinChanges,
                function2).p();
        io.reactivex.internal.operators.observable.m_2
                subscriptionsObservable =
                        subscriptionsNotificationUseCasesFacade
                                .observe()
                                .K(
                                        new DispatchingFunction(
                                                22, this))
                                .p();

        // The subject is read straight from the injected ErrorReporter, so it is the same subject
        // any other holder of that reporter sees.
        io.reactivex.subjects.b_2 errorSubject = apiErrorHandler.errorSubject;
        // Kind 0 selects the TOKEN_EXPIRED test, so each error cause becomes true only for an
        // expired token and false otherwise.
        ServiceCheckPredicate errorPredicate =
                new ServiceCheckPredicate(
                        0);
        // Same effect as above: a null errorSubject fails here, before q0_2 is built.
        errorSubject.getClass();
        io.reactivex.i errorObservable =
                new q0_2<>(errorSubject, errorPredicate);
        // The seven sources go in a fixed order ahead of t0_2; reordering them changes which
        // position each one takes in the call.
        io.reactivex.i mergedObservable =
                io.reactivex.i.e(
                        stolenStatusObservable,
                        guardianAlertObservable,
                        activeVinObservable,
                        subscriptionsObservable,
                        errorObservable.H(false).p(),
                        networkConnectionWatcher.getConnectivitySubject().p(),
                        privacyPolicyInteractor
                                .newPrivacyPolicyAvailabilityUseCase
                                .observe()
                                .K(new CallbackDispatcher(12, this))
                                .p(),
                        new t0_2());
        // 1000L with TimeUnit.MILLISECONDS is one second.
        t1_2 ticker =
                io.reactivex.i.O(1000L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.a_2.a);
        MultiFunctionAdapter sampler =
                new MultiFunctionAdapter(28);
        // Same null check as above, this time for the combined sources before r1 wraps them.
        mergedObservable.getClass();
        io.reactivex.internal.operators.observable.r1 sampledObservable =
                new io.reactivex.internal.operators.observable.r1<>(
                        mergedObservable,
                        ticker,
                        sampler);
        jl.a_2.a_3 logger =
                jl.a_2.a;
        // The ThrowableForwarder is tied to the shared logger from jl.a_2.a, and the other two
        // function arguments come from the library's internal functions helper.
        return new io.reactivex.internal.operators.observable.p_2<>(
                        sampledObservable,
                        io.reactivex.internal.functions.a_2.d,
                        new ThrowableForwarder(logger, 10),
                        io.reactivex.internal.functions.a_2.c)
                .D(false)
                .p();
    }

    /**
     * Builds a Boolean stream for one screen from two parts: Boolean.TRUE and the router's screen
     * stream. Screens pass through SwitchingCallback(11) and CallbackAdapter(9), both bound to the
     * given screen, and then through ResultMapper2(5).
     */
    public final io.reactivex.i<Boolean> isScreenVisible(Screen screen) {
        p0_2 firstValue = io.reactivex.i.x(Boolean.TRUE);
        io.reactivex.internal.operators.observable.m_2 observeScreens = routerRepository.observeScreens();
        SwitchingCallback filter =
                new SwitchingCallback(11, screen);
        k1_2 filteredScreens =
                new k1_2<>(
                        observeScreens,
                        filter);
        // SwitchingCallback and CallbackAdapter receive the same screen, so both steps refer to
        // one target.
        CallbackAdapter mapper = new CallbackAdapter(9, screen);
        w_2 mappedScreens =
                new w_2<>(
                        filteredScreens,
                        mapper);
        ResultMapper2 resultMapper =
                new ResultMapper2(5);
        // The constant TRUE and the values derived from screens feed one returned stream.
        io.reactivex.i visibilityObservable =
                io.reactivex.i.y(firstValue, new q0_2<>(mappedScreens, resultMapper));
        rg.i.d(
                visibilityObservable,
                "merge(\n            Obser… .map { false }\n        )");
        return visibilityObservable;
    }
}
