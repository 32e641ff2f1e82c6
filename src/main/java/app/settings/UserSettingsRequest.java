package app.settings;

import androidx.annotation.Keep;

import json.JsonFieldName;

/**
 * Body of PUT gm/settings/user: {"push": true, "sms": false, "defaultAlarmDuration": 28800}.
 */
@Keep
public final class UserSettingsRequest {
    @JsonFieldName("push")
    public final boolean push;

    @JsonFieldName("sms")
    public final boolean sms;

    @JsonFieldName("defaultAlarmDuration")
    public final int defaultAlarmDuration;

    public UserSettingsRequest(boolean push, boolean sms, int defaultAlarmDuration) {
        this.push = push;
        this.sms = sms;
        this.defaultAlarmDuration = defaultAlarmDuration;
    }
}
