/*
 * Gathers provisioning settings from a list of key/value status entries into a journey-privacy
 * flag and two time windows, service mode and transport mode. Each window is kept as a pair of
 * timestamp strings. The mode queries parse those strings with Joda DateTime and report on only
 * while the current time lies strictly between start and stop. Setters overwrite the stored
 * values, and the millisecond overloads format them into the same string form.
 */
package com.prireto.jaguar.api.vehicle.status;

import androidx.annotation.Keep;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import java.util.List;

import json.JsonFieldName;

import org.joda.time.DateTime;

/**
 * Provision configuration data
 */
@Keep
public class ProvisionConfiguration {

  private static final String SERVICE_MODE_START = "SERVICE_MODE_START";
  private static final String SERVICE_MODE_STOP = "SERVICE_MODE_STOP";
  private static final String TRANSPORT_MODE_START = "TRANSPORT_MODE_START";
  private static final String TRANSPORT_MODE_STOP = "TRANSPORT_MODE_STOP";
  private static final String JOURNEY_PRIVACY = "PRIVACY_SWITCH";

  /**
   * The epoch timestamp is treated like null, as "no window set", by hasServiceModeInfo and
   * hasTransportModeInfo.
   */
  public static final String DEFAULT_TIMESTAMP = "1970-01-01T00:00:00+0000";

  @JsonFieldName("journeyPrivacy")
  private Boolean journeyPrivacy;

  @JsonFieldName("serviceModeStart")
  private String serviceModeStart;
  @JsonFieldName("serviceModeStop")
  private String serviceModeStop;

  @JsonFieldName("transportModeStart")
  private String transportModeStart;
  @JsonFieldName("transportModeStop")
  private String transportModeStop;

  /**
   * Keys are matched case-insensitively through toUpperCase. Unrecognised keys are ignored, and a
   * repeated key keeps its last value. Anything not supplied stays null, and a null list or key
   * throws NullPointerException.
   */
  public ProvisionConfiguration(List<VehicleStatusResponse.Status> statuses) {
    for (VehicleStatusResponse.Status status : statuses) {
      switch (status.getKey().toUpperCase()) {
        case SERVICE_MODE_STOP:
          serviceModeStop = status.getValue();
          break;
        case SERVICE_MODE_START:
          serviceModeStart = status.getValue();
          break;
        case TRANSPORT_MODE_STOP:
          transportModeStop = status.getValue();
          break;
        case TRANSPORT_MODE_START:
          transportModeStart = status.getValue();
          break;
        case JOURNEY_PRIVACY:
          // parseBoolean yields true only for "true" in any case and false for anything else, so
          // the flag counts as present even when its value is unreadable.
          journeyPrivacy = Boolean.parseBoolean(status.getValue());
      }
    }
  }

  public String getServiceModeStop() {
    return serviceModeStop;
  }

  public String getTransportModeStop() {
    return transportModeStop;
  }

  public boolean hasJourneyPrivacyFlag() {
    return journeyPrivacy != null;
  }

  public boolean hasServiceModeInfo() {
    // Both ends must be set to a non-default timestamp; for example, a valid start with a stop of
    // DEFAULT_TIMESTAMP reports no info.
    return !(serviceModeStart == null || serviceModeStart.equals(DEFAULT_TIMESTAMP)) && !(serviceModeStop == null || serviceModeStop.equals(DEFAULT_TIMESTAMP));
  }

  public boolean hasTransportModeInfo() {
    return !(transportModeStart == null || transportModeStart.equals(DEFAULT_TIMESTAMP)) && !(transportModeStop == null || transportModeStop.equals(DEFAULT_TIMESTAMP));
  }

  public boolean isJourneyPrivacyOn() {
    // The short-circuit keeps a null journeyPrivacy from being unboxed.
    return hasJourneyPrivacyFlag() && journeyPrivacy;
  }

  public boolean isServiceModeOn() {
    if (!hasServiceModeInfo()) {
      return false;
    }
    // A malformed timestamp makes the DateTime constructor throw, which is caught and reported as
    // off. Both bounds are exclusive: with a window from 10:00 to 12:00, 11:00 is on, while
    // exactly 10:00 is off.
    try {
      DateTime start = new DateTime(serviceModeStart);
      DateTime stop = new DateTime(serviceModeStop);
      DateTime now = new DateTime(System.currentTimeMillis());
      return hasServiceModeInfo() && now.isAfter(start) && now.isBefore(stop);
    } catch (Throwable e) {
      return false;
    }
  }

  public boolean isTransportModeOn() {
    if (!hasTransportModeInfo()) {
      return false;
    }
    try {
      DateTime start = new DateTime(transportModeStart);
      DateTime stop = new DateTime(transportModeStop);
      DateTime now = new DateTime(System.currentTimeMillis());
      return hasTransportModeInfo() && now.isAfter(start) && now.isBefore(stop);
    } catch (Throwable e) {
      return false;
    }
  }

  public void setJourneyPrivacy(boolean enablePrivacy) {
    this.journeyPrivacy = enablePrivacy;
  }

  public void setServiceMode(long startInMillis, long endInMillis) {
    // Seconds precision in the default time zone, with the offset written as +hhmm. In a UTC zone,
    // 0 ms formats to exactly DEFAULT_TIMESTAMP, so that window then reads as unset.
    setServiceMode(new DateTime(startInMillis).toString("yyyy-MM-dd'T'HH:mm:ssZ"),
        new DateTime(endInMillis).toString("yyyy-MM-dd'T'HH:mm:ssZ"));
  }

  /**
   * The strings are stored unchecked; an unparseable one surfaces later as isServiceModeOn
   * returning false rather than as an exception here.
   */
  public void setServiceMode(String startTime, String endTime) {
    this.serviceModeStart = startTime;
    this.serviceModeStop = endTime;
  }

  public void setTransportMode(long startInMillis, long endInMillis) {
    setTransportMode(new DateTime(startInMillis).toString("yyyy-MM-dd'T'HH:mm:ssZ"),
        new DateTime(endInMillis).toString("yyyy-MM-dd'T'HH:mm:ssZ"));
  }

  public void setTransportMode(String startTime, String endTime) {
    this.transportModeStart = startTime;
    this.transportModeStop = endTime;
  }

  @Override
  public String toString() {
    return "ProvisionConfiguration{" +
        "journeyPrivacy=" + journeyPrivacy +
        ", serviceModeStart='" + serviceModeStart + '\'' +
        ", serviceModeStop='" + serviceModeStop + '\'' +
        ", transportModeStart='" + transportModeStart + '\'' +
        ", transportModeStop='" + transportModeStop + '\'' +
        '}';
  }

}
