/*
 * Maps each incoming item to a new chain from the single operator package, built from the owner's
 * active-VIN stream and the stored scheduler and service type; the item itself is not used.
 */
package app.remote2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

public final class ServiceSubscribeChain implements io.reactivex.functions.m_2 {
    public final AbstractRemoteFunctionController owner;
    public final io.reactivex.i scheduler;
    public final ServiceType serviceType;

    public ServiceSubscribeChain(final AbstractRemoteFunctionController owner, final io.reactivex.internal.operators.observable.p0_2 scheduler, final ServiceType serviceType) {
        this.owner = owner;
        this.scheduler = scheduler;
        this.serviceType = serviceType;
    }

    @Override
    public final Object apply(final Object b) {
        final AbstractRemoteFunctionController owner = this.owner;
        final io.reactivex.i scheduler = this.scheduler;
        final ServiceType serviceType = this.serviceType;
        // Built inside out: io.reactivex.i.f combines the scheduler and the active-VIN changes
        // with RxFunctionAdapter(0), then r() is applied, and the result is wrapped first with
        // RemoteFunctionAction and then with ResponseMapper, both in mode 0.
        return new io.reactivex.internal.operators.single.j_2<>(new io.reactivex.internal.operators.single.j_2<>(io.reactivex.i.f(scheduler, owner.vehicleRepository.observeActiveVinChanged(), new RxFunctionAdapter(0)).r(), new RemoteFunctionAction(0, owner, serviceType)), new ResponseMapper(0, owner, serviceType));
    }
}
