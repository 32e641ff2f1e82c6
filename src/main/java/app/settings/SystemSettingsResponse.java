package app.settings;

import androidx.annotation.Keep;

import json.JsonFieldName;

/**
 * Answer of GET gm/settings/system:
 * {"cooldownDuration": 60, "maxAlarmDuration": 2592000, "minAlarmDuration": 160000}; any field may
 * be missing.
 */
@Keep
public final class SystemSettingsResponse {
    @JsonFieldName("cooldownDuration")
    private Integer cooldownDuration;

    @JsonFieldName("maxAlarmDuration")
    private Integer maxAlarmDuration;

    @JsonFieldName("minAlarmDuration")
    private Integer minAlarmDuration;

    public Integer getCooldownDuration() {
        return cooldownDuration;
    }

    public Integer getMaxAlarmDuration() {
        return maxAlarmDuration;
    }

    public Integer getMinAlarmDuration() {
        return minAlarmDuration;
    }
}
