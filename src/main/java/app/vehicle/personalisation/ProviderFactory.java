/*
 * Builds one of five injected objects on demand, picked by index, from three positional providers
 * whose expected types change with the branch. Each get() reads the three providers again and
 * constructs a new object. create() fixes index 1, so it always yields a ShakePresenter.
 */
package app.vehicle.personalisation;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.schedules.ui.IxdaTorConflictMessageMapper;

import app.toggle.VehicleStreams;

import app.ui.SensorGate;
import app.ui.DateTimeFormatter2;
import app.ui.LocaleProvider;

import io.reactivex.Scheduler;

import app.shake.ShakePresenter;
import app.resources.ResourceProvider;
import app.user.UserInfoRepository;
import app.auth.AuthSession;
import feature.subscriptions.list.PackagesViewModel;
import feature.subscriptions.list.SubscriptionsRepository;

/**
 * One factory for several injected types; {@code index} selects which one {@link #get()} builds.
 */
public final class ProviderFactory implements bg.b_2 {
    public final int index;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;

    public ProviderFactory(cg.a_2 firstProvider, cg.a_2 secondProvider, cg.a_2 thirdProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * The parameter names fit only the index 1 branch: sensor gate, toggle repository and ui
     * scheduler.
     */
    public static ProviderFactory create(cg.a_2 sensorGate,
                                         cg.a_2 featureToggleRepository,
                                         cg.a_2 uiScheduler) {
        return new ProviderFactory(sensorGate, featureToggleRepository, uiScheduler, 1);
    }

    @Override
    public final Object get() {
        // Values outside 0 to 3, negatives included, fall to the default branch.
        switch (index) {
            case 0:
                {
                    // The providers give the vehicle, user and toggle repositories in that order,
                    // but the constructor takes them reversed, with the toggle repository first
                    // and the vehicle repository last.
                    VehicleRepository vehicleRepository = (VehicleRepository) firstProvider.get();
                    UserInfoRepository userInfoRepository = (UserInfoRepository) secondProvider.get();
                    VehicleStreams featureToggleRepository = (VehicleStreams) thirdProvider.get();
                    return new SwitchVersionToggleUseCase(featureToggleRepository, userInfoRepository, vehicleRepository);
                }
            case 1:
                {
                    // Here VehicleStreams comes from the second provider, while index 0 and the
                    // default branch read it from the third.
                    SensorGate sensorGate = (SensorGate) firstProvider.get();
                    VehicleStreams featureToggleRepository = (VehicleStreams) secondProvider.get();
                    Scheduler uiScheduler = (Scheduler) thirdProvider.get();
                    return new ShakePresenter(sensorGate, featureToggleRepository, uiScheduler);
                }
            case 2:
                {
                    // For index 2 the third provider must give the AuthSession, and for index 3 a
                    // LocaleProvider, so the same slot holds a different type in each branch.
                    VehicleRepository vehicleRepository = (VehicleRepository) firstProvider.get();
                    SubscriptionsRepository subscriptionsRepository = (SubscriptionsRepository) secondProvider.get();
                    AuthSession authRepository = (AuthSession) thirdProvider.get();
                    return new PackagesViewModel(vehicleRepository, subscriptionsRepository, authRepository);
                }
            case 3:
                {
                    ResourceProvider resourceProvider = (ResourceProvider) firstProvider.get();
                    DateTimeFormatter2 dateTimeFormatter = (DateTimeFormatter2) secondProvider.get();
                    LocaleProvider languageStreams = (LocaleProvider) thirdProvider.get();
                    return new IxdaTorConflictMessageMapper(resourceProvider, dateTimeFormatter, languageStreams);
                }
            default:
                {
                    // This uses the same providers and argument order as index 0, but it builds
                    // the SwitchVersionToggleUseCase from the app.aqi package rather than this
                    // package's class of that name.
                    VehicleRepository vehicleRepository = (VehicleRepository) firstProvider.get();
                    UserInfoRepository userInfoRepository = (UserInfoRepository) secondProvider.get();
                    VehicleStreams featureToggleRepository = (VehicleStreams) thirdProvider.get();
                    return new app.aqi.SwitchVersionToggleUseCase(featureToggleRepository, userInfoRepository, vehicleRepository);
                }
        }
    }
}
