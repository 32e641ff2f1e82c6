/*
 * Turns an air-quality level from one of eight scales (AU, CA, CN, NL, US, EU, UK, IN) into the
 * colour and fill amount for a measurement dial. Each case builds a new DialData with that level's
 * band colour resource. Its fill value comes from the fixed steps 0.15, 0.3, 0.5, 0.6, 0.85 and
 * 1.0 and rises with the level's severity within its scale. Levels from different scales that
 * share a step fill the dial equally but keep their own colour.
 */
package airquality;

import com.prireto.jaguar.api.airquality.AqiMeasurementsLevel;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class DialDataMapper
{
  /**
   * A null level throws NullPointerException at the switch, as Java does for a switch on a null
   * enum. Each call returns a new object, so callers can compare results only through
   * DialData.equals, not by identity.
   */
  public static AirQualityItem.MeasurementItem.DialData dialDataFor(AqiMeasurementsLevel paramAqiMeasurementsLevel)
  {
    AirQualityItem.MeasurementItem.DialData dialData;
    switch (paramAqiMeasurementsLevel)
    {
    // Six-level scales (AU here, then CN, US and IN) use every step in order: 0.15, 0.3, 0.5, 0.6,
    // 0.85, 1.0.
    case AU_VERY_GOOD: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_au_band_very_good, 0.15F);
      break;
    case AU_GOOD: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_au_band_good, 0.3F);
      break;
    case AU_FAIR: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_au_band_fair, 0.5F);
      break;
    case AU_POOR: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_au_band_poor, 0.6F);
      break;
    case AU_VERY_POOR: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_au_band_very_poor, 0.85F);
      break;
    case AU_HAZARDOUS: 
      // The last level of every scale maps to 1.0, so a full dial always shows that scale's
      // highest band.
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_au_band_hazardous, 1.0F);
      break;
    // Four-level scales (CA here, UK below) start at 0.3 and use 0.3, 0.5, 0.85, 1.0, so their
    // lowest level fills twice as much as the lowest level of a six-level scale.
    case CA_LOW: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_ca_band_low, 0.3F);
      break;
    case CA_MODERATE: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_ca_band_moderate, 0.5F);
      break;
    case CA_HIGH: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_ca_band_high, 0.85F);
      break;
    case CA_VERY_HIGH: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_ca_band_very_high, 1.0F);
      break;
    case CN_EXCELLENT: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_cn_band_excellent, 0.15F);
      break;
    case CN_GOOD: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_cn_band_good, 0.3F);
      break;
    case CN_LIGHTLY_POLLUTED: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_cn_band_lightly_polluted, 0.5F);
      break;
    case CN_MODERATELY_POLLUTED: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_cn_band_moderately_polluted, 0.6F);
      break;
    case CN_HEAVILY_POLLUTED: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_cn_band_heavily_polluted, 0.85F);
      break;
    case CN_SEVERELY_POLLUTED: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_cn_band_severely_polluted, 1.0F);
      break;
    // Five-level scales (NL here, EU below) skip 0.5 and use 0.15, 0.3, 0.6, 0.85, 1.0, so their
    // middle level sits at 0.6.
    case NL_GOOD: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_nl_band_good, 0.15F);
      break;
    case NL_MODERATE: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_nl_band_moderate, 0.3F);
      break;
    case NL_INSUFFICIENT: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_nl_band_insufficient, 0.6F);
      break;
    case NL_BAD: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_nl_band_bad, 0.85F);
      break;
    case NL_VERY_BAD: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_nl_band_very_bad, 1.0F);
      break;
    case US_GOOD: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_us_band_good, 0.15F);
      break;
    case US_MODERATE: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_us_band_moderate, 0.3F);
      break;
    case US_UNHEALTHY_FOR_SENSITIVE_GROUPS: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_us_band_unhealthy_for_sensitive_groups, 0.5F);
      break;
    case US_UNHEALTHY: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_us_band_unhealthy, 0.6F);
      break;
    case US_VERY_UNHEALTHY: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_us_band_very_unhealthy, 0.85F);
      break;
    case US_HAZARDOUS: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_us_band_hazardous, 1.0F);
      break;
    case EU_VERY_LOW: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_eu_band_very_low, 0.15F);
      break;
    case EU_LOW: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_eu_band_low, 0.3F);
      break;
    case EU_MEDIUM: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_eu_band_medium, 0.6F);
      break;
    case EU_HIGH: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_eu_band_high, 0.85F);
      break;
    case EU_VERY_HIGH: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_eu_band_very_high, 1.0F);
      break;
    case UK_LOW: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_uk_band_low, 0.3F);
      break;
    case UK_MODERATE: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_uk_band_moderate, 0.5F);
      break;
    case UK_HIGH: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_uk_band_high, 0.85F);
      break;
    case UK_VERY_HIGH: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_uk_band_very_high, 1.0F);
      break;
    case IN_GOOD: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_in_band_good, 0.15F);
      break;
    case IN_SATISFACTORY: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_in_band_satisfactory, 0.3F);
      break;
    case IN_MODERATELY_POLLUTED: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_in_band_moderately_polluted, 0.5F);
      break;
    case IN_POOR: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_in_band_poor, 0.6F);
      break;
    case IN_VERY_POOR: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_in_band_very_poor, 0.85F);
      break;
    case IN_SEVERE: 
      dialData = new AirQualityItem.MeasurementItem.DialData(R.color.aqi_in_band_severe, 1.0F);
      break;
    // Reached by any level without its own case; no fallback DialData is produced.
    default: 
      throw new e1.c_2();
    }
    // Every branch that does not throw assigns dialData, so the returned value is never null.
    return dialData;
  }
}
