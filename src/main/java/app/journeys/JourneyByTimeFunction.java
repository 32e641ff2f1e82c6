/*
 * Maps an Auth to the journeyService.getJourney call for the active vehicle and the timestamp
 * fixed at construction.
 */
package app.journeys;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import io.reactivex.functions.Function;

public final class JourneyByTimeFunction implements Function {
    public final JourneyStore journeys;
    public final long timestamp;

    public JourneyByTimeFunction(JourneyStore journeyStore, long j2) {
        this.journeys = journeyStore;
        this.timestamp = j2;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        JourneyStore journeyStore = this.journeys;
        // The input must be an Auth or the cast throws ClassCastException; the VIN is looked up
        // anew on each apply.
        return journeyStore.journeyService.getJourney((Auth) obj, journeyStore.vehicleRepository.getActiveVin(), this.timestamp);
    }
}
