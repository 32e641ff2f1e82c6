/*
 * Device registration payload that copies the access token, authorization token and lifetime out
 * of a token set and adds a device id. The refresh token and token type are not carried over. The
 * token set must be non-null when this is constructed.
 */
package com.prireto.jaguar.api.data;

import androidx.annotation.Keep;

import k3.b_2;

@Keep
public class RegisterDeviceCredentials {

    @b_2("access_token")
    private final String accessToken;

    @b_2("authorization_token")
    private final String authorizationToken;

    @b_2("deviceID")
    private final String deviceId;

    @b_2("expires_in")
    private final long expiresIn;

    public RegisterDeviceCredentials(AuthTokens authTokens, String deviceId) {
        this.deviceId = deviceId;
        this.accessToken = authTokens.getAccessToken();
        this.authorizationToken = authTokens.getAuthorizationToken();
        this.expiresIn = authTokens.getExpiresIn();
    }
}
