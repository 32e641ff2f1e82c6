/*
 * Builds one object on each get() call by reading all four providers and passing their values to
 * one of six constructors chosen by caseIndex. The providers are untyped, so each branch casts
 * their values to the types its constructor needs, and a provider wired to the wrong value type
 * fails with ClassCastException only when get() runs. Every branch reads all four providers afresh
 * and builds a new instance with new, so nothing is cached here.
 */
package app.remote2;

import app.auth.AuthSession;
import app.cac.CacCycleStatusCombiner;
import app.cac.CacCycleStartTimeUseCase;
import app.cac.CacStatusCount;
import app.cac.CacStatusUseCase;
import app.climate.usecase.InProgressUseCase;
import app.environment.EnvironmentRepository;
import app.main2.ConnectivityStatusUseCase;
import app.main2.PrivacyPolicyUpdater;
import app.main2.RefreshStatusUseCase;
import app.main2.VehicleIdCache;
import app.navigation.intents.ScreenNavigator;
import app.rules.RulesPresenter;
import storage.SecureStorage;
import app.ui.ConnectivityMonitor;
import app.user.UserInfoRepository;
import app.vehicle.AuthObservableSource;
import analytics.AnalyticsTracker;
import com.google.gson.Gson;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditRegNumberPresenter;
import com.prireto.jaguar.feature.main.statusbar.stolen.StatusBarStolenModePresenter;

// Builds one of several objects from four providers; caseIndex picks which one.
public final class FeaturePresenterProvider implements bg.b_2 {

    /**
     * Its value type depends on caseIndex: SecureStorage for 0, ScreenNavigator for 1,
     * VehicleRepository for 2, VehicleIdCache for 3, AuthSession for 4 and CacStatusUseCase for
     * any other value.
     */
    public final cg.a_2 firstProvider;

    public final cg.a_2 secondProvider;

    public final cg.a_2 thirdProvider;

    public final cg.a_2 fourthProvider;

    /**
     * Fixed at construction; 0 to 4 pick the matching case, and any other value, negative ones
     * included, falls to the default branch that builds CacCycleStatusCombiner.
     */
    public final int caseIndex;

    public FeaturePresenterProvider(cg.a_2 p1, cg.a_2 p2, cg.a_2 p3, cg.a_2 p4, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = p1;
        this.secondProvider = p2;
        this.thirdProvider = p3;
        this.fourthProvider = p4;
    }

    @Override
    public final Object get() {
        Object presenter;

        switch (caseIndex) {
            case 0:
                // SelectedClimateManager subscribes to active VIN changes inside its own
                // constructor, so each get() with case 0 starts a new subscription as well as
                // returning a new object.
                SecureStorage secureStorage = (SecureStorage) firstProvider.get();
                VehicleRepository vehicleRepository = (VehicleRepository) secondProvider.get();
                InProgressUseCase inProgressUseCase = (InProgressUseCase) thirdProvider.get();
                io.reactivex.n_2 ioScheduler = (io.reactivex.n_2) fourthProvider.get();
                presenter = new SelectedClimateManager(secureStorage, vehicleRepository, inProgressUseCase, ioScheduler);
                break;
            case 1:
                ScreenNavigator screenNavigator = (ScreenNavigator) firstProvider.get();
                // In case 1 the scheduler comes from the second provider, not the fourth as in
                // cases 0, 3 and the default.
                io.reactivex.n_2 scheduler = (io.reactivex.n_2) secondProvider.get();
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) thirdProvider.get();
                PrivacyPolicyUpdater privacyPolicyUpdater = (PrivacyPolicyUpdater) fourthProvider.get();
                presenter = new RulesPresenter(screenNavigator, scheduler, connectivityMonitor, privacyPolicyUpdater);
                break;
            case 2:
                VehicleRepository vr = (VehicleRepository) firstProvider.get();
                AnalyticsTracker tracker = (AnalyticsTracker) secondProvider.get();
                ScreenNavigator nav = (ScreenNavigator) thirdProvider.get();
                io.reactivex.n_2 none = (io.reactivex.n_2) fourthProvider.get();
                presenter = new EditRegNumberPresenter(vr, tracker, nav);
                break;
            case 3:
                VehicleIdCache idc = (VehicleIdCache) firstProvider.get();
                ConnectivityStatusUseCase csuc = (ConnectivityStatusUseCase) secondProvider.get();
                RefreshStatusUseCase rsuc = (RefreshStatusUseCase) thirdProvider.get();
                io.reactivex.n_2 s = (io.reactivex.n_2) fourthProvider.get();
                presenter = new StatusBarStolenModePresenter(idc, csuc, rsuc, s);
                break;
            case 4:
                // Case 4 takes no scheduler at all; its fourth provider must yield a Gson
                // instance.
                AuthSession authSession = (AuthSession) firstProvider.get();
                EnvironmentRepository environmentRepository = (EnvironmentRepository) secondProvider.get();
                UserInfoRepository userInfoRepository = (UserInfoRepository) thirdProvider.get();
                Gson gson = (Gson) fourthProvider.get();
                presenter = new AuthObservableSource(authSession, environmentRepository, userInfoRepository, gson);
                break;
            default:
                // Reached for every caseIndex outside 0 to 4.
                CacStatusUseCase csu = (CacStatusUseCase) firstProvider.get();
                CacCycleStartTimeUseCase csc = (CacCycleStartTimeUseCase) secondProvider.get();
                CacStatusCount cc = (CacStatusCount) thirdProvider.get();
                io.reactivex.n_2 cacScheduler = (io.reactivex.n_2) fourthProvider.get();
                presenter = new CacCycleStatusCombiner(csu, csc, cc, cacScheduler);
        }

        // Always a freshly constructed object; the declared type is Object, so callers cast it to
        // the type their caseIndex implies.
        return presenter;
    }
}
