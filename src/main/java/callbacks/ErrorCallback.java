package callbacks;

import jalvano.PelteVoService;

/**
 * Error consumer of several requests; kind picks the branch and target is what that branch
 * reports to.
 */
public final class ErrorCallback implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final Object target;

    public ErrorCallback(int kind) {
        this(kind, null);
    }

    public ErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        switch (this.kind) {
            case 2:
                PelteVoService service = (PelteVoService) this.target;
                service.networkEventPublisher.publishConnectionError(
                        PelteVoService.Companion.createNetworkErrorEvent("deactivateGuardianMode()", throwable));
                return;
            default:
                jl.a_2.a.e(throwable);
        }
    }
}
