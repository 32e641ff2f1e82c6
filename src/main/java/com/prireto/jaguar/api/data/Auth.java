/*
 * Stores one signed-in session: its token set, username, device id, an optional notification
 * token, a creation time and an invalidated flag. @Keep stops shrinking tools from removing the
 * class, and each field carries a b_2 name. A session counts as valid until it is invalidated or
 * until expires_in seconds have passed since the object was created. The static invalidate helpers
 * never change an existing session; they return a copy marked invalid.
 */
package com.prireto.jaguar.api.data;

import androidx.annotation.Keep;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import k3.b_2;

@Keep
public class Auth {

    @b_2("authTokens")
    private final AuthTokens authTokens;

    @b_2("deviceId")
    private final String deviceId;

    @b_2("invalidated")
    private final boolean invalidated;

    @b_2("notification_token")
    private final String notificationToken;

    @b_2("timestamp")
    private final long timestamp;

    @b_2("username")
    private final String username;

    public Auth(AuthTokens authTokens, String username, String deviceId) {
        this(authTokens, username, deviceId, false, null);
    }

    public Auth(AuthTokens authTokens, String username, String deviceId, String token) {
        this(authTokens, username, deviceId, false, token);
    }

    /**
     * Every constructor path goes through here, so each new instance, including every invalidated
     * copy, takes the current time as its timestamp rather than the original one.
     */
    private Auth(AuthTokens authTokens, String username, String deviceId, boolean invalidated, String token) {
        this.authTokens = authTokens;
        this.username = username;
        this.deviceId = deviceId;
        this.timestamp = System.currentTimeMillis();
        this.invalidated = invalidated;
        this.notificationToken = token;
    }

    /**
     * The token lifetime is in seconds and the timestamp is in milliseconds. For example,
     * expiresIn 3600 with timestamp 1,000,000 expires once the clock reaches 4,600,000 ms;
     * equality at that point already counts as expired. authTokens must be non-null.
     */
    private boolean hasExpired() {
        return TimeUnit.SECONDS.toMillis(this.authTokens.getExpiresIn()) + this.timestamp <= System.currentTimeMillis();
    }

    public static Auth invalidate(Auth auth) {
        return new Auth(auth.authTokens, auth.username, auth.deviceId, true, auth.notificationToken);
    }

    public static Auth invalidateAccess(Auth auth) {
        // Replaces the access token with the marker from AuthTokens and also sets invalidated, so
        // isValid() is false for the result.
        return new Auth(AuthTokens.invalidateAccess(auth.authTokens), auth.username, auth.deviceId, true, auth.notificationToken);
    }

    public static Auth invalidateRefresh(Auth auth) {
        return new Auth(AuthTokens.invalidateRefresh(auth.authTokens), auth.username, auth.deviceId, true, auth.notificationToken);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Auth)) {
            return false;
        }
        Auth auth = (Auth) o;
        // Compares every field except notificationToken, so sessions that differ only in that
        // token are equal. Because timestamps are compared, two otherwise identical sessions made
        // a millisecond apart are not equal.
        if (this.timestamp != auth.timestamp || this.invalidated != auth.invalidated || !Objects.equals(this.authTokens, auth.authTokens) || !Objects.equals(this.deviceId, auth.deviceId) || !Objects.equals(this.username, auth.username)) {
            return false;
        }
        return true;
    }

    public String getAccessToken() {
        return this.authTokens.getAccessToken();
    }

    public AuthTokens getAuthTokens() {
        return this.authTokens;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getNotificationToken() {
        return this.notificationToken;
    }

    public String getProgramType() {
        return "landroverprogram";
    }

    public String getRefreshToken() {
        return this.authTokens.getRefreshToken();
    }

    public String getUsername() {
        return this.username;
    }

    @Override
    public int hashCode() {
        AuthTokens authTokens = this.authTokens;
        int usernameHash = 0;
        // Leaves out notificationToken to match equals(), and treats each null field as 0.
        int hashCode = (authTokens != null ? authTokens.hashCode() : 0) * 31;
        String deviceId = this.deviceId;
        int hashCode2 = (hashCode + (deviceId != null ? deviceId.hashCode() : 0)) * 31;
        String username = this.username;
        if (username != null) {
            usernameHash = username.hashCode();
        }
        long timestamp = this.timestamp;
        // The long timestamp is folded into an int by XORing its upper and lower 32 bits before it
        // is mixed in.
        return ((((hashCode2 + usernameHash) * 31) + ((int) (timestamp ^ (timestamp >>> 32)))) * 31) + (this.invalidated ? 1 : 0);
    }

    public boolean isValid() {
        if (!this.invalidated && !hasExpired()) {
            return true;
        }
        return false;
    }
}
