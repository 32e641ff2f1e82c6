/*
 * One consumer class with two behaviours chosen by variant: 0 mirrors a VehicleStatus privacy flag
 * into the store's active subject, and any other value checks an incoming Journey against the
 * cached copy and removes that journey's cached waypoints entry when the copy is absent or not
 * equal.
 */
package app.journeys;

import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import io.reactivex.functions.Consumer;

public final class JourneyCacheConsumer implements Consumer {
    /**
     * 0 selects the VehicleStatus branch; every other value, for example 1, takes the Journey
     * branch.
     */
    public final int variant;
    public final JourneyStore journeys;

    public JourneyCacheConsumer(JourneyStore journeyStore, int variant) {
        this.variant = variant;
        this.journeys = journeyStore;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                VehicleStatus vehicleStatus = (VehicleStatus) obj;
                // The flag is inverted: privacy on emits false, privacy off emits true.
                this.journeys.active.onNext(!vehicleStatus.isJourneyPrivacyOn());
                return;
            default:
                JourneyStore journeyStore = this.journeys;
                Journey journey = (Journey) obj;
                StringBuilder journeyKey = androidx.activity.e_2.b(".cached_journey_").append(journey.getId());
                Journey journey2 = (Journey) journeyStore.cache.get(Journey.class, journeyKey.toString());
                // cached waypoints are dropped when the cached journey is missing or differs
                if (journey2 != null && journey2.equals(journey)) {
                    return;
                }
                journeyStore.cache.remove(androidx.activity.e_2.b(".cached_waypoints_").append(journey.getId()).toString());
                return;
        }
    }
}
