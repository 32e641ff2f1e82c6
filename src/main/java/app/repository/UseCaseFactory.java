/*
 * Builds one of eight kinds of object on demand, each from two providers: kind picks the target,
 * and first and second supply its two constructor arguments in the order that target takes them.
 * Each get call fetches from both providers and constructs a new object, so the provider types
 * must match the kind or the cast throws ClassCastException.
 */
package app.repository;

import app.auth.AuthSession;
import app.climate.usecase.ClimateServiceStatusUseCase;
import app.main2.AuthFeatureToggleUseCase;
import app.main2.BatteryLevelState;
import app.remote.ConnectivityGatedSource;
import app.toggle.VehicleStreams;
import app.user.UserInfoRepository;
import app.vehicle.FeatureToggleObserver;
import app.vehicle.streams.VehicleStateStream;
import app.vehicle2.VehicleTypeListProvider;
import inject.ScopedProvider;
import climate.ActiveServicesProvider;
import cg.Provider;
import feature.subscriptions.list.FeatureToggleServicesSource;
import proactive.ProactiveCommunicationPresenter;
import routing.RouteResolver;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase;

import io.reactivex.n_2;

public final class UseCaseFactory
        implements ScopedProvider {
    /**
     * 0 to 6 pick their own cases, and any other value builds a ClimateServiceStatusUseCase.
     */
    public final int kind;
    public final Provider first;
    public final Provider second;

    public UseCaseFactory(
            Provider provide,
           Provider provide2, int n
    ) {
        kind = n;
        first = provide;
        second = provide2;
    }

    /**
     * The providers are read only inside get, so nothing is resolved when the factory is built.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Kind 0 wires the repository and vehicle streams into ChangePasswordUseCase.
                ChangePasswordRepository changePasswordRepository = (ChangePasswordRepository)this.first.get();
                VehicleStreams vehicleStreams = (VehicleStreams)this.second.get();
                return new ChangePasswordUseCase(changePasswordRepository, vehicleStreams);
            }
            case 1: {
                // Kinds 1 and 2 both take VehicleRepository first but differ in the second
                // provider's type.
                VehicleRepository vehicleRepository = (VehicleRepository)this.first.get();
                FeatureToggleServicesSource featureToggleServicesSource = (FeatureToggleServicesSource)this.second.get();
                return new VehicleTypeListProvider(vehicleRepository, featureToggleServicesSource);
            }
            case 2: {
                VehicleRepository vehicleRepository = (VehicleRepository)this.first.get();
                VehicleStreams vehicleStreams = (VehicleStreams)this.second.get();
                return new VehicleStateStream(vehicleRepository, vehicleStreams);
            }
            case 3: {
                RouteResolver routeResolver = (RouteResolver)this.first.get();
                // The second provider here must yield an n_2 scheduler rather than a repository.
                n_2 scheduler = (n_2)this.second.get();
                return new ProactiveCommunicationPresenter(routeResolver, scheduler);
            }
            case 4: {
                // Kind 4 builds CheckAuthTypeStatusUseCase, whose second argument,
                // AuthFeatureToggleUseCase, is what kind 5 builds.
                ConnectivityGatedSource connectivityGatedSource = (ConnectivityGatedSource)this.first.get();
                AuthFeatureToggleUseCase authFeatureToggleUseCase = (AuthFeatureToggleUseCase)this.second.get();
                return new CheckAuthTypeStatusUseCase(connectivityGatedSource, authFeatureToggleUseCase);
            }
            case 5: {
                AuthSession authSession = (AuthSession)this.first.get();
                VehicleStreams vehicleStreams = (VehicleStreams)this.second.get();
                return new AuthFeatureToggleUseCase(authSession, vehicleStreams);
            }
            case 6: {
                UserInfoRepository userInfoRepository = (UserInfoRepository)this.first.get();
                VehicleStreams vehicleStreams = (VehicleStreams)this.second.get();
                return new FeatureToggleObserver(userInfoRepository, vehicleStreams);
            }
        }
        // Reached for every kind outside 0 to 6, including negative values.
        BatteryLevelState batteryLevelState = (BatteryLevelState)this.first.get();
        ActiveServicesProvider activeServicesProvider = (ActiveServicesProvider)this.second.get();
        return new ClimateServiceStatusUseCase(batteryLevelState, activeServicesProvider);
    }
}
