package app.remote2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import io.reactivex.Observable;

/**
 * Vehicle health request: once the first vehicle status has come, waits for the active VIN and
 * sends the health command with the PIN the source emits (as ServiceSubscribeMapper does for the
 * other services).
 */
public final class ServiceRequestMapper implements io.reactivex.functions.m_2 {
    public final VehicleHealthPresenter owner;
    public final Observable<String> pinSource;
    public final ServiceType serviceType;

    public ServiceRequestMapper(final VehicleHealthPresenter owner, final Observable<String> pinSource, final ServiceType serviceType) {
        this.owner = owner;
        this.pinSource = pinSource;
        this.serviceType = serviceType;
    }

    @Override
    public final Object apply(final Object status) {
        return new ServiceSubscribeMapper(owner, ServiceName.from(serviceType), new ServiceAction.NoAction(), io.reactivex.i.of(pinSource)).apply(status);
    }
}
