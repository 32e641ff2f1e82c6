/*
 * Builds a new HealthAlertPresenter on each get() call from seven suppliers, asking each one in
 * turn and passing the values on in the same order. Four constructor parameters are typed as
 * concrete component-backed provider classes, while all seven are stored as cg.a_2 fields typed by
 * the value they yield.
 */
package app.feature;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.health.HealthAlertPresenter;
import app.ui.ConnectivityMonitor;
import app.user.UserInfoRepository;
import app.navigation.intents.ScreenNavigator;
import app.vehicle2.VehicleTypeProvider;
import io.reactivex.Scheduler;

public final class HealthViewModelProvider implements bg.b_2 {

    public final cg.a_2<ConnectivityMonitor> connectivityMonitorProvider;
    public final cg.a_2<UserInfoRepository> userInfoRepositoryProvider;
    public final cg.a_2<VehicleRepository> vehicleRepositoryProvider;
    public final cg.a_2<ScreenNavigator> screenNavigatorProvider;
    public final cg.a_2<VehicleTypeProvider> vehicleTypeProvider;
    public final cg.a_2<Scheduler> ioSchedulerProvider;
    public final cg.a_2<Scheduler> computationSchedulerProvider;

    /**
     * ConnectivityMonitorProvider, UserInfoRepositoryProvider, VehicleRepositoryProvider and
     * VehicleTypeProviderProvider must be passed as those exact classes; the navigator and both
     * scheduler parameters accept any cg.a_2.
     */
    public HealthViewModelProvider(ConnectivityMonitorProvider connectivityMonitorProvider,
                                   UserInfoRepositoryProvider userInfoRepositoryProvider,
                                   VehicleRepositoryProvider vehicleRepositoryProvider,
                                   cg.a_2 screenNavigatorProvider,
                                   VehicleTypeProviderProvider vehicleTypeProvider,
                                   cg.a_2 ioSchedulerProvider,
                                   cg.a_2 computationSchedulerProvider) {
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.vehicleTypeProvider = vehicleTypeProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    @Override
    public final Object get() {
        ConnectivityMonitor connectivityMonitor = connectivityMonitorProvider.get();
        UserInfoRepository userInfoRepository = userInfoRepositoryProvider.get();
        VehicleRepository vehicleRepository = vehicleRepositoryProvider.get();
        ScreenNavigator screenNavigator = screenNavigatorProvider.get();
        VehicleTypeProvider vehicleTypeSource = vehicleTypeProvider.get();
        // The two scheduler suppliers share the Scheduler type, so swapping them compiles but
        // hands the presenter each scheduler in the other's position.
        Scheduler ioScheduler = ioSchedulerProvider.get();
        Scheduler computationScheduler = computationSchedulerProvider.get();
        return new HealthAlertPresenter(connectivityMonitor, userInfoRepository, vehicleRepository, screenNavigator, vehicleTypeSource, ioScheduler, computationScheduler);
    }
}
