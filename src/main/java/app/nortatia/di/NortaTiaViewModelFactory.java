/*
 * Builds NortaTiaPresenter instances from ten cg.a_2 handles. The constructor or the static create
 * stores the handles, and each get() call resolves all ten and constructs a fresh presenter from
 * the results. No presenter is cached here, so two get() calls yield two presenters, each with
 * whatever its handles return at that moment.
 */
package app.nortatia.di;

import app.carimage.CarImageAndMaskImageMapper;
import app.main2.ChargeProfileState;
import app.resources.ResourceProvider;
import app.toggle.VehicleStreams;
import app.user.UserInfoRepository;
import app.vehicle2.VehicleTypeProvider;
import app.vehicle3.VehicleRunningStatus;
import app.navigation.intents.ScreenNavigator;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.n_2;

public final class NortaTiaViewModelFactory implements bg.b_2 {
    /**
     * The ten fields keep the handles in constructor position order; the type parameter, not the
     * field name, tells what each one yields, for example chargeInfo yields a ScreenNavigator.
     */
    public final cg.a_2<VehicleRepository> vehicleRepository;
    public final cg.a_2<UserInfoRepository> chargeSettings;
    public final cg.a_2<ScreenNavigator> chargeInfo;
    public final cg.a_2<ChargeProfileState> vehicleUseCase;
    public final cg.a_2<VehicleStreams> dataTransfer;
    public final cg.a_2<CarImageAndMaskImageMapper> userInfo;
    public final cg.a_2<VehicleTypeProvider> settings;
    public final cg.a_2<VehicleRunningStatus> vehicleSpec;
    public final cg.a_2<n_2> scheduler;
    public final cg.a_2<ResourceProvider> tariffs;
    /**
     * Assigns providerN to the Nth field with no checks, so a null handle is only noticed when
     * get() calls it.
     */
    public NortaTiaViewModelFactory(cg.a_2<VehicleRepository> provider, cg.a_2<UserInfoRepository> provider2, cg.a_2<ScreenNavigator> provider3, cg.a_2<ChargeProfileState> provider4, cg.a_2<VehicleStreams> provider5, cg.a_2<CarImageAndMaskImageMapper> provider6, cg.a_2<VehicleTypeProvider> provider7, cg.a_2<VehicleRunningStatus> provider8, cg.a_2<n_2> provider9, cg.a_2<ResourceProvider> provider10) {
        vehicleRepository = provider;
        chargeSettings = provider2;
        chargeInfo = provider3;
        vehicleUseCase = provider4;
        dataTransfer = provider5;
        userInfo = provider6;
        settings = provider7;
        vehicleSpec = provider8;
        scheduler = provider9;
        tariffs = provider10;
    }

    /**
     * Static entry point that forwards its ten arguments unchanged and in the same order to the
     * constructor, returning a new factory on every call.
     */
    public static NortaTiaViewModelFactory create(cg.a_2<VehicleRepository> provider, cg.a_2<UserInfoRepository> provider2, cg.a_2<ScreenNavigator> provider3, cg.a_2<ChargeProfileState> provider4, cg.a_2<VehicleStreams> provider5, cg.a_2<CarImageAndMaskImageMapper> provider6, cg.a_2<VehicleTypeProvider> provider7, cg.a_2<VehicleRunningStatus> provider8, cg.a_2<n_2> provider9, cg.a_2<ResourceProvider> provider10) {
        return new NortaTiaViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Any exception thrown by one of the handles propagates out of get() and no presenter is
     * built.
     */
    @Override
    public final Object get() {
        // Every call resolves all ten providers in field order and builds a new
        // NortaTiaPresenter; that order must match the presenter's constructor.
        return new com.prireto.jaguar.feature.main.nortatia.NortaTiaPresenter(this.vehicleRepository.get(), this.chargeSettings.get(), this.chargeInfo.get(), this.vehicleUseCase.get(), this.dataTransfer.get(), this.userInfo.get(), this.settings.get(), this.vehicleSpec.get(), this.scheduler.get(), this.tariffs.get());
    }
}
