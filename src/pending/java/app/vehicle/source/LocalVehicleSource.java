package app.vehicle.source;

import app.flow.AlarmStream;
import alert.AlertEntity;

/**
 * Local counterpart of RemoteVehicleSource; it exposes an AlarmStream instead of one-shot calls.
 */
public interface LocalVehicleSource {
    void bind(AlertEntity alertEntity);

    AlarmStream getEvents();

    void start();

    void stop();
}
