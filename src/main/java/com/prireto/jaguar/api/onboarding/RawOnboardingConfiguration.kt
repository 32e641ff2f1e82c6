/*
 * Holds onboarding configuration in raw form: new-feature entries and guides, where each guide may
 * carry pages. Every property has a default, so an instance can be built with any key absent.
 * Content payloads stay as untyped Gson JsonObject values next to a string type tag.
 */
package com.prireto.jaguar.api.onboarding

import androidx.annotation.Keep
import com.google.gson.JsonObject as l_2
import serialization.JsonFieldName

/**
 * Both lists default to empty rather than null, so iterating them needs no null check.
 */
@Keep
data class RawOnboardingConfiguration(
        @JsonFieldName("newFeatures")
        val rawNewFeatures: List<RawNewFeature> = emptyList(),
        @JsonFieldName("guides")
        val rawGuides: List<RawGuide> = emptyList()
) {
    /**
     * Has the same id, name, flag, version and required-feature fields as RawGuide, but holds one
     * content payload instead of pages.
     */
    @Keep
    data class RawNewFeature(
            @JsonFieldName("id")
            val id: String? = null,
            @JsonFieldName("featureNameRes")
            val featureNameResource: String? = null,
            @JsonFieldName("enabled")
            val enabled: Boolean = false,
            @JsonFieldName("englishOnly")
            val isEnglishOnly: Boolean = false,
            @JsonFieldName("androidVersions")
            val versions: List<String> = emptyList(),
            @JsonFieldName("requiredFeatures")
            val requiredFeatures: List<String> = emptyList(),
            @JsonFieldName("type")
            val contentType: String? = null,
            @JsonFieldName("content")
            val content: l_2? = null
    )

    /**
     * rawPages defaults to null, not empty, so readers must tell an absent page list from an empty
     * one.
     */
    @Keep
    data class RawGuide(
            @JsonFieldName("id")
            val id: String? = null,
            @JsonFieldName("featureNameRes")
            val featureNameResource: String? = null,
            @JsonFieldName("enabled")
            val enabled: Boolean = false,
            @JsonFieldName("englishOnly")
            val isEnglishOnly: Boolean = false,
            @JsonFieldName("androidVersions")
            val versions: List<String> = emptyList(),
            @JsonFieldName("requiredFeatures")
            val requiredFeatures: List<String> = emptyList(),
            @JsonFieldName("pages")
            val rawPages: List<RawGuidePage>? = null,
            @JsonFieldName("futureFeature")
            val isFutureFeature: Boolean = false,
            @JsonFieldName("iconRes")
            val iconResource: String? = null
    )

    /**
     * Unlike the other classes, requiredFeatures here is nullable, though its default is an empty
     * list.
     */
    @Keep
    data class RawGuidePage(
            @JsonFieldName("type")
            val contentType: String? = null,
            @JsonFieldName("requiredFeatures")
            val requiredFeatures: List<String>? = emptyList(),
            @JsonFieldName("content")
            val content: l_2? = null
    )
}
