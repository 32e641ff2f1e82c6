/*
 * Exposes a latitude and longitude pair; Position implements it, so callers can read coordinates
 * without the address fields.
 */
package com.prireto.jaguar.api.journey;

public interface GeoPoint {

    double getLatitude();

    double getLongitude();
}
