package app.remote2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;

import io.reactivex.functions.Consumer;

/**
 * Runs when the delay after a remote function's result has passed: the controller follows the
 * vehicle status for that function and asks for a fresh one.
 */
public final class StatusRequestConsumer implements Consumer<Object> {
    public final AbstractRemoteFunctionController controller;
    public final ServiceName serviceName;
    public final ServiceAction serviceAction;

    public StatusRequestConsumer(AbstractRemoteFunctionController controller, ServiceName serviceName, ServiceAction serviceAction) {
        this.controller = controller;
        this.serviceName = serviceName;
        this.serviceAction = serviceAction;
    }

    @Override
    public final void accept(Object tick) {
        controller.subscribeVehicleStatus(serviceName);
        controller.refresh();
    }
}
