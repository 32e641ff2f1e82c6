/*
 * Holds six credential and identity strings as an immutable value, builds the Authorization header
 * value from the access token alone, and gives field-by-field equality, hashing and a text form
 * over all six fields.
 */
package app.alarm2;

import androidx.activity.e_2;

import app.remote.resources.CalendarTypeResource;
import telberio.ToggleMappingFunctions;

public final class PelteVoApiAuth {
    public final String accessToken;
    public final String refreshToken;
    public final String programType;
    public final String deviceId;
    public final String userId;
    public final String firebaseToken;

    public PelteVoApiAuth(String accessToken, String refreshToken, String programType, String deviceId, String userId, String firebaseToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.programType = programType;
        this.deviceId = deviceId;
        this.userId = userId;
        this.firebaseToken = firebaseToken;
    }

    /**
     * Only accessToken feeds the header. Every field is final, so a refreshed token needs a new
     * object.
     */
    public final String authorizationHeader() {
        return e_2.b("Bearer ").append(this.accessToken).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelteVoApiAuth)) {
            return false;
        }
        PelteVoApiAuth pelteVoApiAuth = (PelteVoApiAuth) obj;
        // Fields are compared in declaration order and the first mismatch returns false, so true
        // needs all six to match.
        if (!rg.i.a(this.accessToken, pelteVoApiAuth.accessToken)) {
            return false;
        }
        if (!rg.i.a(this.refreshToken, pelteVoApiAuth.refreshToken)) {
            return false;
        }
        if (!rg.i.a(this.programType, pelteVoApiAuth.programType)) {
            return false;
        }
        if (!rg.i.a(this.deviceId, pelteVoApiAuth.deviceId)) {
            return false;
        }
        if (!rg.i.a(this.userId, pelteVoApiAuth.userId)) {
            return false;
        }
        if (!rg.i.a(this.firebaseToken, pelteVoApiAuth.firebaseToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // accessToken and firebaseToken are dereferenced directly, so both must be non-null before
        // hashing.
        int hashCode = this.accessToken.hashCode() * 31;
        // Folds refreshToken, programType, deviceId and userId, innermost first, through
        // hashCombine with 31, then adds firebaseToken's hash. Reordering the nesting changes
        // every hash.
        return this.firebaseToken.hashCode() + CalendarTypeResource.hashCombine(this.userId, CalendarTypeResource.hashCombine(this.deviceId, CalendarTypeResource.hashCombine(this.programType, CalendarTypeResource.hashCombine(this.refreshToken, hashCode, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists all six fields in declaration order, token values included. The last value and the
        // closing ')' go through appendWithChar.
        StringBuilder b = e_2.b("PelteVoApiAuth(accessToken=");
        b.append(this.accessToken);
        b.append(", refreshToken=");
        b.append(this.refreshToken);
        b.append(", programType=");
        b.append(this.programType);
        b.append(", deviceId=");
        b.append(this.deviceId);
        b.append(", userId=");
        b.append(this.userId);
        b.append(", firebaseToken=");
        return ToggleMappingFunctions.appendWithChar(b, this.firebaseToken, ')');
    }
}
