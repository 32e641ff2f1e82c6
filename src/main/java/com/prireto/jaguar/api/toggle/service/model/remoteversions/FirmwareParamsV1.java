/*
 * Version 1 firmware parameters: an ordered list of firmware name and version pairs.
 * FIRMWARE_VERSIONS_LIST_TAG names the JSON member for this field and is also used by
 * RemoteVersionsDeserializer to find the array.
 */
package com.prireto.jaguar.api.toggle.service.model.remoteversions;

import androidx.annotation.Keep;

import java.util.List;

import json.JsonFieldName;

@Keep
public class FirmwareParamsV1 {

    public static final String FIRMWARE_VERSIONS_LIST_TAG = "TU_STATUS_SW_VERSION_MAIN";

    @JsonFieldName(FIRMWARE_VERSIONS_LIST_TAG)
    private List<FirmwareVersionNameAndValue> versionsList;

    public FirmwareParamsV1(List<FirmwareVersionNameAndValue> versionsList) {
        this.versionsList = versionsList;
    }

    public List<FirmwareVersionNameAndValue> getVersionsList() {
        return versionsList;
    }
}
