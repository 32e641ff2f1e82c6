/*
 * Turns one raw air-quality reply into an AirQualityResult as the map step of
 * AirQualityRepository's request chain. A successful reply yields Data: the distance from the
 * queried point to the reported mast, the update time, a reading for each pollutant and three
 * health recommendations. Any piece whose inputs are missing becomes null instead of failing. An
 * unsuccessful reply is reported to analytics with its status and yields Empty. Levels and
 * recommendations come from the repository's AqiLevelMapper, which also holds the analytics
 * tracker.
 */
package com.prireto.jaguar.api.airquality;

import analytics.AnalyticsTracker;

import android.location.Location;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class RawToAirQualityMapper implements Function {
  public final AirQualityRepository repository;
  /**
   * Holds the query latitude, which AirQualityRepository passes in here.
   */
  public final double deviceTransforms;
  /**
   * Holds the query longitude, which is the third constructor argument.
   */
  public final double mpt;

  public RawToAirQualityMapper(AirQualityRepository repository, double deviceTransforms, double mpt) {
    this.repository = repository;
    this.deviceTransforms = deviceTransforms;
    this.mpt = mpt;
  }

  @Override
  public final Object apply(Object e) {
    AirQualityRepository repository = this.repository;
    double latitude = deviceTransforms;
    double longitude = mpt;
    // The cast expects the chain to emit RawAirQualityData; any other type throws
    // ClassCastException.
    RawAirQualityData data = (RawAirQualityData) e;
    AqiLevelMapper mapper = repository.rawAirQualityDataMapper;
    AirQualityResult result;
    // Only this branch builds Data; a reply that is not successful skips all parsing.
    if (data.isSuccessful()) {
      RawLocationData location = data.getLocation();
      Double mastLat;
      if (location != null) {
        mastLat = location.getMastLat();
      } else {
        mastLat = null;
      }
      RawLocationData location1 = data.getLocation();
      Double mastLong;
      if (location1 != null) {
        mastLong = location1.getMastLong();
      } else {
        mastLong = null;
      }
      Float distance;
      // The distance needs both mast coordinates. If either is missing, it stays null instead of
      // defaulting to zero.
      if (mastLat != null && mastLong != null) {
        Location location2 = new Location("");
        location2.setLatitude(mastLat);
        location2.setLongitude(mastLong);
        Location location3 = new Location("");
        location3.setLatitude(latitude);
        location3.setLongitude(longitude);
        // Android's distanceTo gives the distance in metres as a float, measured from the query
        // point to the mast.
        distance = location3.distanceTo(location2);
      } else {
        distance = null;
      }
      RawGovData gov = data.getGov();
      // The update time is null when the gov block is missing.
      Long updated = gov != null ? gov.getUpdated() : null;
      RawGovData gov1 = data.getGov();
      RawAqData aqData;
      RawAqiData aqi;
      if (gov1 != null && (aqData = gov1.getAqData()) != null) {
        aqi = aqData.getAqi();
      } else {
        aqi = null;
      }
      AirQualityStandard standard = data.getStandard();
      AqiMeasurementsLevel level;
      // The level is mapped only when both the standard type and the raw level exist. mapLevel may
      // still return null, and a null level later drops the reading.
      if ((standard != null ? standard.getType() : null) != null && (aqi != null ? aqi.getLevel() : null) != null) {
        level = mapper.mapLevel(standard.getType(), aqi.getLevel());
      } else {
        level = null;
      }
      // This event is tracked even on a successful reply when the AQI has no level or no value. It
      // does not stop the other pollutants from being read.
      if ((aqi != null ? aqi.getLevel() : null) == null || aqi.getValue() == null) {
        mapper.analytics.track(Event.PARKED_LOCATION_AQI_NO_DATA);
      }
      AirQualityReading.AqiReading aqiReading;
      // All four conditions must hold to build a reading. For example, a value of 42 with a level
      // but no standard type gives a null aqiReading.
      if ((aqi != null ? aqi.getLevel() : null) != null && aqi.getValue() != null
          && (standard != null ? standard.getType() : null) != null && level != null) {
        String label = aqi.getLabel();
        // The non-null check above is what lets this unboxing run without a NullPointerException.
        int intValue = aqi.getValue();
        String color = aqi.getColor();
        Iterable ranges = aqi.getRanges();
        ArrayList list;
        // Missing ranges give a null list, not an empty one, so null ranges and empty ranges stay
        // distinct.
        if (ranges != null) {
          // The result of fg.n_2.y only sizes the new list; the loop still adds one AqiRange per
          // raw range, in iteration order.
          int size = fg.n_2.y(ranges, 10);
          list = new ArrayList<>(size);
          // Each range's label, color, min and max are copied as they are, nulls included.
          for (RawAqiData.RawAqiRange range : (Iterable<RawAqiData.RawAqiRange>) ranges) {
            String label1 = range.getLabel();
            String color1 = range.getColor();
            Integer min = range.getMin();
            Integer max = range.getMax();
            list.add(new AirQualityReading.AqiReading.AqiRange(label1, color1, min, max));
          }
        } else {
          list = null;
        }
        aqiReading = new AirQualityReading.AqiReading(label, intValue, level, color, list);
      } else {
        aqiReading = null;
      }
      // PM2.5 follows the AQI pattern, but its reading keeps only max instead of a range list, and
      // no analytics event is tracked when it is missing.
      RawGovData gov2 = data.getGov();
      RawAqData aqData1;
      RawMeasurement pm25;
      if (gov2 != null && (aqData1 = gov2.getAqData()) != null) {
        pm25 = aqData1.getPm25();
      } else {
        pm25 = null;
      }
      AirQualityStandard standard1 = data.getStandard();
      AqiMeasurementsLevel level1;
      if ((standard1 != null ? standard1.getType() : null) != null && (pm25 != null ? pm25.getLevel() : null) != null) {
        level1 = mapper.mapLevel(standard1.getType(), pm25.getLevel());
      } else {
        level1 = null;
      }
      AirQualityReading.Pm25Reading pm25Reading;
      if ((pm25 != null ? pm25.getLevel() : null) != null && pm25.getValue() != null
          && (standard1 != null ? standard1.getType() : null) != null && level1 != null) {
        String label = pm25.getLabel();
        int intValue = pm25.getValue();
        String color = pm25.getColor();
        Integer max = pm25.getMax();
        pm25Reading = new AirQualityReading.Pm25Reading(label, intValue, level1, color, max);
      } else {
        pm25Reading = null;
      }
      // PM10 repeats the same steps. getGov() and getStandard() are read again for each pollutant
      // instead of being stored once.
      RawGovData gov3 = data.getGov();
      RawAqData aqData2;
      RawMeasurement pm10;
      if (gov3 != null && (aqData2 = gov3.getAqData()) != null) {
        pm10 = aqData2.getPm10();
      } else {
        pm10 = null;
      }
      AirQualityStandard standard2 = data.getStandard();
      AqiMeasurementsLevel level2;
      if ((standard2 != null ? standard2.getType() : null) != null && (pm10 != null ? pm10.getLevel() : null) != null) {
        level2 = mapper.mapLevel(standard2.getType(), pm10.getLevel());
      } else {
        level2 = null;
      }
      AirQualityReading.Pm10Reading pm10Reading;
      if ((pm10 != null ? pm10.getLevel() : null) != null && pm10.getValue() != null
          && (standard2 != null ? standard2.getType() : null) != null && level2 != null) {
        String label = pm10.getLabel();
        int intValue = pm10.getValue();
        String color = pm10.getColor();
        Integer max = pm10.getMax();
        pm10Reading = new AirQualityReading.Pm10Reading(label, intValue, level2, color, max);
      } else {
        pm10Reading = null;
      }
      // SO2: a null result from mapLevel is enough to drop the reading, even when the value and
      // label are present.
      RawGovData gov4 = data.getGov();
      RawAqData aqData3;
      RawMeasurement so2;
      if (gov4 != null && (aqData3 = gov4.getAqData()) != null) {
        so2 = aqData3.getSo2();
      } else {
        so2 = null;
      }
      AirQualityStandard standard3 = data.getStandard();
      AqiMeasurementsLevel level3;
      if ((standard3 != null ? standard3.getType() : null) != null && (so2 != null ? so2.getLevel() : null) != null) {
        level3 = mapper.mapLevel(standard3.getType(), so2.getLevel());
      } else {
        level3 = null;
      }
      AirQualityReading.So2Reading so2Reading;
      if ((so2 != null ? so2.getLevel() : null) != null && so2.getValue() != null
          && (standard3 != null ? standard3.getType() : null) != null && level3 != null) {
        String label = so2.getLabel();
        int intValue = so2.getValue();
        String color = so2.getColor();
        Integer max = so2.getMax();
        so2Reading = new AirQualityReading.So2Reading(label, intValue, level3, color, max);
      } else {
        so2Reading = null;
      }
      // O3 is read from the same aqData block, so a missing gov or aqData makes every pollutant
      // null together.
      RawGovData gov5 = data.getGov();
      RawAqData aqData4;
      RawMeasurement o3;
      if (gov5 != null && (aqData4 = gov5.getAqData()) != null) {
        o3 = aqData4.getO3();
      } else {
        o3 = null;
      }
      AirQualityStandard standard4 = data.getStandard();
      AqiMeasurementsLevel level4;
      if ((standard4 != null ? standard4.getType() : null) != null && (o3 != null ? o3.getLevel() : null) != null) {
        level4 = mapper.mapLevel(standard4.getType(), o3.getLevel());
      } else {
        level4 = null;
      }
      AirQualityReading.O3Reading o3Reading;
      if ((o3 != null ? o3.getLevel() : null) != null && o3.getValue() != null
          && (standard4 != null ? standard4.getType() : null) != null && level4 != null) {
        String label = o3.getLabel();
        int intValue = o3.getValue();
        String color = o3.getColor();
        Integer max = o3.getMax();
        o3Reading = new AirQualityReading.O3Reading(label, intValue, level4, color, max);
      } else {
        o3Reading = null;
      }
      // NO2: the label and color may be null in the reading; only the level, value, standard type
      // and mapped level are required.
      RawGovData gov6 = data.getGov();
      RawAqData aqData5;
      RawMeasurement no2;
      if (gov6 != null && (aqData5 = gov6.getAqData()) != null) {
        no2 = aqData5.getNo2();
      } else {
        no2 = null;
      }
      AirQualityStandard standard5 = data.getStandard();
      AqiMeasurementsLevel level5;
      if ((standard5 != null ? standard5.getType() : null) != null && (no2 != null ? no2.getLevel() : null) != null) {
        level5 = mapper.mapLevel(standard5.getType(), no2.getLevel());
      } else {
        level5 = null;
      }
      AirQualityReading.No2Reading no2Reading;
      if ((no2 != null ? no2.getLevel() : null) != null && no2.getValue() != null
          && (standard5 != null ? standard5.getType() : null) != null && level5 != null) {
        String label = no2.getLabel();
        int intValue = no2.getValue();
        String color = no2.getColor();
        Integer max = no2.getMax();
        no2Reading = new AirQualityReading.No2Reading(label, intValue, level5, color, max);
      } else {
        no2Reading = null;
      }
      // CO: max is passed as a nullable Integer, so a reply without max still builds a reading.
      RawGovData gov7 = data.getGov();
      RawAqData aqData6;
      RawMeasurement co;
      if (gov7 != null && (aqData6 = gov7.getAqData()) != null) {
        co = aqData6.getCo();
      } else {
        co = null;
      }
      AirQualityStandard standard6 = data.getStandard();
      AqiMeasurementsLevel level6;
      if ((standard6 != null ? standard6.getType() : null) != null && (co != null ? co.getLevel() : null) != null) {
        level6 = mapper.mapLevel(standard6.getType(), co.getLevel());
      } else {
        level6 = null;
      }
      AirQualityReading.CoReading coReading;
      if ((co != null ? co.getLevel() : null) != null && co.getValue() != null
          && (standard6 != null ? standard6.getType() : null) != null && level6 != null) {
        String label = co.getLabel();
        int intValue = co.getValue();
        String color = co.getColor();
        Integer max = co.getMax();
        coReading = new AirQualityReading.CoReading(label, intValue, level6, color, max);
      } else {
        coReading = null;
      }
      // ar is the last pollutant; it goes through the same checks and fills Data's ar field.
      RawGovData gov8 = data.getGov();
      RawAqData aqData7;
      RawMeasurement ar;
      if (gov8 != null && (aqData7 = gov8.getAqData()) != null) {
        ar = aqData7.getAr();
      } else {
        ar = null;
      }
      AirQualityStandard standard7 = data.getStandard();
      AqiMeasurementsLevel level7;
      if ((standard7 != null ? standard7.getType() : null) != null && (ar != null ? ar.getLevel() : null) != null) {
        level7 = mapper.mapLevel(standard7.getType(), ar.getLevel());
      } else {
        level7 = null;
      }
      AirQualityReading.ArReading arReading;
      if ((ar != null ? ar.getLevel() : null) != null && ar.getValue() != null
          && (standard7 != null ? standard7.getType() : null) != null && level7 != null) {
        String label = ar.getLabel();
        int intValue = ar.getValue();
        String color = ar.getColor();
        Integer max = ar.getMax();
        arReading = new AirQualityReading.ArReading(label, intValue, level7, color, max);
      } else {
        arReading = null;
      }
      // Recommendations come from the separate aqhData block, not aqData, so they can be present
      // when pollutant data is missing.
      RawGovData gov9 = data.getGov();
      RawAqhData aqhData;
      RawAqhData.RawHealthRecommendation masks;
      if (gov9 != null && (aqhData = gov9.getAqhData()) != null) {
        masks = aqhData.getMasks();
      } else {
        masks = null;
      }
      // mapRecommendation is called even when masks is null, so how a missing recommendation turns
      // out depends on that mapper.
      HealthRecommendation recommendation = mapper.mapRecommendation(masks);
      RawGovData gov10 = data.getGov();
      RawAqhData aqhData1;
      RawAqhData.RawHealthRecommendation purification;
      if (gov10 != null && (aqhData1 = gov10.getAqhData()) != null) {
        purification = aqhData1.getPurification();
      } else {
        purification = null;
      }
      HealthRecommendation recommendation1 = mapper.mapRecommendation(purification);
      RawGovData gov11 = data.getGov();
      RawAqhData aqhData2;
      RawAqhData.RawHealthRecommendation ventilation;
      if (gov11 != null && (aqhData2 = gov11.getAqhData()) != null) {
        ventilation = aqhData2.getVentilation();
      } else {
        ventilation = null;
      }
      // Ventilation is the last of the three recommendations, which go to Data in the order masks,
      // purification, ventilation.
      HealthRecommendation recommendation2 = mapper.mapRecommendation(ventilation);
      // The argument order must match Data's constructor: distance, updated, then aqi through ar,
      // then the three recommendations.
      result = new AirQualityResult.Data(distance, updated, aqiReading, pm25Reading, pm10Reading, so2Reading, o3Reading,
          no2Reading, coReading, arReading, recommendation, recommendation1, recommendation2);
    } else {
      // A failed reply is reported with its status under the VALUE key and then mapped to the
      // shared Empty instance.
      AnalyticsTracker tracker = mapper.analytics;
      Event event = Event.PARKED_LOCATION_AQI_STATUS_NOT_OK;
      // String.valueOf turns the status into text; it gives "null" if getStatus returns a null
      // object.
      event.addStringValue(AnalyticsValueKey.VALUE, String.valueOf(data.getStatus()));
      tracker.track(event);
      result = AirQualityResult.Empty.INSTANCE;
    }
    return result;
  }
}
