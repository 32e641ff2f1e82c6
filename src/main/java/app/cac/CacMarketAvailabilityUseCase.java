/*
 * Answers with a Boolean stream whether CAC is available, starting from the stream of
 * CacSwitchVersionUseCase, which is held in the field named cacMarketAvailabilityUseCase. Each
 * value from that stream is passed to a SwitchFunction that holds this use case, so the vehicle,
 * subscriptions and expiry dependencies are reachable from there.
 */
package app.cac;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import inject.Injectable;

import app.injection2.ExpiryStatusCalculator;

import feature.subscriptions.list.SubscriptionsRepository;

@Injectable
public final class CacMarketAvailabilityUseCase extends usecase.UseCase<Boolean> {
    public final CacSwitchVersionUseCase cacMarketAvailabilityUseCase;
    public final ExpiryStatusCalculator expiryStatusResolver;
    public final SubscriptionsRepository subscriptionsRepository;
    public final VehicleRepository vehicleRepository;

    public CacMarketAvailabilityUseCase(CacSwitchVersionUseCase cacMarketAvailabilityUseCase, VehicleRepository vehicleRepository, SubscriptionsRepository subscriptionsRepository, ExpiryStatusCalculator expiryStatusResolver) {
        super();
        rg.i.e(cacMarketAvailabilityUseCase, "cacMarketAvailabilityUseCase");
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(subscriptionsRepository, "subscriptionsRepository");
        rg.i.e(expiryStatusResolver, "expiryStatusResolver");
        this.cacMarketAvailabilityUseCase = cacMarketAvailabilityUseCase;
        this.vehicleRepository = vehicleRepository;
        this.subscriptionsRepository = subscriptionsRepository;
        this.expiryStatusResolver = expiryStatusResolver;
    }

    @Override
    public final io.reactivex.Observable<Boolean> getMaybe() {
        // The SwitchFunction gets this instance rather than individual fields, so the vehicle
        // repository, subscriptions repository and expiry resolver all stay reachable to it
        // through one reference.
        io.reactivex.Observable availability = this.cacMarketAvailabilityUseCase.getMaybe().K(new app.climate4.SwitchFunction(15, this));
        rg.i.d(availability, "cacMarketAvailabilityUse\u2026          }\n            }");
        return availability;
    }
}
