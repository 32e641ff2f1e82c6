/*
 * Turns a feature-toggle JSON object into GuardianAlarmParameters for the guardian alarms toggle.
 * deserialize finds the toggle under its key, reads its feature-switch-versions array, and maps
 * the params of the first entry whose version is "1". A missing toggle, a missing or empty array,
 * or no entry with version "1" each end in a JsonParseException.
 */
package com.prireto.jaguar.api.toggle.service.deserializer.guardianalarms

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.prireto.jaguar.api.toggle.FeatureToggle
import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters
import java.lang.reflect.Type

class GuardianAlarmsDeserializer : JsonDeserializer<GuardianAlarmParameters> {

  companion object {
    @JvmField
    val toggle = FeatureToggle.GUARDIAN_ALARMS_TYPE
  }

  @Suppress("ThrowsCount")
  override fun deserialize(
    json: JsonElement,
    typeOfT: Type,
    context: JsonDeserializationContext,
  ): GuardianAlarmParameters {
    val featureSwitchJsonObject = json.asJsonObject
    // The toggle key must be present at the top level, otherwise the payload is rejected.
    if( !featureSwitchJsonObject.has(toggle.key) ){
      throw JsonParseException("Invalid type of switch toggle switchVersion")
    }

    val currentToggle: JsonObject = featureSwitchJsonObject.getAsJsonObject(toggle.key)

    val allVersions: JsonArray = currentToggle.getAsJsonArray("feature-switch-versions")
      ?: throw JsonParseException("Json switchVersion doesn't have member: feature-switch-versions")

    if( allVersions.size() == 0 ) {
      throw JsonParseException("Model doesn't have switch version switchVersion")
    }

    var toReturn: GuardianAlarmParameters? = null

    for (version in 0 until allVersions.size()) {

      val currentVersion: JsonObject = allVersions[version].asJsonObject

      // Only version "1" is accepted, and the loop stops at the first match; for versions
      // ["2","1","1"] the entry at index 1 is used.
      if (currentVersion.get("version").asString == "1") {

        val currentParams: JsonObject? = currentVersion.get("params") as JsonObject?

        toReturn = com.google.gson.e_2().a().fromJson(
          currentParams,
          GuardianAlarmParameters::class.java
        )
        break
      }
    }

    // Still null here when no entry had version "1".
    return toReturn ?: throw JsonParseException("Missing needed version of parameters")
  }
}
