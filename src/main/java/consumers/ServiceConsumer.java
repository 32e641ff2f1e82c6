package consumers;

import jalvano.PelteVoService;

/**
 * Error consumer of the guardian mode requests: kind names the request that failed, and the
 * failure is published as a network connection error of PelteVoService.
 */
public class ServiceConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final Object target;

    public ServiceConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        String request;
        switch (this.kind) {
            case 2:
                request = "sendVinRequest()";
                break;
            case 3:
                request = "getStatus()";
                break;
            default:
                request = "requestForVehicle()";
        }
        PelteVoService service = (PelteVoService) this.target;
        service.networkEventPublisher.publishConnectionError(
                PelteVoService.Companion.createNetworkErrorEvent(request, (Throwable) obj));
    }
}
