/*
 * Holds a subscriptions repository, a package mapper and a vehicle repository. It builds one
 * stream from the vehicle repository's active-VIN-change events by calling K on it with a
 * SwitchFunction2 that receives this observer.
 */
package app.injection2;

import animation.SwitchFunction2;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import feature.subscriptions.list.SubscriptionsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveVehicleObserver {
    public final SubscriptionPackageMapper subscriptionMapper;
    public final SubscriptionsRepository vehicleUpdater;
    public final VehicleRepository vehicleRepository;

    public ActiveVehicleObserver(SubscriptionsRepository vehicleUpdater, SubscriptionPackageMapper subscriptionMapper, VehicleRepository vehicleRepository, int kind) {
        if (kind != 1) {
            this.vehicleUpdater = vehicleUpdater;
            this.subscriptionMapper = subscriptionMapper;
            this.vehicleRepository = vehicleRepository;
            return;
        }
        this.vehicleUpdater = vehicleUpdater;
        this.subscriptionMapper = subscriptionMapper;
        this.vehicleRepository = vehicleRepository;
    }

    /**
     * Each call asks the repository for its change stream and calls K on it. If K returns null,
     * the check throws NullPointerException instead of passing null to the caller.
     */
    public final io.reactivex.i observeActiveVehicle() {
        io.reactivex.i observable = this.vehicleRepository.observeActiveVinChanged().K(new SwitchFunction2(25, this));
        Intrinsics.checkNotNullExpressionValue(observable, "vehicleRepository.onActi\u2026              }\n        }");
        return observable;
    }
}
