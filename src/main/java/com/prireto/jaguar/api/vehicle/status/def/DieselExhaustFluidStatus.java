/*
 * Holds diesel exhaust fluid readings, the distance until service and the litres needed to refill,
 * and checks each one against a fixed range.
 */
package com.prireto.jaguar.api.vehicle.status.def;

import androidx.annotation.Keep;

import serialization.JsonFieldName;

@Keep
public class DieselExhaustFluidStatus {

  /**
   * Upper bounds for the checks below; both checks include the bound and exclude zero.
   */
  private static final int MAX_DISTANCE = 65535;
  private static final int MAX_VOLUME = 511;

  @JsonFieldName("distanceToServiceKm")
  private final double distanceToServiceKm;
  @JsonFieldName("volumeRefillLitres")
  private final double volumeRefillLitres;

  /**
   * The distance arrives as an int and is widened to double for storage.
   */
  public DieselExhaustFluidStatus(int distanceToServiceKm, double volumeRefillLitres) {
    this.distanceToServiceKm = distanceToServiceKm;
    this.volumeRefillLitres = volumeRefillLitres;
  }

  public double getDistanceToServiceKm() {
    return distanceToServiceKm;
  }

  public double getVolumeRefillLitres() {
    return volumeRefillLitres;
  }

  public boolean isDistanceValid() {
    return distanceToServiceKm > 0 && distanceToServiceKm <= MAX_DISTANCE;
  }

  /**
   * True only when both readings are in range, e.g. 1200 km with 10.5 litres passes, while 0 km
   * fails.
   */
  public boolean isValid() {
    return isDistanceValid() && isVolumeValid();
  }

  public boolean isVolumeValid() {
    return volumeRefillLitres > 0 && volumeRefillLitres <= MAX_VOLUME;
  }
}
