/*
 * Gson deserializer that reads the list of firmware versions published under a remote feature
 * toggle. Like the charge-rate deserializer, it locates the toggle object by key, requires a
 * non-empty feature-switch-versions array and uses the first entry whose version is "1". From that
 * entry's params it takes the array named by FirmwareParamsV1.FIRMWARE_VERSIONS_LIST_TAG and
 * converts each element into a FirmwareVersionNameAndValue via the Gson context. A missing toggle,
 * a missing or empty version array, or no version 1 entry raises a JsonParseException.
 */
package com.prireto.jaguar.api.toggle.service.deserializer.remoteversions;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareParamsV1;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareVersionNameAndValue;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RemoteVersionsDeserializer implements JsonDeserializer<FirmwareParamsV1> {

    /**
     * Supplies the response key this deserializer reads, a different toggle from the one used for
     * charge-rate formulas.
     */
    public static final FeatureToggle firmwareVersionsToggle = FeatureToggle.FIRMWARE_REMOTE_VERSIONS;

    @Override
    public FirmwareParamsV1 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        //Declare and initialize final response object
        FirmwareParamsV1 firmwareParams = null;

        //Parse remote toggle response and get the associated switch version version/version list
        JsonObject toggleResponse = json.getAsJsonObject();
        String toggleVersionsKey = firmwareVersionsToggle.getKey();
        // Checked first so that a response lacking this toggle fails with a parse error instead of
        // during the lookups below.
        if (!toggleResponse.has(toggleVersionsKey)) {
            throw new JsonParseException("Invalid type of switch toggle switchVersion");
        }
        String toggleKey = firmwareVersionsToggle.getKey();
        JsonObject featureSwitch = (JsonObject) toggleResponse.get(toggleKey);
        JsonArray switchVersions = (JsonArray) featureSwitch.get("feature-switch-versions");

        if (switchVersions == null) {
            throw new JsonParseException("Json switchVersion doesn't have member: feature-switch-versions");
        }

        if (switchVersions.size() == 0) {
            throw new JsonParseException("Model doesn't have switch version switchVersion");
        }

        //Loop in all available versions searching for Version 1
        for (int i = 0; i < switchVersions.size(); i++) {
            // Entries are scanned in array order and only the first with version text "1" is used;
            // any later entries, including duplicates, are ignored.
            JsonObject currentVersion = switchVersions.get(i).getAsJsonObject();
            String version = currentVersion.get("version").getAsString();

            if (version.equals("1")) {
                // The list keeps the array order, so item i corresponds to JSON element i; e.g. a
                // two-element array yields a two-item list.
                List<FirmwareVersionNameAndValue> versionsList = new ArrayList<>();
                Iterator<JsonElement> it = currentVersion.get("params").getAsJsonObject().get(FirmwareParamsV1.FIRMWARE_VERSIONS_LIST_TAG).getAsJsonArray().iterator();
                while (it.hasNext()) {
                    JsonElement versionJson = it.next();
                    FirmwareVersionNameAndValue firmwareVersionNameAndValue = null;
                    // Each element goes through the context so that adapters registered for
                    // FirmwareVersionNameAndValue apply; the result is added at the element's
                    // position whatever it is.
                    if (versionJson != null) {
                        firmwareVersionNameAndValue = context.deserialize(versionJson, FirmwareVersionNameAndValue.class);
                    }
                    versionsList.add(firmwareVersionNameAndValue);
                }
                firmwareParams = new FirmwareParamsV1(versionsList);
                break;
            }
        }

        // Still null only when no entry carried the version "1".
        if (firmwareParams == null) {
            throw new JsonParseException("Missing needed version of parameters");
        }

        return firmwareParams;
    }
}
