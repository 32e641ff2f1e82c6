package app.journeys;

import app.auth.AuthSession;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;

import org.joda.time.DateTime;

/**
 * Grouped authorised request; kind 2 lists the active vehicle's journeys between from and to
 * (no count limit is sent).
 */
public final class JourneyRangeQuery implements AuthSession.AuthorizedRequest {
    public final JourneyStore journeyStore;
    public final DateTime from;
    public final DateTime to;
    public final int kind;

    public JourneyRangeQuery(JourneyStore journeyStore, DateTime from, DateTime to, int kind) {
        this.journeyStore = journeyStore;
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    @Override
    public io.reactivex.o execute(Auth auth) {
        switch (this.kind) {
            default:
                return this.journeyStore.journeyService.getJourneys(auth, this.journeyStore.vehicleRepository.getActiveVin(), this.from, this.to, 0);
        }
    }
}
