/*
 * Set of tokens from a token response: access, authorization and refresh tokens, a lifetime in
 * seconds and a token type. Each field carries a b_2 name. The two static helpers return copies in
 * which one token is replaced by the fixed marker "I_AM_NOW_INVALID" and every other field is
 * kept.
 */
package com.prireto.jaguar.api.data;

import androidx.annotation.Keep;

import java.util.Objects;

import k3.b_2;

@Keep
public class AuthTokens {

    @b_2("access_token")
    private String accessToken;

    @b_2("authorization_token")
    private String authorizationToken;

    @b_2("expires_in")
    private long expiresIn;

    @b_2("refresh_token")
    private String refreshToken;

    @b_2("token_type")
    private String tokenType;

    public AuthTokens(String accessToken, String authorizationToken, long expiresIn, String refreshToken, String tokenType) {
        this.accessToken = accessToken;
        this.authorizationToken = authorizationToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
    }

    public static AuthTokens invalidateAccess(AuthTokens authTokens) {
        // Only the access token changes, so a refresh token that is still real survives in the
        // copy.
        return new AuthTokens("I_AM_NOW_INVALID", authTokens.authorizationToken, authTokens.expiresIn, authTokens.refreshToken, authTokens.tokenType);
    }

    public static AuthTokens invalidateRefresh(AuthTokens authTokens) {
        return new AuthTokens(authTokens.accessToken, authTokens.authorizationToken, authTokens.expiresIn, "I_AM_NOW_INVALID", authTokens.tokenType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthTokens)) {
            return false;
        }
        AuthTokens authTokens = (AuthTokens) o;
        // All five fields take part, and null strings are compared with Objects.equals, so two
        // nulls match.
        if (this.expiresIn != authTokens.expiresIn || !Objects.equals(this.accessToken, authTokens.accessToken) || !Objects.equals(this.authorizationToken, authTokens.authorizationToken) || !Objects.equals(this.refreshToken, authTokens.refreshToken) || !Objects.equals(this.tokenType, authTokens.tokenType)) {
            return false;
        }
        return true;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getAuthorizationToken() {
        return this.authorizationToken;
    }

    public long getExpiresIn() {
        return this.expiresIn;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public String getTokenType() {
        return this.tokenType;
    }

    @Override
    public int hashCode() {
        int accessTokenHash;
        int authorizationTokenHash = 0;
        String accessToken = this.accessToken;
        int refreshTokenHash = 0;
        if (accessToken != null) {
            accessTokenHash = accessToken.hashCode();
        } else {
            accessTokenHash = 0;
        }
        int result = accessTokenHash * 31;
        String authorizationToken = this.authorizationToken;
        if (authorizationToken != null) {
            authorizationTokenHash = authorizationToken.hashCode();
        }
        long expiresIn = this.expiresIn;
        // expiresIn is folded by XORing its high and low halves. A value of 3600 has a zero upper
        // half, so it contributes 3600 unchanged.
        int partial = (((result + authorizationTokenHash) * 31) + ((int) (expiresIn ^ (expiresIn >>> 32)))) * 31;
        String refreshToken = this.refreshToken;
        if (refreshToken != null) {
            refreshTokenHash = refreshToken.hashCode();
        }
        // A null token type contributes 0, like the other null strings.
        return ((partial + refreshTokenHash) * 31) + (this.tokenType != null ? this.tokenType.hashCode() : 0);
    }
}
