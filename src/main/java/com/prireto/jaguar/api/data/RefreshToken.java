/*
 * Request body for renewing a session: a fixed grant type of "refresh_token" plus the refresh
 * token passed in.
 */
package com.prireto.jaguar.api.data;

import androidx.annotation.Keep;

import k3.b_2;

@Keep
public class RefreshToken {

    @b_2("grant_type")
    private final String grantType = "refresh_token";

    @b_2("refresh_token")
    private final String token;

    public RefreshToken(String token) {
        this.token = token;
    }
}
