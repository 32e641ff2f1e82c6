/*
 * Describes one account provider offered for linking, with its id, name, description, image, types
 * and the user's credential status. It decides whether the user is connected from that status
 * alone. Equality and hashing cover all six fields null-safely, while the text form reads the
 * types list directly.
 */
package com.prireto.jaguar.api.connectedaccounts.dto;

import androidx.activity.e_2;
import androidx.annotation.Keep;

import app.remote.resources.BeepAndFlashParkedStringSource;

import java.util.List;
import java.util.Objects;

import json.JsonFieldName;

@Keep
public class ConnectedAccountProvider {
    private static String noCredentials = "noCredentials";
    /**
     * The only status that connected() accepts; it is private and nothing in this class reassigns
     * it.
     */
    private static String validCredentials = "validCredentials";
    @JsonFieldName(value = "espDescription")
    private String accountDescription;
    @JsonFieldName(value = "espImage")
    private String accountIcon;
    @JsonFieldName(value = "espId")
    private String accountId;
    @JsonFieldName(value = "espName")
    private String accountName;
    @JsonFieldName(value = "espTypes")
    private List<String> accountTypes;
    @JsonFieldName(value = "userCredentialStatus")
    private String credentialStatus;

    /**
     * True only when the status equals validCredentials exactly, case included; a null status or
     * any other value, such as noCredentials, yields false.
     */
    public boolean connected() {
        String str = this.credentialStatus;
        return str != null && str.equals(validCredentials);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() keeps subclasses from being equal to this class; accountTypes is
        // compared with List equality, element by element in order.
        if (obj != null && getClass() == obj.getClass()) {
            ConnectedAccountProvider connectedAccountProvider = (ConnectedAccountProvider) obj;
            if (!Objects.equals(this.accountId, connectedAccountProvider.accountId) || !Objects.equals(this.accountName, connectedAccountProvider.accountName) || !Objects.equals(this.accountDescription, connectedAccountProvider.accountDescription) || !Objects.equals(this.accountIcon, connectedAccountProvider.accountIcon) || !Objects.equals(this.accountTypes, connectedAccountProvider.accountTypes) || !Objects.equals(this.credentialStatus, connectedAccountProvider.credentialStatus)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public String getAccountDescription() {
        return this.accountDescription;
    }

    public String getAccountIcon() {
        return this.accountIcon;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public List<String> getAccountTypes() {
        return this.accountTypes;
    }

    public String getCredentialStatus() {
        return this.credentialStatus;
    }

    @Override
    public int hashCode() {
        // The fields are hashed in the same order that equals checks them, and null fields count
        // as 0.
        return Objects.hash(new Object[]{this.accountId, this.accountName, this.accountDescription, this.accountIcon, this.accountTypes, this.credentialStatus});
    }

    @Override
    public String toString() {
        // Calls accountTypes.toString() directly, so it needs a non-null list, whereas equals and
        // hashCode accept null; credentialStatus is appended last.
        return BeepAndFlashParkedStringSource.appendBoth(e_2.b("ConnectedAccountProvider(accountId=").append(this.accountId).append(", accountName=").append(this.accountName).append(", accountDescription=").append(this.accountDescription).append(", accountIcon=").append(this.accountIcon).append(", accountTypes=").append(this.accountTypes.toString()).append(", credentialStatus="), this.credentialStatus, ")");
    }
}
