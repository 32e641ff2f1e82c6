/*
 * Supplies CacOffBoardAirQualityMapper instances through get(), a new one per call. One shared
 * provider is kept in the holder's INSTANCE field.
 */
package com.prireto.jaguar.api.remote.cac;

public final class CacOffBoardAirQualityMapperProvider implements bg.b_2 {

    public static final class CacOffBoardAirQualityMapperProviderHolder {
        public static final CacOffBoardAirQualityMapperProvider INSTANCE = new CacOffBoardAirQualityMapperProvider();
    }

    @Override
    public final Object get() {
        return new CacOffBoardAirQualityMapper();
    }
}
