/*
 * Supplies the subscription packages list to the loader base class. getMaybe builds the stream
 * from the vehicle repository's active-VIN change events. Each event passes through a
 * MappingFunction bound to this view model, and the resulting stream is combined with a
 * CallbackDispatcher that is also bound to this view model. Both helpers receive the instance
 * itself, so they can reach the three injected repositories held in its public final fields.
 */
package feature.subscriptions.list;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo;

import java.util.List;

import app.loader.LoaderManager;
import app.auth.AuthSession;
import app.provider.CallbackDispatcher;
import account.MappingFunction;

import inject.Injectable;

import runtime.Intrinsics;

@Injectable
public final class PackagesViewModel extends LoaderManager {

    public final AuthSession authRepository;

    public final VehicleRepository vehicleRepository;

    public final SubscriptionsRepository subscriptionsRepository;

    public PackagesViewModel(VehicleRepository vehicleRepository,
                             SubscriptionsRepository subscriptionsRepository, AuthSession authRepository) {
        super();
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        Intrinsics.checkNotNullParameter(subscriptionsRepository, "subscriptionsRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.vehicleRepository = vehicleRepository;
        this.subscriptionsRepository = subscriptionsRepository;
        this.authRepository = authRepository;
    }


    @Override
    public final io.reactivex.i<List<SubscriptionPackageInfo>> getMaybe() {
        // Every getMaybe call builds a new chain; no stream is kept in a field between calls.
        io.reactivex.i observeActiveVehicle = this.vehicleRepository.observeActiveVinChanged()
                .s(new MappingFunction(3, this));

        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(28, this);
        return new io.reactivex.internal.operators.mixed.d_2<>
                (observeActiveVehicle, callbackDispatcher);
    }


}
