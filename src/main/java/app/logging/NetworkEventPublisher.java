package app.logging;

import com.prireto.jaguar.logger.events.AlertEvent;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;

@cg.b_2
public final class NetworkEventPublisher {
    public final io.reactivex.subjects.b_2<AlertEvent> connectionErrorSubject = new io.reactivex.subjects.b_2<>();

    /**
     * Every call emits on connectionErrorSubject, seen there as an AlertEvent.
     */
    public final void publishConnectionError(NetworkConnectionErrorEvent networkConnectionErrorEvent) {
        this.connectionErrorSubject.onNext(networkConnectionErrorEvent);
    }
}
