/*
 * Turns each incoming item into a new chain. The chain waits for vehicle status for the stored
 * service name and action on the stored scheduler, then goes on with a ServiceTrigger in mode 1
 * that is bound to the same owner, name and action. The incoming item is ignored.
 */
package app.remote2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import app.messages.ServiceTrigger;

public final class ServiceSubscribeMapper implements io.reactivex.functions.m_2 {
    public final AbstractRemoteFunctionController owner;
    public final ServiceName serviceName;
    /**
     * Despite its name, this holds one ServiceAction, which is passed unchanged to both
     * waitForVehicleStatus and ServiceTrigger.
     */
    public final ServiceAction subscriptions;
    public final io.reactivex.i scheduler;

    public ServiceSubscribeMapper(final AbstractRemoteFunctionController owner, final ServiceName serviceName, final ServiceAction subscriptions, final io.reactivex.i scheduler) {
        this.owner = owner;
        this.serviceName = serviceName;
        this.subscriptions = subscriptions;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(final Object b) {
        final AbstractRemoteFunctionController owner = this.owner;
        final ServiceName serviceName = this.serviceName;
        final ServiceAction subscriptions = this.subscriptions;
        final io.reactivex.i scheduler = this.scheduler;
        return new io.reactivex.internal.operators.single.j_2(owner.waitForVehicleStatus(serviceName, subscriptions, scheduler), new ServiceTrigger(owner, serviceName, subscriptions, 1));
    }
}
