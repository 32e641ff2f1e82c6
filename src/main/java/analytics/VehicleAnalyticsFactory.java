/*
 * Builds a VehicleStatusObservable from eleven dependencies. The constructor stores one cg.a_2 per
 * dependency. Each get() call calls get() on every stored object in field order and passes the
 * eleven results, by position, to the VehicleStatusObservable constructor. Nothing is cached here,
 * so whether successive calls share dependency instances depends on what each held object's get()
 * returns.
 */
package analytics;

import app.cac.CacMarketAvailabilityUseCase;
import app.di5.NotificationsContextHolder;
import app.main2.FalseValueUseCase;
import app.toggle.VehicleStreams;
import app.ui.DisplayResolution;
import app.vehicle.status.WauaAvailabilityStatusUseCase;
import app.vehicle2.VehicleTypeProvider;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import feature.subscriptions.list.FeatureToggleServicesSource;

public final class VehicleAnalyticsFactory implements bg.b_2 {

	/**
	 * Field names do not describe their contents; each field's type parameter identifies its
	 * dependency, e.g. preferences carries a VehicleTypeProvider and sessionProvider a
	 * DisplayResolution.
	 */
	public final cg.a_2<VehicleRepository> vehicleRepository;
	public final cg.a_2<VehicleTypeProvider> preferences;
	public final cg.a_2<FalseValueUseCase> sessionStore;
	public final cg.a_2<FeatureToggleServicesSource> analyticsClient;
	public final cg.a_2<AnalyticsTracker> toggleProvider;
	/**
	 * AnalyticsTracker3 is the type that AnalyticsTrackerFactory.get creates; toggleProvider above
	 * carries the separate AnalyticsTracker type.
	 */
	public final cg.a_2<AnalyticsTracker3> trackerProvider;
	public final cg.a_2<CacMarketAvailabilityUseCase> guardianRepository;
	public final cg.a_2<NotificationsContextHolder> propertyProvider;
	public final cg.a_2<VehicleStreams> vehicleStreams;
	public final cg.a_2<WauaAvailabilityStatusUseCase> tokenProvider;
	public final cg.a_2<DisplayResolution> sessionProvider;

	public VehicleAnalyticsFactory(final cg.a_2<VehicleRepository> vehicleRepository, final cg.a_2<VehicleTypeProvider> preferences, final cg.a_2<FalseValueUseCase> sessionStore, final cg.a_2<FeatureToggleServicesSource> analyticsClient, final cg.a_2<AnalyticsTracker> toggleProvider, final cg.a_2<AnalyticsTracker3> trackerProvider, final cg.a_2<CacMarketAvailabilityUseCase> guardianRepository, final cg.a_2<NotificationsContextHolder> propertyProvider, final cg.a_2<VehicleStreams> vehicleStreams, final cg.a_2<WauaAvailabilityStatusUseCase> tokenProvider, final cg.a_2<DisplayResolution> sessionProvider) {
		this.vehicleRepository = vehicleRepository;
		this.preferences = preferences;
		this.sessionStore = sessionStore;
		this.analyticsClient = analyticsClient;
		this.toggleProvider = toggleProvider;
		this.trackerProvider = trackerProvider;
		this.guardianRepository = guardianRepository;
		this.propertyProvider = propertyProvider;
		this.vehicleStreams = vehicleStreams;
		this.tokenProvider = tokenProvider;
		this.sessionProvider = sessionProvider;
	}

	/**
	 * Every dependency type is distinct, so if the VehicleStatusObservable parameter order
	 * changes, a mismatched argument here fails to compile instead of reaching the wrong slot.
	 */
	@Override
	public final java.lang.Object get() {
		// All reads finish before construction, once per get() call; an exception from any read
		// stops the build before VehicleStatusObservable is created.
		final VehicleRepository vehicleRepository = this.vehicleRepository.get();
		final VehicleTypeProvider preferences = this.preferences.get();
		final FalseValueUseCase sessionStore = this.sessionStore.get();
		final FeatureToggleServicesSource analyticsClient = this.analyticsClient.get();
		final AnalyticsTracker toggleProvider = this.toggleProvider.get();
		final AnalyticsTracker3 trackerProvider = this.trackerProvider.get();
		final CacMarketAvailabilityUseCase guardianRepository = this.guardianRepository.get();
		final NotificationsContextHolder propertyProvider = this.propertyProvider.get();
		final VehicleStreams vehicleStreams = this.vehicleStreams.get();
		final WauaAvailabilityStatusUseCase tokenProvider = this.tokenProvider.get();
		final DisplayResolution sessionProvider = this.sessionProvider.get();
		return new VehicleStatusObservable(vehicleRepository, preferences, sessionStore, analyticsClient, toggleProvider, trackerProvider, guardianRepository, propertyProvider, vehicleStreams, tokenProvider, sessionProvider);
	}

}
