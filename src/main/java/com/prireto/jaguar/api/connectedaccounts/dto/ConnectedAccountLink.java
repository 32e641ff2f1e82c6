/*
 * Value object for three link addresses (connect, success and failure), with equality, hashing and
 * text over all three, kept null-safe through Objects.equals and Objects.hash.
 */
package com.prireto.jaguar.api.connectedaccounts.dto;

import androidx.activity.e_2;
import androidx.annotation.Keep;

import app.remote.resources.BeepAndFlashParkedStringSource;

import java.util.Objects;

import json.JsonFieldName;

@Keep
public class ConnectedAccountLink {
    @JsonFieldName(value = "connectURL")
    private String connectURL;
    @JsonFieldName(value = "failureURL")
    private String failureURL;
    @JsonFieldName(value = "successURL")
    private String successURL;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass() is compared rather than using instanceof, so an instance of a subclass never
        // equals a plain ConnectedAccountLink.
        if (obj != null && getClass() == obj.getClass()) {
            ConnectedAccountLink connectedAccountLink = (ConnectedAccountLink) obj;
            if (!Objects.equals(this.connectURL, connectedAccountLink.connectURL) || !Objects.equals(this.successURL, connectedAccountLink.successURL) || !Objects.equals(this.failureURL, connectedAccountLink.failureURL)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public String getConnectURL() {
        return this.connectURL;
    }

    public String getFailureURL() {
        return this.failureURL;
    }

    public String getSuccessURL() {
        return this.successURL;
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares, so equal links always hash alike; a null
        // field contributes 0.
        return Objects.hash(new Object[]{this.connectURL, this.successURL, this.failureURL});
    }

    @Override
    public String toString() {
        // Fields appear in connect, success, failure order, not in declaration order.
        return BeepAndFlashParkedStringSource.appendBoth(e_2.b("ConnectedAccountLink(connectURL=").append(this.connectURL).append(", successURL=").append(this.successURL).append(", failureURL="), this.failureURL, ")");
    }
}
