/*
 * Extends the remote-function controller with a stolen-status lookup kept in SecureStorage under
 * ".vehicle_stolen_status" as a map from string key to VehicleStolenStatus. getStolenStatus reads
 * that map on each call and falls back to a status built from false. clear() wipes the entry and
 * pushes false to stolenStatusSubject, which observeStolenStatus exposes. Most dependencies go
 * straight to the superclass; the schedulers, services client and repository are also kept here.
 */
package app.stolen;

import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.RemoteFunctionApi;
import app.remote2.RemoteFunctionEvents;
import app.remote2.VehicleHealthPresenter;
import storage.SecureStorage;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;

import analytics.AnalyticsTracker;

import cg.Singleton;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleStolenStatus;

import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.n_2;

import typetoken.TypeToken;

import java.util.Map;

@Singleton
public final class StolenStatusViewModel extends AbstractRemoteFunctionController {

    /**
     * Subclassing keeps the generic map type available at runtime, so its type can be handed to
     * SecureStorage.getValue.
     */
    public static final class StolenStatusViewModelMapToken extends TypeToken<Map<String, VehicleStolenStatus>> {
    }

    public final AuthSession session;
    public final n_2 ioScheduler;
    public final n_2 computationScheduler;
    public final n_2 mainScheduler;
    public final SecureStorage cache;

    /**
     * Held by this subclass only; the superclass constructor does not receive it.
     */
    public final VehicleServicesClient servicesClient;

    public final VehicleRepository repository;

    public StolenStatusViewModel(AuthSession authSession, RemoteFunctionApi remoteFunctionApi, VehicleRepository vehicleRepository, PinRepository settings, RemoteScreenRepository remoteScreenRepository, VehicleServicesClient servicesClient2, SecureStorage secureStorage, AnalyticsTracker analyticsTracker, SubscriptionsScope vehicle2, n_2 ioScheduler2, n_2 computeScheduler, n_2 mainScheduler2, NetworkEventPublisher errorHandler, RemoteFunctionEvents policy, VehicleHealthPresenter timer, VehicleStreams stateStream, LocaleProvider tracker) {
        super(authSession, remoteFunctionApi, vehicleRepository, settings, remoteScreenRepository, analyticsTracker, vehicle2, mainScheduler2, errorHandler, policy, timer, stateStream, tracker);
        this.session = authSession;
        this.repository = vehicleRepository;
        this.servicesClient = servicesClient2;
        this.ioScheduler = ioScheduler2;
        this.cache = secureStorage;
        this.computationScheduler = computeScheduler;
        this.mainScheduler = mainScheduler2;
    }

    @Override // app.remote2.AbstractRemoteFunctionController
    public final void clear() {
        // Superclass state is cleared first, then the stored map is removed, then observers
        // receive false.
        super.clear();
        this.cache.remove(".vehicle_stolen_status");
        this.stolenStatusSubject.onNext(false);
    }

    /**
     * Field initializers run after the superclass constructor returns, so these subjects exist
     * only from then on.
     */
    public final io.reactivex.subjects.a_2<Boolean> stolenStatusSubject = new io.reactivex.subjects.a_2();
    public final io.reactivex.subjects.b_2<Boolean> stolenStatusChanges = new io.reactivex.subjects.b_2();

    public final VehicleStolenStatus getStolenStatus(String str) {

        // Read from SecureStorage on every call, with no in-memory copy.
        Map<String, VehicleStolenStatus> stolenStatusMap = (Map<String, VehicleStolenStatus>) this.cache.getValue(".vehicle_stolen_status", new StolenStatusViewModelMapToken().type);
        // Both a missing map and an unknown key give VehicleStolenStatus(false); a key mapped to
        // null still returns null.
        if (stolenStatusMap == null || !stolenStatusMap.containsKey(str)) {
            return new VehicleStolenStatus(false);
        }
        return stolenStatusMap.get(str);
    }


    public final m_2 observeStolenStatus() {

        return this.stolenStatusSubject.p();
    }
}
