/*
 * A two-dependency provider whose get() builds a new object on every call, chosen by the fixed
 * caseIndex. What dependencyProvider yields becomes the first constructor argument, and what
 * secondaryProvider yields becomes the second. Indexes 0 to 4 map to
 * ResolvePortalLinkWithCustomMarketUseCase, PrivacyPolicyDueUseCase, TransportModeSource,
 * UpdateDepartureTimersUseCase and GuideStateUpdatesUseCase, and any other index maps to
 * DateTimeFormatter2. Both providers are asked again on each get().
 */
package app.main2;

import app.more.PortalLinkUrlBuilder;
import app.more.ProviderSwitch;
import app.environment.EnvironmentRepository;
import app.ui.DateTimeFormatter2;
import app.ui.LocaleProvider;
import app.resources.ResourceProvider;
import app.di.schedules.IxdaTorViewModel;
import app.vehicle2.VehicleTypeProvider;
import app.ixdator.UpdateDepartureTimersUseCase;
import app.onboarding3.AvailableGuidesUseCase;
import app.onboarding3.GuideStateUpdatesUseCase;
import peltevo.onboarding.OnboardingStateRepository;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import app.di.Provider;
import inject.ScopedProvider;
import io.reactivex.Scheduler;

public final class ServiceProvider implements ScopedProvider {
    public final int caseIndex;
    public final Provider dependencyProvider;
    public final Provider secondaryProvider;

    public ServiceProvider(Provider dependencyProvider, Provider secondaryProvider, int i) {
        this.caseIndex = i;
        this.dependencyProvider = dependencyProvider;
        this.secondaryProvider = secondaryProvider;
    }

    /**
     * Fixes index 0, so providers made here build ResolvePortalLinkWithCustomMarketUseCase; the
     * ProviderSwitch given as the second provider must yield a PortalLinkUrlBuilder.
     */
    public static ServiceProvider create(Provider dependencyProvider, ProviderSwitch secondaryProvider) {
        return new ServiceProvider(dependencyProvider, secondaryProvider, 0);
    }

    @Override
    public final Object get() {
        // The casts are only checked when get() runs: a pair of providers that does not match the
        // chosen index fails here with a ClassCastException, not at construction.
        switch (this.caseIndex) {
            case 0:
                return new ResolvePortalLinkWithCustomMarketUseCase((EnvironmentRepository) this.dependencyProvider.get(), (PortalLinkUrlBuilder) this.secondaryProvider.get());
            case 1:
                return new PrivacyPolicyDueUseCase((PrivacyPolicyRepository) this.dependencyProvider.get(), (Scheduler) this.secondaryProvider.get());
            case 2:
                return new TransportModeSource((VehicleRepository) this.dependencyProvider.get(), (TransportModeUseCase) this.secondaryProvider.get());
            case 3:
                return new UpdateDepartureTimersUseCase((IxdaTorViewModel) this.dependencyProvider.get(), (VehicleTypeProvider) this.secondaryProvider.get());
            case 4:
                return new GuideStateUpdatesUseCase((AvailableGuidesUseCase) this.dependencyProvider.get(), (OnboardingStateRepository) this.secondaryProvider.get());
            default:
                return new DateTimeFormatter2((ResourceProvider) this.dependencyProvider.get(), (LocaleProvider) this.secondaryProvider.get());
        }
    }
}
