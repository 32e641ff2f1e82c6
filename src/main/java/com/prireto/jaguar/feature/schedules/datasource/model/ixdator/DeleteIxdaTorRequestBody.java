package com.prireto.jaguar.feature.schedules.datasource.model.ixdator;

import androidx.annotation.Keep;

import java.util.List;

import json.JsonFieldName;

@Keep
public class DeleteIxdaTorRequestBody {

    @JsonFieldName("token")
    private String token;

    /**
     * The wire key is singular "ixdaTorSetting" though the field name is plural; only the
     * key has to stay as it is.
     */
    @JsonFieldName("ixdaTorSetting")
    private DepartureSettingsForDeletion departureTimersSettings;

    /**
     * indexes must not be null. An empty list sends an empty timers list.
     */
    public DeleteIxdaTorRequestBody(String token, List<Integer> indexes) {
        this.token = token;
        this.departureTimersSettings = new DepartureSettingsForDeletion(indexes);
    }
}
