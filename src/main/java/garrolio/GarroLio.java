/*
 * Immutable value object of five string fields, each tagged with a b_2 key annotation. Fields are
 * compared, hashed and printed one by one in declaration order, and the no-argument constructor
 * leaves all five null.
 */
package garrolio;

import androidx.activity.e_2;

import telberio.ToggleMappingFunctions;

import k3.b_2;

import rg.i;

public final class GarroLio {

    @b_2("service")
    private final String service;

    @b_2("notification_token")
    private final String notificationToken;

    @b_2("app_identifier")
    private final String appIdentifier;

    @b_2("timestamp")
    private final String timestamp;

    @b_2("hash")
    private final String hash;

    public GarroLio() {
        this(null, null, null, null, null);
    }

    public GarroLio(String service, String notificationToken, String appIdentifier, String timestamp, String hash) {
        this.service = service;
        this.notificationToken = notificationToken;
        this.appIdentifier = appIdentifier;
        this.timestamp = timestamp;
        this.hash = hash;
    }

    /**
     * Returns false as soon as i.a returns false for any of the five field pairs, checked in
     * declaration order; true only when all five pass.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarroLio)) {
            return false;
        }
        GarroLio garroLio = (GarroLio) other;
        if (!i.a(this.service, garroLio.service) || !i.a(this.notificationToken, garroLio.notificationToken) || !i.a(this.appIdentifier, garroLio.appIdentifier) || !i.a(this.timestamp, garroLio.timestamp) || !i.a(this.hash, garroLio.hash)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 and counts a null field as 0. For example, service "a"
     * (hash 97) with the other four null gives 97 × 31^4 = 89581537, and an all-null instance
     * gives 0.
     */
    @Override
    public final int hashCode() {
        String service = this.service;
        int result = (service == null ? 0 : service.hashCode()) * 31;
        String notificationToken = this.notificationToken;
        int result2 = (result + (notificationToken == null ? 0 : notificationToken.hashCode())) * 31;
        String appIdentifier = this.appIdentifier;
        int result3 = (result2 + (appIdentifier == null ? 0 : appIdentifier.hashCode())) * 31;
        String timestamp = this.timestamp;
        int result4 = (result3 + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        String hash = this.hash;
        return result4 + (hash != null ? hash.hashCode() : 0);
    }

    /**
     * Prints GarroLio( and then each field as name=value in declaration order, with null printed
     * as null for the first four. The hash and the closing parenthesis go through
     * ToggleMappingFunctions.appendWithChar.
     */
    @Override
    public final String toString() {
        StringBuilder builder = e_2.b("GarroLio(service=");
        builder.append(this.service);
        builder.append(", notificationToken=");
        builder.append(this.notificationToken);
        builder.append(", appIdentifier=");
        builder.append(this.appIdentifier);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", hash=");
        return ToggleMappingFunctions.appendWithChar(builder, this.hash, ')');
    }
}
