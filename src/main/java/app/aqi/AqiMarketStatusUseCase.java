/*
 * Exposes a Boolean stream derived from the observe() stream of the injected
 * SwitchVersionToggleUseCase. getMaybe passes that stream through K along with a ReactiveCallback
 * that carries 20 and this instance. The vehicle, subscriptions and expiry collaborators are kept
 * as public fields, and no method here reads them. The callback holds a reference to this object,
 * so it can reach all four fields.
 */
package app.aqi;

import app.injection2.ExpiryStatusCalculator;
import app.loader.LoaderManager;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import feature.subscriptions.list.SubscriptionsRepository;

import app.callback.ReactiveCallback;

import inject.Injectable;

import io.reactivex.Observable;

import runtime.Intrinsics;

@Injectable
public final class AqiMarketStatusUseCase extends LoaderManager {
    public final SwitchVersionToggleUseCase aqiUseCase;
    public final VehicleRepository vehicleRepository;
    public final SubscriptionsRepository subscriptionsRepository;
    public final ExpiryStatusCalculator expiryStatusResolver;

    /**
     * Every argument goes through the parameter check before any field is assigned, so a rejected
     * argument leaves no partly built object. The toggle use case is stored under the shorter
     * field name aqiUseCase.
     */
    public AqiMarketStatusUseCase(SwitchVersionToggleUseCase aqiMarketAvailabilityUseCase, VehicleRepository vehicleRepository, SubscriptionsRepository subscriptionsRepository, ExpiryStatusCalculator expiryStatusResolver) {
        Intrinsics.checkNotNullParameter(aqiMarketAvailabilityUseCase, "aqiMarketAvailabilityUseCase");
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        Intrinsics.checkNotNullParameter(subscriptionsRepository, "subscriptionsRepository");
        Intrinsics.checkNotNullParameter(expiryStatusResolver, "expiryStatusResolver");
        this.aqiUseCase = aqiMarketAvailabilityUseCase;
        this.vehicleRepository = vehicleRepository;
        this.subscriptionsRepository = subscriptionsRepository;
        this.expiryStatusResolver = expiryStatusResolver;
    }

    @Override
    public final Observable<Boolean> getMaybe() {
        // A new ReactiveCallback holding this use case is built on each call.
        Observable observable = this.aqiUseCase.observe().K(new ReactiveCallback(20, this));
        // The observable is returned unchanged; the string only labels the check.
        Intrinsics.checkNotNullExpressionValue(observable, "aqiMarketAvailabilityUse\u2026          }\n            }");
        return observable;
    }
}
