/*
 * Holds one warning record, identified by vehicle VIN and service name, with accepted and seen
 * flags that can be changed later. Each field carries a JsonFieldName annotation.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class RemoteWarning {

    @JsonFieldName("vin")
    private String vin;

    @JsonFieldName("serviceName")
    private String serviceName;

    @JsonFieldName("accepted")
    private boolean accepted;

    @JsonFieldName("seen")
    private boolean seen;

    /**
     * accepted and seen start as false. equals and hashCode dereference vin and serviceName, so
     * both need non-null values.
     */
    public RemoteWarning(String vin, String serviceName) {
        this.vin = vin;
        this.serviceName = serviceName;
    }

    public String getVin() {
        return vin;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    /**
     * Only vin and serviceName are compared, and the flags are ignored. An accepted record and an
     * unaccepted record for the same VIN and service are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RemoteWarning that = (RemoteWarning) o;
        if (!vin.equals(that.vin))
            return false;
        return serviceName.equals(that.serviceName);
    }

    /**
     * Uses the same two fields as equals, so the hash stays consistent with it. The result is 31 *
     * vin.hashCode() + serviceName.hashCode().
     */
    @Override
    public int hashCode() {
        int result = vin.hashCode();
        result = 31 * result + serviceName.hashCode();
        return result;
    }
}
