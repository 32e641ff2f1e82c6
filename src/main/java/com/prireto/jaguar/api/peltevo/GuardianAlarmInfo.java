/*
 * Holds one alarm record as read from JSON: an id, the creation, start and end times kept as
 * strings exactly as received, and a Status. Equality and hashing use all five fields. No time is
 * parsed or checked here, so callers interpret the strings themselves.
 */
package com.prireto.jaguar.api.peltevo;

import androidx.annotation.Keep;

import java.util.Objects;

import json.JsonFieldName;

@Keep
public class GuardianAlarmInfo {

    @JsonFieldName("id")
    private String id;

    @JsonFieldName("created")
    private String created;

    @JsonFieldName("startTime")
    private String startTime;

    @JsonFieldName("endTime")
    private String endTime;

    @JsonFieldName("status")
    private Status status;

    /**
     * Stores the values as given; no field is checked for null or format.
     */
    public GuardianAlarmInfo(String id, String created, String startTime, String endTime, Status status) {
        this.id = id;
        this.created = created;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
    }

    public String getCreated() {
        return created;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "GuardianAlarmInfo{" +
                "id='" + id + '\'' +
                ", created='" + created + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", status=" + status +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GuardianAlarmInfo that = (GuardianAlarmInfo) obj;
        // Objects.equals lets null match null, so two records with the same id are unequal if only
        // one has a null endTime; status is compared with ==, so both must hold the same Status
        // instance.
        return Objects.equals(id, that.id) &&
                Objects.equals(created, that.created) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime) &&
                status == that.status;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal records always share a hash
        // code.
        return Objects.hash(id, created, startTime, endTime, status);
    }
}
