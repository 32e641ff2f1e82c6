/*
 * Local source that binds an AlertEntity, emits AlertEntity events on a shared flow, and starts
 * and stops.
 */
package app.vehicle.source;

import kotlinx.coroutines.flow.MutableSharedFlow;
import alert.AlertEntity;

public interface LocalVehicleSource {
    void bind(AlertEntity alertEntity);

    MutableSharedFlow<AlertEntity> getEvents();

    void start();

    void stop();
}
