/*
 * Holds the distance left before a vehicle service is due, together with a health alert, as fields
 * read from and written to JSON. isDistanceValid checks the stored distance against a fixed range.
 */
package com.prireto.jaguar.api.vehicle.status.service;

import androidx.annotation.Keep;

import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;

import json.JsonFieldName;

@Keep
public class ServiceDistanceStatus {

    private static final int MAX_DISTANCE = 32_000;

    @JsonFieldName("distanceToServiceKm")
    private final double distanceToServiceKm;

    @JsonFieldName("healthAlert")
    private final VehicleHealthAlert healthAlert;

        public ServiceDistanceStatus(int distanceToServiceKm, VehicleHealthAlert healthAlert) {
        this.distanceToServiceKm = distanceToServiceKm;
        this.healthAlert = healthAlert;
    }

    public double getDistanceToServiceKm() {
        return distanceToServiceKm;
    }

    public VehicleHealthAlert getHealthAlert() {
        return healthAlert;
    }

    public boolean isDistanceValid() {
        // The range includes both ends, so 0 and 32,000 pass while -1 and 32,001 fail. The int
        // given to the constructor is widened to double.
        return distanceToServiceKm >= 0 && distanceToServiceKm <= MAX_DISTANCE;
    }
}
