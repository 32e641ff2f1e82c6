package app.remote2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.functions.Consumer;

/**
 * Each vehicle status that arrives while a remote function is pending is reported with its origin
 * (socket or polled) for that function.
 */
public final class VehicleStatusConsumer implements Consumer<Object> {
    public final int kind;
    public final AbstractRemoteFunctionController controller;
    public final ServiceName serviceName;

    public VehicleStatusConsumer(int kind, AbstractRemoteFunctionController controller, ServiceName serviceName) {
        this.kind = kind;
        this.controller = controller;
        this.serviceName = serviceName;
    }

    @Override
    public final void accept(Object vehicleStatus) {
        AbstractRemoteFunctionController.publishVehicleStatus(controller, serviceName, vehicleStatus);
    }
}
