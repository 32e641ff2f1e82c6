package features;

import analytics.AnalyticsTracker;

import app.environment.EnvironmentRepository;
import app.navigation.intents.ScreenNavigator;

import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.stolenalert.StolenAlertPresenter;

import io.reactivex.n_2;

/**
 * kind selects which presenter get() builds; each call fetches every provider again and builds
 * a new one. Kind 3: the stolen-vehicle alert, from the assistance, environment and vehicle
 * repositories, the navigator, analytics and the UI scheduler, in that order.
 */
public final class PresenterProvider implements bg.b_2 {
    public final int kind;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;
    public final cg.a_2 fourthProvider;
    public final cg.a_2 fifthProvider;
    public final cg.a_2 sixthProvider;

    public PresenterProvider(cg.a_2 firstProvider, cg.a_2 secondProvider, cg.a_2 thirdProvider, cg.a_2 fourthProvider, cg.a_2 fifthProvider, cg.a_2 sixthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 3:
                AssistanceRepository assistanceRepository = (AssistanceRepository) firstProvider.get();
                EnvironmentRepository environmentRepository = (EnvironmentRepository) secondProvider.get();
                VehicleRepository vehicleRepository = (VehicleRepository) thirdProvider.get();
                ScreenNavigator screenNavigator = (ScreenNavigator) fourthProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) fifthProvider.get();
                n_2 uiScheduler = (n_2) sixthProvider.get();
                return new StolenAlertPresenter(assistanceRepository, environmentRepository, vehicleRepository, screenNavigator, analyticsTracker, uiScheduler);
            default:
                throw new IllegalStateException("unknown presenter kind " + kind);
        }
    }
}
