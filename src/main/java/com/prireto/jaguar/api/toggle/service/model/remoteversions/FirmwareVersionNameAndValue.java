/*
 * One firmware entry pairing a name, from the JSON member "name", with a numeric version, from the
 * JSON member "version"; both are set only at construction and read through the getters.
 */
package com.prireto.jaguar.api.toggle.service.model.remoteversions;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class FirmwareVersionNameAndValue {

    @JsonFieldName("name")
    private String versionName;

    @JsonFieldName("version")
    private Double versionNumber;

    public FirmwareVersionNameAndValue(String remoteVersionName, Double remoteVersionNumber) {
        this.versionName = remoteVersionName;
        this.versionNumber = remoteVersionNumber;
    }


    public String getVersionName() {
        return versionName;
    }

    public Double getVersionNumber() {
        return versionNumber;
    }
}
