package com.prireto.jaguar.api.airquality;

/**
 * The air quality standard a reading is given in; its type is the standard's name, which decides
 * how levels are read.
 */
public interface AirQualityStandard {
    String getType();
}
