/*
 * Holds the parameters of a switch-version toggle as read from JSON: market availability rules for
 * account and vehicle markets, and the list of affected screens. Every field is nullable or has a
 * default, and createDefault builds an instance in which both markets use INVALID with no markets
 * and no screens are affected.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class SwitchVersionToggleParameters(
  @JsonFieldName("market-availability")
  val marketAvailability: MarketAvailability? = null,
  @JsonFieldName("affected")
  val affected: List<Screen>? = null
){

  @Keep
  data class MarketAvailability(
    @JsonFieldName("account")
    val account: Market,
    @JsonFieldName("vehicle")
    val vehicle: Market,
    @JsonFieldName("account-vehicle-markets-should-match")
    val accountVehicleMarketsShouldMatch: Boolean? = false
  )

  @Keep
  data class Market(
    @JsonFieldName("inclusion-rule")
    val inclusionRule: InclusionRule? = InclusionRule.INVALID,
    @JsonFieldName("markets")
    val markets: List<String>? = emptyList()
  )

  @Keep
  @Suppress("EnumNaming")
  enum class InclusionRule{
    @JsonFieldName("include")
    INCLUDE,
    @JsonFieldName("exclude")
    EXCLUDE,
    @JsonFieldName("include-all")
    INCLUDE_ALL,
    INVALID
  }

  @Keep
  @Suppress("EnumNaming")
  enum class Screen{
    @JsonFieldName("homescreen")
    HOME

  }

  companion object{

    /**
     * Builds a full instance with INVALID rules and empty lists instead of nulls.
     */
    fun createDefault() =
      SwitchVersionToggleParameters(
        marketAvailability = MarketAvailability(
          account = Market(
            inclusionRule = InclusionRule.INVALID,
            markets = emptyList()
          ),
          vehicle = Market(
            inclusionRule = InclusionRule.INVALID,
            markets = emptyList()
          ),
          accountVehicleMarketsShouldMatch = false
        ),

        affected = emptyList())

  }
}
