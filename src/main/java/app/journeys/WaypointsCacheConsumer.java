/*
 * Saves a fetched waypoints list into the JourneyStore's SecureStorage, wrapped in a
 * WaypointsResponse and keyed by the timestamp given at construction.
 */
package app.journeys;

import com.prireto.jaguar.api.journey.WaypointsResponse;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import peltevo.PinVinIdFactory;
import io.reactivex.functions.Consumer;
import java.util.List;
import storage.SecureStorage;

public final class WaypointsCacheConsumer implements Consumer {
    public final JourneyStore journeys;
    public final long timestamp;

    public WaypointsCacheConsumer(JourneyStore journeyStore, long j2) {
        this.journeys = journeyStore;
        this.timestamp = j2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        JourneyStore journeyStore = this.journeys;
        long j2 = this.timestamp;
        List list = (List) obj;
        // An empty list writes nothing, so any earlier entry under that key stays; a null list
        // would throw on isEmpty.
        if (!list.isEmpty()) {
            SecureStorage cache = journeyStore.cache;
            // The key is built by PinVinIdFactory.concat from ".cached_waypoints_" and the
            // timestamp; put takes the value first, then the key.
            String key = PinVinIdFactory.concat(".cached_waypoints_", j2);
            cache.put(new WaypointsResponse(list), key);
        }
    }
}
