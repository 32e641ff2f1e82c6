/*
 * Builds presenters on demand for a dependency graph. Each get() call reads all nine providers
 * once, casts their values and constructs a new presenter, so nothing is cached between calls. The
 * kind number fixed at construction picks the presenter type, and both types draw their nine
 * dependencies from the same slots, so what each slot must supply depends on kind.
 */
package peltevo;

import analytics.AnalyticsTracker;

import app.biometrics3.PinRepository;
import app.navigation.intents.ScreenNavigator;
import app.remote2.ProvisioningRemoteService;
import app.ui.DateFormatMonitor;
import app.ui.DateTimeFormatter2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceModeTogglePresenter;

import di.Provider;


import peltevo.onboarding.PelteVoInformationStore;

import jalvano.PelteVoRepository;

import inject.ScopedProvider;

import io.reactivex.Scheduler;

import servicemode.KeyLearnDialogUseCase;

/**
 * Kind 0 builds a PelteVoPresenter. Any other kind builds a ServiceModeTogglePresenter from
 * the same nine provider slots, whose field names then do not match what they hold.
 */
public final class PelteVoPresenterFactory implements ScopedProvider {
    /**
     * Checked on every get(): 0 selects PelteVoPresenter and any other value selects the
     * service-mode presenter.
     */
    public final int kind;
    /**
     * Four slots keep the same type for both kinds: pinRepositoryProvider,
     * dateTimeFormatterProvider and the two scheduler providers. The other five change meaning
     * with kind, so a graph wiring this class must know the kind it passes.
     */
    public final Provider analyticsProvider;
    public final Provider vehicleRepositoryProvider;
    public final Provider pinRepositoryProvider;
    public final Provider pelteVoRepositoryProvider;
    public final Provider onboardingRepositoryProvider;
    public final Provider dateTimeFormatterProvider;
    public final Provider dateFormatProvider;
    public final Provider computationSchedulerProvider;
    public final Provider uiSchedulerProvider;

    /**
     * The formatter slot is a plain Provider like the others.
     */
    public PelteVoPresenterFactory(Provider analyticsProvider, Provider vehicleRepositoryProvider, Provider pinRepositoryProvider, Provider pelteVoRepositoryProvider, Provider onboardingRepositoryProvider, Provider dateTimeFormatterProvider, Provider dateFormatProvider, Provider computationSchedulerProvider, Provider uiSchedulerProvider, int kind) {
        // kind is the last argument, after the nine providers in field order. No provider is read
        // here, so wiring errors only surface on the first get().
        this.kind = kind;
        this.analyticsProvider = analyticsProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.pinRepositoryProvider = pinRepositoryProvider;
        this.pelteVoRepositoryProvider = pelteVoRepositoryProvider;
        this.onboardingRepositoryProvider = onboardingRepositoryProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
        this.dateFormatProvider = dateFormatProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    /**
     * Providers are resolved in constructor-argument order and passed by position. A cast fails
     * with ClassCastException if a slot supplies another type, and each call returns a distinct
     * instance.
     */
    private final Object createPelteVoPresenter() {
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.analyticsProvider.get();
        VehicleRepository vehicleRepository = (VehicleRepository) this.vehicleRepositoryProvider.get();
        PinRepository pinRepository = (PinRepository) this.pinRepositoryProvider.get();
        PelteVoRepository pelteVoRepository = (PelteVoRepository) this.pelteVoRepositoryProvider.get();
        PelteVoInformationStore pelteVoInformationStore = (PelteVoInformationStore) this.onboardingRepositoryProvider.get();
        DateTimeFormatter2 dateTimeFormatter = (DateTimeFormatter2) this.dateTimeFormatterProvider.get();
        DateFormatMonitor dateFormatMonitor = (DateFormatMonitor) this.dateFormatProvider.get();
        Scheduler computationScheduler = (Scheduler) this.computationSchedulerProvider.get();
        Scheduler uiScheduler = (Scheduler) this.uiSchedulerProvider.get();
        // Argument order follows PelteVoPresenter's constructor, whose null checks reject any
        // provider that returned null.
        PelteVoPresenter pelteVoPresenter = new PelteVoPresenter(analyticsTracker, vehicleRepository, pinRepository, pelteVoRepository, pelteVoInformationStore, dateTimeFormatter, dateFormatMonitor, computationScheduler, uiScheduler);
        return pelteVoPresenter;
    }

    /**
     * For the other kinds the slots are reused. analyticsProvider supplies the VehicleRepository
     * and vehicleRepositoryProvider the ProvisioningRemoteService. pelteVoRepositoryProvider
     * supplies the AnalyticsTracker, onboardingRepositoryProvider the ScreenNavigator, and
     * dateFormatProvider the KeyLearnDialogUseCase. Wiring them in any other order fails with
     * ClassCastException.
     */
    private final Object createServiceModeTogglePresenter() {
        // Every provider here is read under the service-mode meaning of its slot. A factory wired
        // for kind 0 but given another kind therefore fails at this first cast, since the slot
        // then holds an AnalyticsTracker.
        VehicleRepository vehicleRepository = (VehicleRepository) this.analyticsProvider.get();
        ProvisioningRemoteService provisioningRemoteService = (ProvisioningRemoteService) this.vehicleRepositoryProvider.get();
        PinRepository pinRepository = (PinRepository) this.pinRepositoryProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.pelteVoRepositoryProvider.get();
        ScreenNavigator screenNavigator = (ScreenNavigator) this.onboardingRepositoryProvider.get();
        DateTimeFormatter2 dateTimeFormatter = (DateTimeFormatter2) this.dateTimeFormatterProvider.get();
        KeyLearnDialogUseCase keyLearnDialogUseCase = (KeyLearnDialogUseCase) this.dateFormatProvider.get();
        Scheduler computationScheduler = (Scheduler) this.computationSchedulerProvider.get();
        Scheduler uiScheduler = (Scheduler) this.uiSchedulerProvider.get();
        return new ServiceModeTogglePresenter(vehicleRepository, provisioningRemoteService, pinRepository, analyticsTracker, screenNavigator, dateTimeFormatter, keyLearnDialogUseCase, computationScheduler, uiScheduler);
    }

    @Override
    public final Object get() {
        // Only 0 is matched, so 1 and any negative or larger number all build the service-mode
        // presenter.
        switch (this.kind) {
            case 0:
                return createPelteVoPresenter();
            default:
                return createServiceModeTogglePresenter();
        }
    }
}
