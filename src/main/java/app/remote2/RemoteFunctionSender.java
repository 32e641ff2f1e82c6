/*
 * Resets a service's shown state when a tick arrives. The tick is cast to Long but not read, and
 * the controller, service name and action captured at construction build the published function.
 */
package app.remote2;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

/**
 * Publishes an idle state for the given service on each tick and refreshes the controller.
 */
public final class RemoteFunctionSender implements io.reactivex.functions.f_2 {
   public final AbstractRemoteFunctionController presenter;
   public final ServiceName serviceName;
   public final ServiceAction serviceAction;

   public RemoteFunctionSender(AbstractRemoteFunctionController presenter, ServiceName serviceName, ServiceAction serviceAction) {
      this.presenter = presenter;
      this.serviceName = serviceName;
      this.serviceAction = serviceAction;
   }

   public final void g(Object rtFeatures) {
      AbstractRemoteFunctionController controller = this.presenter;
      ServiceName name = this.serviceName;
      ServiceAction action = this.serviceAction;
      Long tick = (Long)rtFeatures;
      // The state is IDLE, with null for the remaining two RemoteFunction arguments. refresh runs
      // only after publishServiceState returns.
      controller.publishServiceState(new RemoteFunction(name, action, ServiceState.IDLE, null, null));
      controller.refresh();
   }
}
