package requests;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

/**
 * One remote service request: the service and what is asked of it. Both are fixed at construction.
 */
public final class ServiceRequest {
    public final ServiceName serviceName;
    public final ServiceAction action;

    public ServiceRequest(ServiceName serviceName, ServiceAction action) {
        this.serviceName = serviceName;
        this.action = action;
    }
}
