package analytics;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import jalvano.PelteVoService;

/**
 * Error resume functions of Completable service calls, chosen by kind. Kind 2: a failed Guardian
 * Mode alert deletion is logged, then passed on as the service's mapped ApiException.
 */
public final class ServiceCallback implements Function<Object, Completable> {
    public final int kind;
    public final Object target;

    public ServiceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Completable apply(Object value) {
        PelteVoService pelteVoService = (PelteVoService) this.target;
        Throwable throwable = (Throwable) value;
        jl.a_2.a.f(throwable, "Error deleting guardian alerts");
        return Completable.error(pelteVoService.getApiErrorResponseMapper().map(throwable));
    }
}
