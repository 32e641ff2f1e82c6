package app.remote2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

/** Vehicle health request: the timeout of its service type (TimeoutTransformer). */
public final class ServiceRequestHook implements io.reactivex.t {
    public final VehicleHealthPresenter owner;
    public final ServiceType serviceType;

    public ServiceRequestHook(final VehicleHealthPresenter owner, final ServiceType serviceType) {
        this.owner = owner;
        this.serviceType = serviceType;
    }

    @Override
    public final io.reactivex.s_2 a(final io.reactivex.o o) {
        return new TimeoutTransformer(owner, serviceType).a(o);
    }
}
