package com.prireto.jaguar.logger.events;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

/**
 * Vehicle status event for a status received over the REST path. It shares all of the base class's
 * formatting and redaction, adding only its fixed type and details.
 */
public final class VehicleStatusRestEvent extends VehicleStatusEvent {

    public VehicleStatusRestEvent(VehicleStatusResponse response) {
        super(response);
    }

    @Override
    public final String getType() {
        return "vehicle_status_rest";
    }

    @Override
    public final String getEventDetails() {
        return "Vehicle Status Updated";
    }
}
