package com.prireto.jaguar.api.toggle;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is a custom deserialization class for {@link SwitchVersionHolder} objects.
 * <p>
 * The first known toggle found in the JSON is returned together with the first of its
 * listed switch versions.
 */
public class SwitchVersionHolderDeserializer implements JsonDeserializer<SwitchVersionHolder> {

    @Override
    public final SwitchVersionHolder deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // Toggles are tried in FeatureToggle declaration order. When the JSON holds several known
        // keys, the first declared toggle wins, whatever order the JSON lists them in.
        for (FeatureToggle toggle : FeatureToggle.values()) {
            String toggleKey = toggle.getKey();
            if (jsonObject.has(toggleKey)) {
                // The value under a known key must be a JSON object. Any other shape fails on this
                // cast rather than with a JsonParseException.
                JsonObject element = (JsonObject) jsonObject.get(toggle.getKey());
                //This key matches a known toggle.
                //Its versions now need to be converted into SwitchVersionHolder objects.
                JsonArray memberVersions = (JsonArray) element.get("feature" +
                        "-switch-versions");
                // A missing versions array is rejected outright; when present, it must be a JSON
                // array for the cast above.
                if (memberVersions == null)
                    throw new JsonParseException("Json switchVersion doesn't have " +
                            "member: feature" +
                            "-switch-versions");
                List<SwitchVersionHolder> versionHolderList = new ArrayList<>();
                // Every version is deserialized even though only the first is returned, so a
                // malformed later entry still fails the whole parse.
                for (int i = 0; i < memberVersions.size(); i++) {
                    JsonElement elem = memberVersions.get(i);
                    FeatureSwitchVersion featureSwitchVersion = context.deserialize(elem,
                            FeatureSwitchVersion.class);
                    versionHolderList.add(new SwitchVersionHolder(toggle, featureSwitchVersion));
                }

                // An empty versions array is rejected, not treated as "no version".
                if (!versionHolderList.isEmpty()) {
                    return versionHolderList.get(0);
                } else
                    throw new JsonParseException("Model doesn't have switch version switchVersion");
            }
        }

        // Reached when the object holds no known toggle key, including an empty object.
        throw new JsonParseException("Invalid type of switch toggle switchVersion");

    }
}
