/*
 * Turns an Auth into a journeyService.exportJourneys call that sends the stored waypoints list for
 * the vehicle currently active in the JourneyStore.
 */
package app.journeys;

import app.auth.AuthSession;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;

import java.util.List;

public final class JourneyAuthMapper implements AuthSession.AuthorizedRequest {
    public final JourneyStore journeys;
    public final List waypoints;

    public JourneyAuthMapper(JourneyStore journeyStore, List list) {
        this.journeys = journeyStore;
        this.waypoints = list;
    }

    @Override // app.auth.AuthSession.AuthorizedRequest
    public final io.reactivex.o execute(Auth auth) {
        JourneyStore journeyStore = this.journeys;
        // The active VIN is read when execute runs, not at construction, so switching the active
        // vehicle between creation and the call changes which vehicle the request names.
        return journeyStore.journeyService.exportJourneys(auth, journeyStore.vehicleRepository.getActiveVin(), this.waypoints);
    }
}
