/*
 * Carries the list of service names mapped to the JSON "services" field.
 */
package com.prireto.jaguar.api.vehicle.stolen;

import androidx.annotation.Keep;

import java.util.List;

import json.JsonFieldName;

@Keep
public class VehicleServicesResponse {

    @JsonFieldName("services")
    private List<String> services;

    public List<String> getServices() {
        return services;
    }
}
