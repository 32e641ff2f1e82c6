/*
 * A provider that, on each get(), reads one value from each of two upstream providers and
 * constructs a new instance of the class chosen by index. The first provider's value is always the
 * first constructor argument, and the second provider's value is the second. Both upstream get()
 * calls run on every call, and a new object is built each time. Each index must be paired with
 * providers of the matching types; a provider that yields another type throws ClassCastException.
 */
package app.core;

import android.content.Context;

import app.climate.usecase.ClimateStatusUseCase;
import app.climate.usecase.InProgressServiceUseCase;
import app.climate.usecase.InProgressUseCase;
import app.ixdator.CacDepartureAvailabilityViewModel;
import app.ixdator.CombinedAvailabilityUseCase;
import app.di.providers5.VehicleTypesViewModel;
import app.navigation.intents.ScreenNavigator;
import app.onboarding3.MarketAvailabilityFlow;
import app.onboarding3.SwitchVersionToggleChangesUseCase;
import app.toggle.VehicleStreams;
import app.ui.LifecycleTracker;
import app.vehicle2.VehicleTypeListProvider;
import app.vehicle2.VehicleTypeProvider;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedPresenter;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;

import peltevo.onboarding.OnboardingStateRepository;

import inappupdate.UpdateInProgressUseCase;

import inject.ScopedProvider;

import io.reactivex.Scheduler;

import melvinex.MelviNexParser;

public final class ServiceFactory implements ScopedProvider {

    /**
     * Chooses which class is built; it is fixed for the lifetime of the instance.
     */
    public final int index;
    /**
     * Supplies the first constructor argument in every case.
     */
    public final cg.a_2 firstProvider;
    /**
     * Supplies the second constructor argument in every case.
     */
    public final cg.a_2 secondProvider;

    /**
     * Takes the providers first and the index last, the reverse of ActionDispatcher's constructor
     * order.
     */
    public ServiceFactory (cg.a_2 provider, cg.a_2 provider2, int index) {
        this.index = index;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    // Builds the instance selected by index from the two provided dependencies.
    @Override
    public final Object get() {
        // Assigned in every case that completes; the default throws, so the return below never
        // sees it unset.
        Object instance;
        // Only indices 0 to 7 have their own cases.
        switch (this.index) {
            case 0:
                ScreenNavigator screenNavigator = (ScreenNavigator) this.firstProvider.get();
                Scheduler scheduler = (Scheduler) this.secondProvider.get();
                instance = new StatusBarLastContactedPresenter(screenNavigator, scheduler);
                break;
            case 1:
                VehicleTypeListProvider vehicleTypeListProvider = (VehicleTypeListProvider) this.firstProvider.get();
                VehicleRepository vehicleRepository = (VehicleRepository) this.secondProvider.get();
                // Index 1 pairs a vehicle type list provider with the vehicle repository.
                instance = new VehicleTypesViewModel(vehicleTypeListProvider, vehicleRepository);
                break;
            case 2:
                Context context = (Context) this.firstProvider.get();
                Scheduler scheduler2 = (Scheduler) this.secondProvider.get();
                // Index 2 needs an Android Context from the first provider and a Scheduler from
                // the second.
                instance = new MelviNexParser(context, scheduler2);
                break;
            case 3:
                VehicleRepository vehicleRepository2 = (VehicleRepository) this.firstProvider.get();
                VehicleStreams vehicleStreams = (VehicleStreams) this.secondProvider.get();
                // Index 3 is the only case that takes VehicleRepository first; index 1 takes it
                // second.
                instance = new ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase(vehicleRepository2, vehicleStreams);
                break;
            case 4:
                ClimateStatusUseCase climateStatusUseCase = (ClimateStatusUseCase) this.firstProvider.get();
                InProgressServiceUseCase inProgressServiceUseCase = (InProgressServiceUseCase) this.secondProvider.get();
                // Index 4 combines the climate status use case with the in-progress service use
                // case.
                instance = new InProgressUseCase(climateStatusUseCase, inProgressServiceUseCase);
                break;
            case 5:
                VehicleTypeProvider vehicleTypeProvider = (VehicleTypeProvider) this.firstProvider.get();
                CacDepartureAvailabilityViewModel cacDepartureAvailabilityViewModel = (CacDepartureAvailabilityViewModel) this.secondProvider.get();
                instance = new CombinedAvailabilityUseCase(vehicleTypeProvider, cacDepartureAvailabilityViewModel);
                break;
            case 6:
                InAppUpdateRepository inAppUpdateRepository = (InAppUpdateRepository) this.firstProvider.get();
                LifecycleTracker lifecycleTracker = (LifecycleTracker) this.secondProvider.get();
                instance = new UpdateInProgressUseCase(inAppUpdateRepository, lifecycleTracker);
                break;
            case 7:
                OnboardingStateRepository onboardingStateRepository = (OnboardingStateRepository) this.firstProvider.get();
                SwitchVersionToggleChangesUseCase switchVersionToggleChangesUseCase = (SwitchVersionToggleChangesUseCase) this.secondProvider.get();
                instance = new MarketAvailabilityFlow(onboardingStateRepository, switchVersionToggleChangesUseCase);
                break;
            // No caller selects another index; the class its branch built exists nowhere.
            default:
                // E.g. index 8 fails here with the message "index 8" on every get() call, not at
                // construction.
                throw new IllegalArgumentException("index " + this.index);
        }
        return instance;
    }
}
