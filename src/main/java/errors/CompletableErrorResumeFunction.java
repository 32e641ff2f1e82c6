package errors;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import jalvano.PelteVoService;

/**
 * Error resume functions of Completable requests, chosen by kind. Kind 2: a failed Guardian Mode
 * alarm deletion is logged, then passed on as the service's mapped ApiException.
 */
public final class CompletableErrorResumeFunction implements Function<Object, Completable> {
    public final int kind;
    public final Object target;

    public CompletableErrorResumeFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Completable apply(Object value) {
        PelteVoService pelteVoService = (PelteVoService) this.target;
        Throwable throwable = (Throwable) value;
        jl.a_2.a.f(throwable, "Error deleting guardian alarm");
        return Completable.error(pelteVoService.getApiErrorResponseMapper().map(throwable));
    }
}
