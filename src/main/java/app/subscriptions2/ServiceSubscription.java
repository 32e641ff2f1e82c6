/*
 * Value type pairing a required ServiceName with a ServiceAction that may be null. equals and
 * hashCode both cover the two fields, which keeps them consistent for hash-based collections.
 */
package app.subscriptions2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import runtime.Intrinsics;

public final class ServiceSubscription {

    public final ServiceName serviceName;
    public final ServiceAction serviceAction;

    public ServiceSubscription(ServiceName serviceName, ServiceAction serviceAction) {
        // Only serviceName is checked here. A null serviceAction is accepted, and equals and
        // hashCode handle it.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");

        this.serviceName = serviceName;
        this.serviceAction = serviceAction;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceSubscription)) {
            return false;
        }
        ServiceSubscription other = (ServiceSubscription) o;
        // serviceName is compared by reference, not with equals.
        if (serviceName != other.serviceName) {
            return false;
        }
        if (!Intrinsics.areEqual(serviceAction, other.serviceAction)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = serviceName.hashCode() * 31;
        // Example: a name hashing to 7 with a null action gives 7 * 31 + 0 = 217.
        return (serviceAction == null ? 0 : serviceAction.hashCode()) + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        return androidx.activity.e_2.b("Service(serviceName=").append(serviceName).append(", serviceAction=").append(serviceAction).append(')').toString();
    }
}
