/*
 * Immutable record of a vin, timestamp, street, province, formatted address and coordinates, all
 * fixed by the constructor and read back through plain getters.
 */
package com.prireto.jaguar.api.location.data;

import androidx.annotation.Keep;

import k3.b_2;

@Keep
public class VehiclePosition {
    @b_2("vin")
    private final String vin;
    @b_2("timestamp")
    private final String timestamp;
    @b_2("street")
    private final String street;
    @b_2("province")
    private final String province;
    /**
     * Only the four fields above carry b_2 names; this field and the two coordinates have none,
     * and the coordinates are primitive doubles, so they can never be null.
     */
    private final String formattedAddress;
    private final double latitude;
    private final double longitude;

    /**
     * Stores every argument exactly as given, with no null checks and no range checks on latitude
     * or longitude.
     */
    public VehiclePosition(String vin, String timestamp, String street, String province, String formattedAddress, double latitude, double longitude) {
        this.vin = vin;
        this.timestamp = timestamp;
        this.street = street;
        this.province = province;
        this.formattedAddress = formattedAddress;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getStreet() {
        return street;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVin() {
        return vin;
    }
}
