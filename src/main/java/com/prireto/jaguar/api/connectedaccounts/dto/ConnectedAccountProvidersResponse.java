/*
 * Response listing the providers a user can link, with a count and links to the terms and the
 * privacy policy. count is kept as received and is never checked against the size of providers.
 */
package com.prireto.jaguar.api.connectedaccounts.dto;

import androidx.activity.e_2;
import androidx.annotation.Keep;

import java.util.List;
import java.util.Objects;

import json.JsonFieldName;

@Keep
public class ConnectedAccountProvidersResponse {
    @JsonFieldName(value = "count")
    private int count;
    @JsonFieldName(value = "privacyPolicyURL")
    private String privacyPolicyURL;
    @JsonFieldName(value = "supportedESPs")
    private List<ConnectedAccountProvider> providers;
    @JsonFieldName(value = "termsConditionsURL")
    private String termsConditionsURL;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ConnectedAccountProvidersResponse connectedAccountProvidersResponse = (ConnectedAccountProvidersResponse) obj;
            // count is boxed only to fit Objects.equals; providers compare with List equality,
            // which applies ConnectedAccountProvider.equals to each pair in order.
            if (!Objects.equals(Integer.valueOf(this.count), Integer.valueOf(connectedAccountProvidersResponse.count)) || !Objects.equals(this.termsConditionsURL, connectedAccountProvidersResponse.termsConditionsURL) || !Objects.equals(this.privacyPolicyURL, connectedAccountProvidersResponse.privacyPolicyURL) || !Objects.equals(this.providers, connectedAccountProvidersResponse.providers)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int getCount() {
        return this.count;
    }

    public String getPrivacyPolicyURL() {
        return this.privacyPolicyURL;
    }

    public List<ConnectedAccountProvider> getProviders() {
        return this.providers;
    }

    public String getTermsConditionsURL() {
        return this.termsConditionsURL;
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, so equal responses hash alike.
        return Objects.hash(new Object[]{Integer.valueOf(this.count), this.termsConditionsURL, this.privacyPolicyURL, this.providers});
    }

    @Override
    public String toString() {
        // providers.toString() needs a non-null list and prints each element with its own
        // toString, so every provider in it also needs a non-null accountTypes.
        return e_2.b("ConnectedAccountProvidersResponse(count=").append(this.count).append(", termsConditionsURL=").append(this.termsConditionsURL).append(", privacyPolicyURL=").append(this.privacyPolicyURL).append(", providers=").append(this.providers.toString()).append(")").toString();
    }
}
