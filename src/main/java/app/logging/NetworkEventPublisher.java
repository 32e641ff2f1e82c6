package app.logging;

import com.prireto.jaguar.logger.events.AlertEvent;
import com.prireto.jaguar.logger.events.LoggerEvent;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;

@cg.b_2
public final class NetworkEventPublisher {
    public final io.reactivex.subjects.b_2<AlertEvent> connectionErrorSubject = new io.reactivex.subjects.b_2<>();

    /** Second name of connectionErrorSubject, used by the services that publish straight onto it. */
    public final io.reactivex.subjects.b_2<AlertEvent> errorSubject = connectionErrorSubject;

    public final io.reactivex.subjects.b_2<LoggerEvent> events = new io.reactivex.subjects.b_2<>();

    /**
     * Emits other network events, such as a completed device registration, on events.
     */
    public final void onEvent(LoggerEvent event) {
        this.events.onNext(event);
    }

    /**
     * Every call emits on connectionErrorSubject, seen there as an AlertEvent.
     */
    public final void publishConnectionError(NetworkConnectionErrorEvent networkConnectionErrorEvent) {
        this.connectionErrorSubject.onNext(networkConnectionErrorEvent);
    }

    /** Third name of publishConnectionError, used by the session error consumers. */
    public final void report(NetworkConnectionErrorEvent networkConnectionErrorEvent) {
        publishConnectionError(networkConnectionErrorEvent);
    }

    /** Fourth name of publishConnectionError, used by the connectivity bindings. */
    public final void onNetworkConnectionError(NetworkConnectionErrorEvent networkConnectionErrorEvent) {
        publishConnectionError(networkConnectionErrorEvent);
    }

    /** Second name of publishConnectionError, used by the repositories' error consumers. */
    public final void publish(NetworkConnectionErrorEvent networkConnectionErrorEvent) {
        publishConnectionError(networkConnectionErrorEvent);
    }
}
