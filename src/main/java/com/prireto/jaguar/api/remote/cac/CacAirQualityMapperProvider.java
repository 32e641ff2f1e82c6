/*
 * Supplies CacAirQualityMapper instances through get(), building a new mapper on every call. The
 * holder keeps one shared provider in INSTANCE.
 */
package com.prireto.jaguar.api.remote.cac;

public final class CacAirQualityMapperProvider implements bg.b_2 {

    public static final class CacAirQualityMapperProviderHolder {
        public static final CacAirQualityMapperProvider INSTANCE = new CacAirQualityMapperProvider();
    }

    @Override
    public final Object get() {
        return new CacAirQualityMapper();
    }
}
