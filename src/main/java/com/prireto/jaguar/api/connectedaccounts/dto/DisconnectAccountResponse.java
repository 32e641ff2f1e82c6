/*
 * Result of a disconnect request as a success flag and a tag, with equality, hashing and text over
 * both; it has no getters, so within this class only these three methods read the fields.
 */
package com.prireto.jaguar.api.connectedaccounts.dto;

import androidx.activity.e_2;
import androidx.annotation.Keep;

import app.remote.resources.BeepAndFlashParkedStringSource;

import java.util.Objects;

import json.JsonFieldName;

@Keep
public class DisconnectAccountResponse {
    @JsonFieldName(value = "success")
    private boolean success;
    @JsonFieldName(value = "tag")
    private String tag;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            DisconnectAccountResponse disconnectAccountResponse = (DisconnectAccountResponse) obj;
            // The flag is boxed only to use Objects.equals; tag may be null on either side.
            if (!Objects.equals(Boolean.valueOf(this.success), Boolean.valueOf(disconnectAccountResponse.success)) || !Objects.equals(this.tag, disconnectAccountResponse.tag)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal responses hash alike.
        return Objects.hash(new Object[]{Boolean.valueOf(this.success), this.tag});
    }

    @Override
    public String toString() {
        return BeepAndFlashParkedStringSource.appendBoth(e_2.b("DisconnectAccountResponse(success=").append(this.success).append(", tag="), this.tag, ")");
    }
}
