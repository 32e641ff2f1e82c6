/*
 * Holds a single flag, mapped to the JSON "stolen" field, saying whether the vehicle is reported
 * stolen.
 */
package com.prireto.jaguar.api.vehicle.stolen;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class VehicleStolenStatus {

    @JsonFieldName("stolen")
    private boolean stolen;

    public VehicleStolenStatus(boolean stolen) {
        this.stolen = stolen;
    }

    public boolean isStolen() {
        return stolen;
    }
}
