/*
 * Type with no members; CacViewModel receives an instance and stores it as
 * offBoardAirQualityMapper.
 */
package com.prireto.jaguar.api.remote.cac;

@cg.b_2
public final class CacOffBoardAirQualityMapper {
}
