package app.remote2;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.waua.RawWauaStatus;

import app.auth.AuthSession;
import app.solvonix.WauaRepository;

import io.reactivex.functions.Predicate;

/**
 * Two uses, told apart by the constructor. With a controller it is the filter of a status poll:
 * only a successful response ends the poll (failures are thrown or kept by RemoteStatusPoller).
 * With a WauaRepository it is the authorized request that turns walk-away unlock alerts off,
 * sent with the service token of the PIN check.
 */
public final class WauaDeactivation implements Predicate, AuthSession.AuthorizedRequest {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public WauaDeactivation(AbstractRemoteFunctionController controller, ServiceName serviceName, ServiceAction action) {
        this.kind = 0;
        this.owner = controller;
        this.first = serviceName;
        this.second = action;
    }

    public WauaDeactivation(WauaRepository repository, String vin, String serviceToken) {
        this.kind = 1;
        this.owner = repository;
        this.first = vin;
        this.second = serviceToken;
    }

    @Override
    public final boolean test(Object response) {
        return ((RemoteFunctionResponse) response).isSuccess();
    }

    @Override
    public final io.reactivex.o execute(Auth auth) {
        WauaRepository repository = (WauaRepository) this.owner;
        return repository.wauaService.updateWauaStatus(auth, (String) this.first,
                new RawWauaStatus("INACTIVE"), (String) this.second);
    }
}
