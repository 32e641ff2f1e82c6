/*
 * Reacts to stream items for one WauaRepository in one of two ways chosen by kind. Kind 0 treats
 * each item as a WauaStatus and saves it; every other kind ignores the item and starts a lock
 * request instead.
 */
package app.solvonix;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.waua.WauaStatus;

public final class WauaConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int kind;

    public WauaConsumer(WauaRepository wauaRepository, int i) {
        this.kind = i;
        this.repository = wauaRepository;
    }

    public final WauaRepository repository;

    // Kind 0 stores an emitted status; any other kind marks a WAUA request as started.
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The item must be a WauaStatus, otherwise the cast throws inside the stream.
                this.repository.saveStatus((WauaStatus) obj);
                return;
            default:
                WauaRepository wauaRepository = this.repository;
                ServiceAction.ServiceActionLock serviceActionLock = new ServiceAction.ServiceActionLock();
                // UPDATING is saved before the request is pushed, so status observers see the
                // pending state before any result comes back.
                wauaRepository.saveStatus(WauaStatus.UPDATING);
                // The request names the lock action in the STARTED state, with no error and no
                // locale.
                wauaRepository.requestSubject.g(new RemoteFunction(ServiceName.WAUA, serviceActionLock, ServiceState.STARTED, null, null));
                return;
        }
    }
}
