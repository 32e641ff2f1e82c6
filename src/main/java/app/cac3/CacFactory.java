/*
 * Builds one of seven objects from two providers, choosing which by the kind fixed at
 * construction. Each get() call reads both providers, casts their values to the types that kind
 * needs and constructs a new instance from them. The providers must therefore match the kind, and
 * a mismatch shows up only at get() time as a ClassCastException. Kinds 0 through 5 each have
 * their own branch, and every other value builds a SecureModesAvailabilityUseCase.
 */
package app.cac3;

import app.cac.CacMarketAvailabilityUseCase;
import cac.state.AirQualityStream;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import inappupdate.AppAvailabilityUseCase;
import inappupdate.AppUpdateDetailsUseCase;
import inappupdate.AppUpdateStateUseCase;
import inappupdate.DownloadProgressUseCase;
import inject.ScopedProvider;
import io.reactivex.Scheduler;
import app.navigation.intents.ScreenNavigator;
import app.main2.PrivacyPolicyGateUseCase;
import app.main2.ResolvePortalLinkWithCustomMarketUseCase;
import app.main2.ServiceProvider;
import provision.Provider;
import routing.RouteResolver;
import servicemode2.SecureModesAvailabilityUseCase;
import servicemode2.ServiceModeAvailabilityUseCase;
import app.toggle.VehicleStreams;

public final class CacFactory implements ScopedProvider {
    public final Provider firstProvider;
    public final Provider secondProvider;
	// selects which object get() builds from the two providers
	public final int kind;

    /**
     * Argument order matters: in every branch dependency1 feeds the first constructor argument of
     * the built object and dependency2 feeds the second.
     */
    public CacFactory(Provider dependency1, Provider dependency2, int kind) {
        this.kind = kind;
        firstProvider = dependency1;
        secondProvider = dependency2;
    }

    /**
     * Fixes kind 1, so get() builds a PrivacyPolicyGateUseCase. dependency1 must supply a
     * PrivacyPolicyRepository and serviceProvider a ResolvePortalLinkWithCustomMarketUseCase.
     */
    public static CacFactory create(Provider dependency1, ServiceProvider serviceProvider) {
        return new CacFactory(dependency1, serviceProvider, 1);
    }

    @Override
    public final Object get() {
		// Every case returns, so control only gets below the switch when no case matched.
		switch (kind) {
			case 0: {
            // For example, kind 0 pairs a CacMarketAvailabilityUseCase with a Scheduler and yields
            // a CacPresenter that delivers availability on that scheduler.
            CacMarketAvailabilityUseCase cacMarketAvailabilityUseCase = (CacMarketAvailabilityUseCase) firstProvider.get();
            Scheduler uiScheduler = (Scheduler) secondProvider.get();
				return new CacPresenter(cacMarketAvailabilityUseCase, uiScheduler);
			}
			case 1: {
				PrivacyPolicyRepository privacyPolicyRepository = (PrivacyPolicyRepository) firstProvider.get();
				ResolvePortalLinkWithCustomMarketUseCase resolvePortalLinkWithCustomMarketUseCase = (ResolvePortalLinkWithCustomMarketUseCase) secondProvider.get();
        return new PrivacyPolicyGateUseCase(privacyPolicyRepository, resolvePortalLinkWithCustomMarketUseCase);
			}
			case 2: {
				VehicleRepository vehicleRepository = (VehicleRepository) firstProvider.get();
				CacViewModel cacViewModel = (CacViewModel) secondProvider.get();
				return new AirQualityStream(vehicleRepository, cacViewModel);
			}
			case 3: {
				InAppUpdateRepository inAppUpdateRepository = (InAppUpdateRepository) firstProvider.get();
				AppUpdateDetailsUseCase appUpdateDetailsUseCase = (AppUpdateDetailsUseCase) secondProvider.get();
				return new AppAvailabilityUseCase(inAppUpdateRepository, appUpdateDetailsUseCase);
			}
			case 4: {
				InAppUpdateRepository inAppUpdateRepository = (InAppUpdateRepository) firstProvider.get();
				AppUpdateStateUseCase appUpdateStateUseCase = (AppUpdateStateUseCase) secondProvider.get();
				return new DownloadProgressUseCase(inAppUpdateRepository, appUpdateStateUseCase);
			}
			case 5: {
				VehicleStreams vehicleStreams = (VehicleStreams) firstProvider.get();
				ScreenNavigator screenNavigator = (ScreenNavigator) secondProvider.get();
				return new RouteResolver(vehicleStreams, screenNavigator);
			}
		}
		// Reached for any kind outside 0 to 5, such as 6 or -1, so such kinds build this object
		// instead of throwing.
		VehicleStreams vehicleStreams = (VehicleStreams) firstProvider.get();
		ServiceModeAvailabilityUseCase serviceModeAvailabilityUseCase = (ServiceModeAvailabilityUseCase) secondProvider.get();
		return new SecureModesAvailabilityUseCase(vehicleStreams, serviceModeAvailabilityUseCase);
    }
}
