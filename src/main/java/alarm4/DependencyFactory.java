/*
 * Builds one of several app objects on demand, chosen by kind: an AlarmStateStream, a
 * SyteNoPresenter, a ChargeProfileState, an ActivateServicesUseCase, a VehicleTogglesUseCase, an
 * AuthenticatedUseCase or the shared FeatureToggles. Each get() pulls its inputs from the stored
 * providers at call time, so kinds 0 to 5 build a new object on every call. The general
 * constructor accepts any kind. The AppModule constructor fixes kind 6, which goes to the default
 * branch.
 */
package alarm4;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.registration.BaiduPushRepository;

import app.auth.AuthSession;
import app.di2.AppModule;
import app.environment.EnvironmentRepository;
import app.syteno.EnabledSyteNoUseCase;
import app.syteno.UpdateSyteNoSettingUseCase;
import app.main2.ActivateServicesUseCase;
import app.main2.ChargeProfileState;
import app.main2.VehicleTogglesUseCase;
import app.stolen.StolenStatusViewModel;
import app.toggle.FeatureToggles;
import app.toggle.VehicleStreams;
import app.user.UserInfoRepository;
import app.vehicle.AuthenticatedUseCase;
import feature.subscriptions.list.FeatureToggleServicesSource;
import storage.SecureStorage;
import z8.SyteNoPresenter;

import app.anr.ProfileStore;

public final class DependencyFactory implements bg.b_2 {
    // Selects which dependency get() builds.
    public final int kind;
    public final cg.a_2 primaryProvider;
    public final cg.a_2 secondaryProvider;
    /**
     * Kinds 0 to 5 cast this to cg.a_2 and call get() on it; the default branch casts it to
     * AppModule instead, so its type must match the kind.
     */
    public final Object source;

    public DependencyFactory(cg.a_2 primaryProvider, cg.a_2 secondaryProvider, Object source, int kind) {
        this.kind = kind;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.source = source;
    }

    /**
     * Fields are filled differently from the general constructor: the module goes into source and
     * the ProfileStore into secondaryProvider, whose get() result the default branch casts to the
     * scheduler type.
     */
    public DependencyFactory(AppModule appModule, cg.a_2 secureStorageProvider, ProfileStore source) {
        this.kind = 6;
        this.source = appModule;
        this.primaryProvider = secureStorageProvider;
        this.secondaryProvider = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Here source holds the DismissFlag provider, the third input of the AlarmStateStream.
            case 0:
                VehicleRepository vehicleRepository = (VehicleRepository) this.primaryProvider.get();
                StolenStatusViewModel stolenStatusViewModel = (StolenStatusViewModel) this.secondaryProvider.get();
                DismissFlag dismissFlag = (DismissFlag) ((cg.a_2) this.source).get();
                return new AlarmStateStream(vehicleRepository, stolenStatusViewModel, dismissFlag);
            case 1:
                return new SyteNoPresenter((UpdateSyteNoSettingUseCase) this.primaryProvider.get(), (EnabledSyteNoUseCase) this.secondaryProvider.get(), (io.reactivex.n_2) ((cg.a_2) this.source).get());
            case 2: {
                UserInfoRepository userInfoRepository = (UserInfoRepository) this.primaryProvider.get();
                VehicleRepository repository = (VehicleRepository) this.secondaryProvider.get();
                VehicleStreams vehicleStreams = (VehicleStreams) ((cg.a_2) this.source).get();
                // The streams are fetched last but passed first, matching the ChargeProfileState
                // constructor's parameter order.
                return new ChargeProfileState(vehicleStreams, userInfoRepository, repository);
            }
            case 3:
                AuthSession authSession = (AuthSession) this.primaryProvider.get();
                return new ActivateServicesUseCase(authSession, (BaiduPushRepository) this.secondaryProvider.get(), (FeatureToggleServicesSource) ((cg.a_2) this.source).get());
            case 4:
                return new VehicleTogglesUseCase((VehicleStreams) this.primaryProvider.get(), (VehicleRepository) this.secondaryProvider.get(), (io.reactivex.n_2) ((cg.a_2) this.source).get());
            case 5:
                return new AuthenticatedUseCase((AuthSession) this.primaryProvider.get(), (EnvironmentRepository) this.secondaryProvider.get(), (UserInfoRepository) ((cg.a_2) this.source).get());
            // Every kind outside 0 to 5 ends up here, not only 6.
            default:
                AppModule module = (AppModule) this.source;
                SecureStorage secureStorage = (SecureStorage) this.primaryProvider.get();
                io.reactivex.n_2 scheduler = (io.reactivex.n_2) this.secondaryProvider.get();
                // getClass() throws NullPointerException on a null module; storage and scheduler
                // have already been fetched by this point.
                module.getClass();
                rg.i.e(secureStorage, "secureStorage");
                rg.i.e(scheduler, "ioScheduler");
                // Lazily creates the shared feature toggles instance.
                if (FeatureToggles.instance == null) {
                    FeatureToggles.instance = new FeatureToggles(secureStorage, scheduler);
                }
                // Once the instance exists it is returned unchanged, so the storage and scheduler
                // passed on later calls are not used.
                FeatureToggles featureToggles = FeatureToggles.instance;
                rg.i.d(featureToggles, "getInstance(secureStorage, ioScheduler)");
                return featureToggles;
        }
    }
}
