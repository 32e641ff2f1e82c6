/*
 * Base for vehicle status log events. It copies the response's last-updated time and alerts and
 * flattens the sanitized status lists into key-to-value maps. Subclasses only supply the type and
 * details strings. The core status serial number is replaced with "REDACTED" before it is stored.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonFieldName;

/**
 * Represents an event for vehicle status.
 */

@Keep
abstract class VehicleStatusEvent implements LoggerEvent {
    /**
     * Key of the core status entry whose value is masked during formatting.
     */
    private static final String TU_STATUS_SERIAL_NUMBER = "TU_STATUS_SERIAL_NUMBER";

    @JsonFieldName("vehicleStatus")
    private VehicleStatusesFormatted vehicleStatus;

    @JsonFieldName("vehicleAlerts")
    private List<VehicleStatusResponse.VehicleAlertResponse> vehicleAlerts;

    @JsonFieldName("lastUpdatedTime")
    private String lastUpdatedTime;

    /**
     * The response and its getVehicleStatuses result must be non-null. Formatting runs on the
     * output of sanitizeData, not on the raw statuses.
     */
    public VehicleStatusEvent(VehicleStatusResponse response) {
        lastUpdatedTime = response.getLastUpdatedTime();
        vehicleStatus = formatVehicleStatuses(response.getVehicleStatuses().sanitizeData());
        vehicleAlerts = response.getVehicleAlertsResponses();
    }

    /**
     * The core list is looped over without a null check, so it must be non-null. A null EV list
     * just gives an empty EV map.
     */
    private VehicleStatusesFormatted formatVehicleStatuses(VehicleStatusResponse.VehicleStatuses vehicleStatuses) {
        Map<String, String> formattedCoreStatus = new HashMap<>();
        Map<String, String> formattedEvStatus = new HashMap<>();

        for (VehicleStatusResponse.Status coreStatus : vehicleStatuses.getCoreStatus()) {
            if (coreStatus.getKey().equals(TU_STATUS_SERIAL_NUMBER)) {
                // Changes this Status object in place before its value is copied into the map.
                coreStatus.setValue("REDACTED");
            }
            // Duplicate keys keep the last value, so entries ("A","1") then ("A","2") store A=2.
            formattedCoreStatus.put(coreStatus.getKey(), coreStatus.getValue());
        }

        if (vehicleStatuses.getEvStatus() != null) {
            for (VehicleStatusResponse.Status evStatus : vehicleStatuses.getEvStatus()) {
                formattedEvStatus.put(evStatus.getKey(), evStatus.getValue());
            }
        }

        return new VehicleStatusesFormatted(formattedCoreStatus, formattedEvStatus);
    }

    /**
     * Inner non-static class holding the two flattened maps that are serialized under
     * "vehicleStatus".
     */
    @Keep
    public class VehicleStatusesFormatted {

        @JsonFieldName("coreStatus")
        private Map<String, String> coreStatus;

        @JsonFieldName("evStatus")
        private Map<String, String> evStatus;

        private VehicleStatusesFormatted(Map<String, String> coreStatus, Map<String, String> evStatus) {
            this.coreStatus = coreStatus;
            this.evStatus = evStatus;
        }
    }
}
