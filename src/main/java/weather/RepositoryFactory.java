/*
 * Builds either a WeatherRepository or an AlarmSoundingPresenter from seven injected providers,
 * chosen by the kind given at construction. Each get() call resolves all seven providers in slot
 * order and returns a new instance.
 */
package weather;

import alarm4.AlarmSoundingPresenter;
import alarm4.DismissFlagEvents;

import analytics.AnalyticsTracker;

import app.biometrics3.PinRepository;
import app.di.features.VehiclePositionRepository;
import app.navigation.intents.ScreenNavigator;
import app.stolen.StolenStatusViewModel;
import storage.SecureStorage;
import app.user.UserInfoRepository;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import feature.subscriptions.list.FeatureToggleServicesSource;

import io.reactivex.Scheduler;

public final class RepositoryFactory implements bg.b_2 {
    public final int kind;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;
    public final cg.a_2 fourthProvider;
    public final cg.a_2 fifthProvider;
    public final cg.a_2 sixthProvider;
    public final cg.a_2 seventhProvider;

    /**
     * Stores the providers without resolving them; nothing is fetched until get().
     */
    public RepositoryFactory(cg.a_2 firstProvider, cg.a_2 secondProvider, cg.a_2 thirdProvider, cg.a_2 fourthProvider, cg.a_2 fifthProvider, cg.a_2 sixthProvider, cg.a_2 seventhProvider, int kind) {
        this.kind = kind;

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final Object get() {
        // kind 0 selects the weather repository; every other value takes the default branch.
        switch (this.kind) {
            case 0: {
                // Slots map to WeatherRepository parameters in order: vehicle, position, user
                // info, weather service, mapper, secure storage, then the IO scheduler.
                WeatherRepository weatherRepository = new WeatherRepository(
                        (VehicleRepository) this.firstProvider.get(), (VehiclePositionRepository) this.secondProvider.get(), (UserInfoRepository) this.thirdProvider.get(),
                        (WeatherService) this.fourthProvider.get(), (WeatherInfoMapper) this.fifthProvider.get(), (SecureStorage) this.sixthProvider.get(), (Scheduler) this.seventhProvider.get());
                return weatherRepository;
            }
            default:
                // The same seven slots are read as entirely different types for the alarm
                // presenter, so a factory wired for one kind cannot serve the other; a mismatched
                // slot fails with ClassCastException at get() time.
                AlarmSoundingPresenter alarmSoundingPresenter = new AlarmSoundingPresenter((StolenStatusViewModel) this.firstProvider.get(),
                        (PinRepository) this.secondProvider.get(), (AnalyticsTracker) this.thirdProvider.get(),
                        (DismissFlagEvents) this.fourthProvider.get(), (io.reactivex.n_2) this.fifthProvider.get(), (FeatureToggleServicesSource) this.sixthProvider.get(), (ScreenNavigator) this.seventhProvider.get());
                return alarmSoundingPresenter;

        }
    }
}
