package com.prireto.jaguar.feature.main.parkedlocation.airquality

/**
 *                      ---- MEASUREMENT TYPE -----
 *
 *    AQI                 Air Quality Index
 *    PM25                Fine particulate matter
 *    PM10                Coarse particulate matter
 *    SO2                 Sulphur Dioxide
 *    O3                  Ozone
 *    NO2                 Nitrogen Dioxide
 *    CO                  Carbon Monoxide
 *
 *  */

enum class AqMeasurementType {
    /**
     * Constant order fixes each ordinal, so reordering changes ordinal() and compareTo results.
     */
    AQI, PM25, PM10, SO2, O3, NO2, CO, AR
}
