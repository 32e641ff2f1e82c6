/*
 * Reacts to a Guardian Mode request outcome in one of two ways, picked by kind. Kind 0 treats the
 * value as a Throwable and posts a GM EngineOff failure notification carrying it and the
 * repository's localProvider. Any other kind ignores the value and saves status UNKNOWN.
 */
package jalvano;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

public final class ErrorStatusHandler implements io.reactivex.functions.Consumer {
    // Selects which error handling this instance performs
    public final int kind;
    public final PelteVoRepository controller;

    public ErrorStatusHandler(PelteVoRepository controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                {
                    PelteVoRepository pelteVoRepository = this.controller;
                    // Kind 0 must receive a Throwable; any other type fails this cast.
                    Throwable throwable = (Throwable) value;

                    pelteVoRepository.localNotificationService.notifyFailure(
                      new RemoteFunction(
                        ServiceName.GM,
                        new ServiceAction.EngineOff(),
                        ServiceState.FAILED,
                        throwable,
                        pelteVoRepository.localProvider));
                    return;
                }
            default:
                {
                    PelteVoRepository pelteVoRepository = this.controller;

                    // The value is never read, so this branch acts the same for any input,
                    // including null; AuthorizedRequestAction kind 1 relies on it.
                    pelteVoRepository.saveStatus(new PelteVoStatus(Status.UNKNOWN, "0"));
                    return;
                }
        }
    }
}
