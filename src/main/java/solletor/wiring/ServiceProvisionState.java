/*
 * A plain holder that pairs a ProvisionConfiguration with a ServiceToggleStatus. It accepts nulls
 * without checks and, having no equals or hashCode, compares by identity.
 */
package solletor.wiring;

import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;

public final class ServiceProvisionState {
    public final ProvisionConfiguration provisionConfiguration;
    public final ServiceToggleStatus serviceToggleStatus;

    public ServiceProvisionState(ProvisionConfiguration provisionConfiguration, ServiceToggleStatus serviceToggleStatus) {
        this.provisionConfiguration = provisionConfiguration;
        this.serviceToggleStatus = serviceToggleStatus;
    }
}
