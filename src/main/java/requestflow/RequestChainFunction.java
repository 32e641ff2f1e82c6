package requestflow;

import app.remote2.RemoteEngineService;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import requests.ServiceRequest;

/**
 * Sends two service requests one after the other. Kind 1 ignores its input (the status that
 * opened the chain), sends the first request and, once it answers, the second one (kind 2); the
 * chain ends with the second request's response.
 */
public final class RequestChainFunction implements Function<Object, SingleSource<Object>> {
    public final RemoteEngineService repository;
    public final ServiceRequest first;
    public final ServiceRequest second;
    public final int kind;

    public RequestChainFunction(RemoteEngineService repository, ServiceRequest first, ServiceRequest second, int kind) {
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final SingleSource<Object> apply(Object value) {
        if (kind == 1) {
            return new io.reactivex.internal.operators.single.j_2(repository.requestService(first.serviceName, first.action),
                    new RequestChainFunction(repository, second, null, 2));
        }
        return (SingleSource) repository.requestService(first.serviceName, first.action);
    }
}
