package app.remote2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;

import io.reactivex.functions.Consumer;

/**
 * Result consumers of remote function requests, chosen by kind. 5: a provisioning (journey
 * privacy) request went through: its success event is published, as ConsumerDispatcher(5)
 * publishes its failure.
 */
public final class RemoteFunctionCallback implements Consumer<Object> {
    public final int kind;
    public final RemoteFunctionApi api;

    public RemoteFunctionCallback(int kind, RemoteFunctionApi api) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public final void accept(Object response) {
        api.eventPublisher.events.onNext(RemoteServiceResultEvent.Companion.ofSuccess(ServiceType.PROVISIONING));
    }
}
