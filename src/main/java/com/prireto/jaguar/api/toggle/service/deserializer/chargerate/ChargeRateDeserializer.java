/*
 * Gson deserializer that pulls the version 1 charge-rate parameters out of a remote feature toggle
 * response. It finds the toggle's object under its key and walks the feature-switch-versions
 * array. For the first entry whose version string is "1", it turns params.charge-rate into a
 * FormulaeChargeRateRule through the Gson context and wraps it in FormulaeParamsV1. A missing
 * toggle, a missing or empty version array, or no version 1 entry ends in a JsonParseException.
 */
package com.prireto.jaguar.api.toggle.service.deserializer.chargerate;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeChargeRateRule;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeParamsV1;

import java.lang.reflect.Type;

public class ChargeRateDeserializer implements JsonDeserializer<FormulaeParamsV1> {

    /**
     * Its key selects which member of the response object this deserializer reads.
     */
    public static final FeatureToggle chargeRateToggle = FeatureToggle.FIRMWARE_REMOTE_FEATURE_FORMULA;

    @Override
    public FormulaeParamsV1 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        //Declare and initialize final response object
        FormulaeParamsV1 chargeRate = null;
        JsonElement chargeRateJson;
        //Parse remote toggle response and get the associated switch version version/version list
        JsonObject toggleResponse = json.getAsJsonObject();
        String toggleVersionsKey = chargeRateToggle.getKey();
        // Checked first so that a response without this toggle fails with a parse error rather
        // than during the lookups below.
        if (!toggleResponse.has(toggleVersionsKey)) {
            throw new JsonParseException("Invalid type of switch toggle switchVersion");
        }

        String toggleKey = chargeRateToggle.getKey();
        JsonObject featureSwitch = (JsonObject) toggleResponse.get(toggleKey);
        JsonArray switchVersions = (JsonArray) featureSwitch.get("feature-switch-versions");
        if (switchVersions == null) {
            throw new JsonParseException("Json switchVersion doesn't have member: feature-switch-versions");
        }
        if (switchVersions.size() == 0) {
            throw new JsonParseException("Model doesn't have switch version switchVersion");
        }        //Loop in all available versions searching for Version 1
        // Versions are compared as strings, so only the exact text "1" matches; e.g. for versions
        // ["2", "1"] the second entry is used and the loop stops there.
        for (int i = 0; i < switchVersions.size(); i++) {
            JsonObject currentVersion = switchVersions.get(i).getAsJsonObject();
            String version = currentVersion.get("version").getAsString();

            if (version.equals("1")) {
                chargeRateJson = currentVersion.get("params").getAsJsonObject().get("charge-rate");
                FormulaeChargeRateRule chargeRateRule = null;
                // A version 1 entry without charge-rate still counts as found and yields
                // FormulaeParamsV1 with a null rule, so callers must handle a null
                // getChargeRate().
                if (chargeRateJson != null) {
                    chargeRateRule = context.deserialize(chargeRateJson, FormulaeChargeRateRule.class);
                }
                chargeRate = new FormulaeParamsV1(chargeRateRule);
                break;
            }
        }
        // Still null only when no entry carried the version "1".
        if (chargeRate == null) {
            throw new JsonParseException("Missing needed version of parameters");
        }
        return chargeRate;
    }
}
