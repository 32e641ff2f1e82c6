/*
 * Decides whether onboarding items can be shown by checking each required feature. The input list
 * of FeatureIdentifier values is turned into one Boolean stream per entry. Service features are
 * matched against the active services. Non-service features each go to their own capability
 * source, and unsupported ids are logged, tracked and counted as unavailable. All per-feature
 * streams are then combined into a single result by BooleanListCombiner.
 */
package app.onboarding3;

import analytics.AnalyticsTracker;

import androidx.annotation.NonNull;

import app.auth.AuthSession;
import app.foh.climate.ActiveFohStatusUseCase;
import app.logging.Logger;
import app.main2.FalseValueUseCase;
import app.main2.SwitchVersionToggleUseCase;
import app.onboarding2.DispatchingFunction;
import app.remote2.BooleanListCombiner;
import app.usecase.UseCase;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.onboarding.NonServiceFeature;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import feature.subscriptions.list.FeatureToggleServicesSource;

import peltevo.onboarding.FeatureIdentifier;

import io.reactivex.internal.operators.observable.q0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class OnboardingItemsAvailabilityUseCase extends UseCase {
    public final FeatureToggleServicesSource activeServicesUseCase;
    public final FalseValueUseCase sendToCarCapabilityUseCase;
    public final SwitchVersionToggleUseCase connectedAccountsAvailabilityUseCase;
    public final ActiveFohStatusUseCase selectableClimateCapabilityVehicleUseCase;
    public final AnalyticsTracker analytics;
    public final AuthSession authRepository;

    public OnboardingItemsAvailabilityUseCase(
            @NonNull FeatureToggleServicesSource activeServicesUseCase,
            @NonNull FalseValueUseCase sendToCarCapabilityUseCase,
            @NonNull SwitchVersionToggleUseCase connectedAccountsAvailabilityUseCase,
            @NonNull ActiveFohStatusUseCase selectableClimateCapabilityVehicleUseCase,
            @NonNull AnalyticsTracker analytics,
            @NonNull AuthSession authRepository
    ) {
        this.activeServicesUseCase = activeServicesUseCase;
        this.sendToCarCapabilityUseCase = sendToCarCapabilityUseCase;
        this.connectedAccountsAvailabilityUseCase = connectedAccountsAvailabilityUseCase;
        this.selectableClimateCapabilityVehicleUseCase = selectableClimateCapabilityVehicleUseCase;
        this.analytics = analytics;
        this.authRepository = authRepository;
    }

    @NonNull
    @Override
    public final io.reactivex.i getMaybeWith(Object input) {
        // The input must be a List; its elements are later read as FeatureIdentifier, so other
        // element types fail with ClassCastException inside the loop.
        List params = (List) input;
        io.reactivex.i result;
        // No required features means nothing can block the item, so the result is an immediate
        // TRUE without touching any source.
        if (params.isEmpty()) {
            result = io.reactivex.i.x(Boolean.TRUE);
        } else {
            // One source is added per identifier, in input order, so the list ends up the same
            // size as the input.
            ArrayList sources = new ArrayList<>(params.size());
            for (FeatureIdentifier availableFeatureId : (List<FeatureIdentifier>) params) {
                io.reactivex.i availability;
                if (availableFeatureId instanceof FeatureIdentifier.ServiceFeatureId) {
                    ServiceName serviceName = ((FeatureIdentifier.ServiceFeatureId) availableFeatureId).serviceName;
                    io.reactivex.i activeServices = io.reactivex.i.of(activeServicesUseCase.execute());
                    // DispatchingFunction(23) is built with the wanted service name and maps each
                    // active-services emission to that service's availability.
                    DispatchingFunction serviceMatcher = new DispatchingFunction(23, serviceName);
                    availability = new q0_2<>(activeServices, serviceMatcher);
                } else if (availableFeatureId instanceof FeatureIdentifier.NonServiceFeatureId) {
                    NonServiceFeature nonServiceFeature =
                            ((FeatureIdentifier.NonServiceFeatureId) availableFeatureId).feature;
                    // Switching on a null feature would throw NullPointerException before any case
                    // runs, since Java enum switches dereference the value.
                    switch (nonServiceFeature) {
                        case SEND_TO_CAR:
                            availability = io.reactivex.i.of(sendToCarCapabilityUseCase.execute());
                            break;
                        case CONNECTED_ACCOUNTS:
                            availability = io.reactivex.i.of(connectedAccountsAvailabilityUseCase.execute());
                            break;
                        case V1_MIGRATION:
                            // Migration availability follows the auth session's handoffPending
                            // stream instead of a use case.
                            availability = authRepository.handoffPending.p();
                            break;
                        case FOH:
                            availability = io.reactivex.i.of(selectableClimateCapabilityVehicleUseCase.execute());
                            break;
                        case UNKNOWN:
                            // UNKNOWN is emitted as a constant FALSE and, unlike an
                            // UnknownFeatureId, is not logged or tracked.
                            availability = io.reactivex.i.x(Boolean.FALSE);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // Any FeatureIdentifier subtype other than the three handled ones ends in
                    // NoWhenBranchMatchedException.
                    if (!(availableFeatureId instanceof FeatureIdentifier.UnknownFeatureId)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Unsupported features are logged, reported and treated as unavailable
                    String unknownId = ((FeatureIdentifier.UnknownFeatureId) availableFeatureId).rawValue;
                    Logger.INSTANCE.debug("Onboarding - Required feature " + unknownId + " is not yet supported");
                    Event event = Event.ONBOARDING_INVALID_REQUIRED_FEATURE;
                    event.addStringValue(AnalyticsValueKey.ONBOARDING_REQUIRED_FEATURE, unknownId);
                    analytics.track(event);
                    availability = io.reactivex.i.x(Boolean.FALSE);
                }
                sources.add(availability.p());
            }
            // Example: for [ServiceFeatureId, UnknownFeatureId], two sources are combined, and the
            // second is always FALSE. How the Boolean list is reduced is left to
            // BooleanListCombiner.
            result = io.reactivex.i.i(sources, new BooleanListCombiner());
        }
        return result;
    }
}
