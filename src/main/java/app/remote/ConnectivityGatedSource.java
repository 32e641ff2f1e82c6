/*
 * Use case that builds an io.reactivex.i of CachedMinDataState from the phone subject of the
 * injected VehicleStreams. getMaybe wraps that subject in a q0_2 together with a LambdaDispatcher
 * given kind 17 and a reference to this instance. Through that reference the dispatcher can reach
 * the five collaborators stored in the public fields, though getMaybe itself reads only
 * featureToggleRepository. The constructor passes each dependency to i.e under its parameter name
 * before storing it, and the fields are final, so an instance holds no state that changes after
 * construction.
 */
package app.remote;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.toggle.VehicleStreams;

import app.ui.ConnectivityMonitor;

import app.mapping.VehicleSubscriptionManager;

import app.expiry.LambdaDispatcher;

import io.reactivex.internal.operators.observable.q0_2;

import app.di4.CachedMinDataState;

import app.usecase.UseCase;

import app.auth.AuthSession;

import rg.i;

import app.annotations.Injectable;

@Injectable
public final class ConnectivityGatedSource extends UseCase {
    public final AuthSession authRepository;
    public final ConnectivityMonitor networkConnectionWatcher;
    public final VehicleSubscriptionManager minDataRepository;
    public final VehicleRepository vehicleRepository;
    public final VehicleStreams featureToggleRepository;

    public ConnectivityGatedSource(AuthSession authRepository, VehicleStreams featureToggleRepository, VehicleSubscriptionManager minDataRepository, VehicleRepository vehicleRepository, ConnectivityMonitor networkConnectionWatcher) {
        i.e(authRepository, "authRepository");
        i.e(featureToggleRepository, "featureToggleRepository");
        i.e(minDataRepository, "minDataRepository");
        i.e(vehicleRepository, "vehicleRepository");
        i.e(networkConnectionWatcher, "networkConnectionWatcher");
        this.authRepository = authRepository;
        this.featureToggleRepository = featureToggleRepository;
        this.minDataRepository = minDataRepository;
        this.vehicleRepository = vehicleRepository;
        this.networkConnectionWatcher = networkConnectionWatcher;
    }

    @Override
    public final io.reactivex.i<CachedMinDataState> getMaybe() {
        io.reactivex.subjects.a_2 toggleSubject = this.featureToggleRepository.phoneSubject();
        // A new dispatcher is created on every call, each bound to this use case; because it
        // receives this, the fields it may read are already assigned by the constructor before any
        // stream exists.
        LambdaDispatcher dispatcher = new LambdaDispatcher(17, this);
        return new q0_2<>(toggleSubject, dispatcher);
    }
}
