package logging;

import account.requests.AccountSecurityManager;

import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;

import jalvano.PelteVoService;

/**
 * Error consumer of service requests: each kind publishes the failure as a network connection
 * error of the service it captured, naming the call that failed.
 */
public final class ErrorLogger implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final Object service;

    public ErrorLogger(int kind, Object service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        switch (this.kind) {
            case 2:
                ((AccountSecurityManager) this.service).sessionStore.publishConnectionError(
                        NetworkConnectionErrorEvent.create("AccountSecurityService", "deleteUser()", throwable));
                return;
            default:
                ((PelteVoService) this.service).networkEventPublisher.publishConnectionError(
                        PelteVoService.Companion.createNetworkErrorEvent("getGuardianAlert()", throwable));
        }
    }
}
