/*
 * Builds a UserGroups from a JSON object whose keys are group names and whose values are arrays of
 * strings. Every member is lowercased, so lookups through UserGroups.getUserGroup, which also
 * lowercase, match regardless of case.
 */
package com.prireto.jaguar.api.toggle;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class is used for the types of {@link UserGroups}.
 *
 * It is a custom deserialization method for the GSON parser in the case of {@link UserGroups}.
 */
public class UserGroupsDeserializer implements JsonDeserializer<UserGroups> {

    @Override
    public final UserGroups deserialize(JsonElement json, Type
            typeOfT, JsonDeserializationContext context) throws JsonParseException {
        UserGroups userGroups = new UserGroups();

        JsonObject jsonObject = json.getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> jsonSet =
                jsonObject.entrySet();

        for (Map.Entry<String, JsonElement> jsonType : jsonSet) {
            // Each key gets a fresh set, so groups never share a member collection.
            Set<String> developerSet = new HashSet<>();
            String key = jsonType.getKey();
            // A value that is not an array makes getAsJsonArray throw, which fails the whole
            // parse. An empty array still adds an empty group, which getUserGroup then skips.
            JsonArray developerJsonSet = jsonType.getValue().getAsJsonArray();
            for (int i = 0 ; i < developerJsonSet.size(); i++) {
                JsonElement temp = developerJsonSet.get(i);
                // Entries that differ only in case collapse into one, so ["Bob","bob"] becomes
                // {bob}.
                developerSet.add(temp.getAsString().toLowerCase());
            }
            userGroups.addGroup(key, developerSet);
        }

        return userGroups;
    }
}
