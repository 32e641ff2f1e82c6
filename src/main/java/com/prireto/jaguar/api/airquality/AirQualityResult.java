/*
 * Models an air-quality lookup as either Data or the shared Empty singleton. Data holds the
 * distance, the update time, eight pollutant readings and three health recommendations.
 * RawToAirQualityMapper produces Data for a successful reply and Empty otherwise. Data's equals
 * and hashCode cover the thirteen constructor fields but not label.
 */
package com.prireto.jaguar.api.airquality;

public abstract class AirQualityResult {

  public static final class Data extends AirQualityResult {

    /**
     * Distance from the query point to the reported mast, or null when either mast coordinate was
     * missing.
     */
    public final Float distanceFromVehicle;

    public final Long updated;

    public final AirQualityReading.AqiReading aqi;

    public final AirQualityReading.Pm25Reading pm25;

    public final AirQualityReading.Pm10Reading pm10;

    public final AirQualityReading.So2Reading so2;

    public final AirQualityReading.O3Reading o3;

    public final AirQualityReading.No2Reading no2;

    public final AirQualityReading.CoReading co;

    public final AirQualityReading.ArReading ar;

    public final HealthRecommendation masks;

    public final HealthRecommendation purification;

    public final HealthRecommendation ventilation;

    /**
     * The only non-final field. No constructor sets it, and equals, hashCode and toString ignore
     * it, so two Data objects that differ only in label are equal.
     */
    public String label;

    /**
     * Builds a Data with all thirteen fields null.
     */
    public Data() {
      this(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public Data(Float distanceFromVehicle, Long updated, AirQualityReading.AqiReading aqi, AirQualityReading.Pm25Reading pm25, AirQualityReading.Pm10Reading pm10, AirQualityReading.So2Reading so2, AirQualityReading.O3Reading o3, AirQualityReading.No2Reading no2, AirQualityReading.CoReading co, AirQualityReading.ArReading ar, HealthRecommendation masks, HealthRecommendation purification, HealthRecommendation ventilation) {
      this.distanceFromVehicle = distanceFromVehicle;
      this.updated = updated;
      this.aqi = aqi;
      this.pm25 = pm25;
      this.pm10 = pm10;
      this.so2 = so2;
      this.o3 = o3;
      this.no2 = no2;
      this.co = co;
      this.ar = ar;
      this.masks = masks;
      this.purification = purification;
      this.ventilation = ventilation;
    }

    public String toString() {
      return "Data(distanceFromVehicle=" + this.distanceFromVehicle + ", updated=" + this.updated + ", aqi=" + this.aqi + ", pm25=" + this.pm25 + ", pm10=" + this.pm10 + ", so2=" + this.so2 + ", o3=" + this.o3 + ", no2=" + this.no2 + ", co=" + this.co + ", ar=" + this.ar + ", masks=" + this.masks + ", purification=" + this.purification + ", ventilation=" + this.ventilation + ')';
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and counts a null field as 0.
     * Example: if only ventilation is set, with hash h, the result is h. If only
     * distanceFromVehicle is set, with hash d, the result is d·31^12, which wraps on int overflow.
     */
    public int hashCode() {
      int result = this.distanceFromVehicle == null ? 0 : this.distanceFromVehicle.hashCode();
      result *= 31;
      result += this.updated == null ? 0 : this.updated.hashCode();
      result *= 31;
      result += this.aqi == null ? 0 : this.aqi.hashCode();
      result *= 31;
      result += this.pm25 == null ? 0 : this.pm25.hashCode();
      result *= 31;
      result += this.pm10 == null ? 0 : this.pm10.hashCode();
      result *= 31;
      result += this.so2 == null ? 0 : this.so2.hashCode();
      result *= 31;
      result += this.o3 == null ? 0 : this.o3.hashCode();
      result *= 31;
      result += this.no2 == null ? 0 : this.no2.hashCode();
      result *= 31;
      result += this.co == null ? 0 : this.co.hashCode();
      result *= 31;
      result += this.ar == null ? 0 : this.ar.hashCode();
      result *= 31;
      result += this.masks == null ? 0 : this.masks.hashCode();
      result *= 31;
      result += this.purification == null ? 0 : this.purification.hashCode();
      result *= 31;
      result += this.ventilation == null ? 0 : this.ventilation.hashCode();
      return result;
    }

    /**
     * The first ten fields are compared through rg.i.a. The three HealthRecommendation fields use
     * ==, so they match only when both refer to the same object or both are null.
     */
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof Data)) {
        return false;
      } else {
        Data other = (Data)o;
        if (!rg.i.a(this.distanceFromVehicle, other.distanceFromVehicle)) {
          return false;
        } else if (!rg.i.a(this.updated, other.updated)) {
          return false;
        } else if (!rg.i.a(this.aqi, other.aqi)) {
          return false;
        } else if (!rg.i.a(this.pm25, other.pm25)) {
          return false;
        } else if (!rg.i.a(this.pm10, other.pm10)) {
          return false;
        } else if (!rg.i.a(this.so2, other.so2)) {
          return false;
        } else if (!rg.i.a(this.o3, other.o3)) {
          return false;
        } else if (!rg.i.a(this.no2, other.no2)) {
          return false;
        } else if (!rg.i.a(this.co, other.co)) {
          return false;
        } else if (!rg.i.a(this.ar, other.ar)) {
          return false;
        } else if (this.masks != other.masks) {
          return false;
        } else if (this.purification != other.purification) {
          return false;
        } else {
          return this.ventilation == other.ventilation;
        }
      }
    }
  }

  /**
   * Has no fields and no equals override, so callers compare against its shared INSTANCE.
   */
  public static final class Empty extends AirQualityResult {
    public static final Empty INSTANCE = new Empty();
  }
}
