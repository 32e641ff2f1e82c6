/*
 * Carries a start time, an end time and a Status, written under the JSON fields startTime, endTime
 * and status. Unlike GuardianAlarmInfo it has no id or created field and no getters, so its state
 * is read only by serialization and by equals and hashCode, which cover all three fields.
 */
package com.prireto.jaguar.api.peltevo;

import androidx.annotation.Keep;

import java.util.Objects;

import json.JsonFieldName;

@Keep
public class GuardianAlarmRequestBody {

    @JsonFieldName("startTime")
    private String startTime;

    @JsonFieldName("endTime")
    private String endTime;

    @JsonFieldName("status")
    private Status status;

    public GuardianAlarmRequestBody(String startTime, String endTime, Status status) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GuardianAlarmRequestBody that = (GuardianAlarmRequestBody) obj;
        // Null times match null times; status is compared with ==, so it must be the same
        // instance.
        return Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime) &&
                status == that.status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTime, endTime, status);
    }
}
