/*
 * Fetches air-quality data for a position and a vehicle through AirQualityService's api. It then
 * turns the raw reply into an AirQualityResult with RawToAirQualityMapper, which reads this
 * repository's rawAirQualityDataMapper.
 */
package com.prireto.jaguar.api.airquality;

import handlers.ServiceHandler;

import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.o;

import java.util.Locale;

import app.remote2.MultiCallback;

@cg.b_2
public final class AirQualityRepository {

  public final AirQualityService airQualityService;

  /**
   * Named as a raw-data mapper but typed AqiLevelMapper. RawToAirQualityMapper uses it to map
   * levels and recommendations and takes its analytics tracker from it.
   */
  public final AqiLevelMapper rawAirQualityDataMapper;

  public AirQualityRepository(AirQualityService airQualityService,
                              AqiLevelMapper rawAirQualityDataMapper) {
    this.airQualityService = airQualityService;
    this.rawAirQualityDataMapper = rawAirQualityDataMapper;
  }

  public final SingleMap fetchAirQuality(double latitude,
                                             double longitude,
                                             String vin,
                                             String deviceToken) {
    AirQualityService service = airQualityService;
    AirQualityService.AirQualityApi api = service.api;
    // Locale.ENGLISH always gives the language code "en", whatever the device locale is.
    String language = Locale.ENGLISH.getLanguage();
    o request = api.getAirQuality(latitude, longitude, "2.13.1", language, vin, service.environmentKey(), deviceToken);
    // The request is wrapped with MultiCallback, then ServiceHandler, then scheduled on
    // service.ioScheduler.
    s_2 withCallback = new s_2<>(request, new MultiCallback(1, service));
    io.reactivex.internal.operators.single.t scheduled =
            new io.reactivex.internal.operators.single.f_2<>(withCallback, new ServiceHandler(2, service))
                    .m(service.ioScheduler);
    // The mapper gets the same latitude and longitude, so it can measure the distance from the
    // query point to the mast location in the reply.
    return new SingleMap<>(scheduled, new RawToAirQualityMapper(this, latitude, longitude));
  }
}
