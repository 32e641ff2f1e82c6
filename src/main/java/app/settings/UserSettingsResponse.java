package app.settings;

import androidx.annotation.Keep;

import json.JsonFieldName;

/**
 * Answer of GET gm/settings/user, the same fields as UserSettingsRequest; any of them may be
 * missing.
 */
@Keep
public final class UserSettingsResponse {
    @JsonFieldName("push")
    private Boolean push;

    @JsonFieldName("sms")
    private Boolean sms;

    @JsonFieldName("defaultAlarmDuration")
    private Integer defaultAlarmDuration;

    public Boolean getPush() {
        return push;
    }

    public Boolean getSms() {
        return sms;
    }

    public Integer getDefaultAlarmDuration() {
        return defaultAlarmDuration;
    }
}
