/*
 * Dependency factory that holds eight providers and an index, and builds one of two objects on
 * each get call. Index 0 reads all eight providers in order and builds a SecurityStatusPresenter.
 * Any other index reads the same eight slots as different dependencies and builds a
 * VehicleStatusUseCase. The meaning of each provider slot therefore depends on the index, and a
 * provider that supplies the wrong type fails with ClassCastException when get runs.
 */
package securitystatus;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.security.SecurityAlertTypes;

import inject.Factory;

import cg.Provider;

import app.ui.ConnectivityMonitor;

import io.reactivex.Scheduler;

import app.onboarding3.VehicleStatusUseCase;

import app.stolen.StolenStatusViewModel;

import app.navigation.intents.ScreenNavigator;

import app.main2.PrivacyPolicyUpdater;

import app.remote.vehicle.RemoteViewModel;

import app.jalvano.PelteVoEnabledUseCase;
import app.jalvano.PelteVoFeatureUseCase;

import app.vehicle.status.SwitchVersionToggleUseCase;

import app.expiry.DisabledSubscriptionFlag;

import app.error.ErrorReporter;

/**
 * Creates either the security status presenter or the vehicle status use case, chosen by the provider index.
 */
public final class SecurityStatusPresenterFactory implements Factory {

    /**
     * 0 selects the presenter; every other value, negative ones included, selects the use case.
     */
    public final int providerIndex;

    /**
     * Slot meanings for index 0 and for any other index: the first is ConnectivityMonitor or
     * VehicleRepository, the second RemoteViewModel or StolenStatusViewModel, and the eighth
     * Scheduler or PrivacyPolicyUpdater.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;

    public SecurityStatusPresenterFactory(
            final Provider firstProvider, final Provider secondProvider,
            final Provider thirdProvider, final Provider fourthProvider,
            final Provider fifthProvider, final Provider sixthProvider,
            final Provider seventhProvider, final Provider eighthProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached: each call fetches from every provider and constructs a new object.
        switch (this.providerIndex) {
            case 0: {
                ConnectivityMonitor initConnectivity = (ConnectivityMonitor) this.firstProvider.get();
                RemoteViewModel vehicleUseCase = (RemoteViewModel) this.secondProvider.get();
                VehicleRepository vehicleRepository = (VehicleRepository) this.thirdProvider.get();
                SecurityAlertTypes securityAlertTypes = (SecurityAlertTypes) this.fourthProvider.get();
                ScreenNavigator router = (ScreenNavigator) this.fifthProvider.get();
                PelteVoFeatureUseCase vehicleStatusUseCase = (PelteVoFeatureUseCase) this.sixthProvider.get();
                SwitchVersionToggleUseCase switchVersionToggleUseCase = (SwitchVersionToggleUseCase) this.seventhProvider.get();
                Scheduler scheduler = (Scheduler) this.eighthProvider.get();
                // Slots are passed in the same order as the presenter's parameters, so the second
                // provider must supply the RemoteViewModel and the third the VehicleRepository.
                return new SecurityStatusPresenter(initConnectivity, vehicleUseCase, vehicleRepository,
                        securityAlertTypes, router, vehicleStatusUseCase, switchVersionToggleUseCase,
                        scheduler);
            }
            default: {
                // Here the first slot is the VehicleRepository, which in case 0 comes from the
                // third slot, so a factory built for one index cannot serve the other.
                VehicleRepository vehicleRepository = (VehicleRepository) this.firstProvider.get();
                StolenStatusViewModel vehicleStolenUseCase = (StolenStatusViewModel) this.secondProvider.get();
                PelteVoEnabledUseCase pelteVoEnabledUseCase = (PelteVoEnabledUseCase) this.thirdProvider.get();
                DisabledSubscriptionFlag disabledSubscriptionFlag = (DisabledSubscriptionFlag) this.fourthProvider.get();
                ErrorReporter errorReporter = (ErrorReporter) this.fifthProvider.get();
                // In this case ConnectivityMonitor moves to the sixth slot and ScreenNavigator to
                // the seventh.
                ConnectivityMonitor connectivity = (ConnectivityMonitor) this.sixthProvider.get();
                ScreenNavigator screenNavigator = (ScreenNavigator) this.seventhProvider.get();
                PrivacyPolicyUpdater privacyPolicyUpdater = (PrivacyPolicyUpdater) this.eighthProvider.get();
                return new VehicleStatusUseCase(vehicleRepository, vehicleStolenUseCase, pelteVoEnabledUseCase, disabledSubscriptionFlag, errorReporter, connectivity, screenNavigator, privacyPolicyUpdater);
            }
        }
    }
}
