package com.prireto.jaguar.logger.events;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

/**
 * Vehicle status event for a status received over the socket. It differs from the REST variant
 * only in its type string; both share the same details text.
 */
public final class VehicleStatusSocketEvent extends VehicleStatusEvent {

    public VehicleStatusSocketEvent(VehicleStatusResponse response) {
        super(response);
    }

    @Override
    public final String getType() {
        return "vehicle_status_socket";
    }

    @Override
    public final String getEventDetails() {
        return "Vehicle Status Updated";
    }
}
