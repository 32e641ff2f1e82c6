/*
 * Holds a coordinate and its postal address as read from JSON, and serves as a GeoPoint through
 * its latitude and longitude getters. equals and hashCode use all seven fields, so two positions
 * at the same coordinates but with different address text are unequal. toString prints only the
 * address parts and leaves the coordinates out.
 */
package com.prireto.jaguar.api.journey;

import androidx.annotation.Keep;

import java.util.Objects;

import json.JsonFieldName;

@Keep
public class Position implements GeoPoint {

    @JsonFieldName("latitude")
    private double latitude;

    @JsonFieldName("longitude")
    private double longitude;

    @JsonFieldName("address")
    private String address;

    @JsonFieldName("postalCode")
    private String postalCode;

    @JsonFieldName("city")
    private String city;

    @JsonFieldName("region")
    private String region;

    @JsonFieldName("country")
    private String country;

    /**
     * Leaves both coordinates at 0.0 and every text field null.
     */
    public Position() {
    }

    /**
     * Stores the values as given; no coordinate range or null check is made.
     */
    public Position(double latitude, double longitude, String address, String postalCode, String city, String region, String country) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.postalCode = postalCode;
        this.city = city;
        this.region = region;
        this.country = country;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Position position = (Position) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
        // Objects.hash boxes the doubles and follows the same rules, so equal positions always
        // share a hash code.
        return Double.compare(position.latitude, latitude) == 0 &&
                Double.compare(position.longitude, longitude) == 0 &&
                Objects.equals(address, position.address) &&
                Objects.equals(postalCode, position.postalCode) &&
                Objects.equals(city, position.city) &&
                Objects.equals(region, position.region) &&
                Objects.equals(country, position.country);
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, in the same order as the constructor.
        return Objects.hash(latitude, longitude, address, postalCode, city, region, country);
    }

    @Override
    public String toString() {
        // Coordinates are omitted, so two positions that differ only in latitude or longitude
        // print the same.
        return "Position{" +
                "address='" + address + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", city='" + city + '\'' +
                ", region='" + region + '\'' +
                ", country='" + country + '\'' +
                '}';
    }
}
