/*
 * Logs a read of a feature switch, copying the key, version and params out of the holder when
 * constructed. The details string is a brace-wrapped rendering of those three values.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;

import com.prireto.jaguar.api.toggle.FeatureSwitchVersion;
import com.prireto.jaguar.api.toggle.SwitchVersionHolder;

import json.JsonFieldName;

@Keep
public class RemoteConfigGetValueEvent implements LoggerEvent {

    @JsonFieldName("key")
    private String key;

    @JsonFieldName("version")
    private String version;

    @JsonFieldName("params")
    private FeatureSwitchVersion.Params params;

    /**
     * The holder, its feature toggle and its switch version must all be non-null, or this throws
     * NullPointerException. The values are read once, so later changes to the holder are not
     * reflected.
     */
    public RemoteConfigGetValueEvent(SwitchVersionHolder switchVersionHolder) {
        this.key = switchVersionHolder.getFeatureToggle().getKey();
        this.version = switchVersionHolder.getSwitchVersion().getVersion();
        this.params = switchVersionHolder.getSwitchVersion().getParams();
    }

    @Override
    public String getType() {
        return "remote_config_get_value";
    }

    @Override
    public String getEventDetails() {
        // The params text comes from the Params object's own toString; a null field prints as
        // "null".
        return "{key:" + key + ", " +
                "version:" + version + ",  " +
                "params:" + params +
                "}";
    }
}
