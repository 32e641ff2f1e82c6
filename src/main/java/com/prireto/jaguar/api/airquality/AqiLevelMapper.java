/*
 * Turns raw air-quality text into typed values. mapRecommendation converts a health recommendation
 * string into a HealthRecommendation constant. mapLevel converts a standard name plus level text
 * into an AqiMeasurementsLevel. Both return null rather than throwing when the text is unknown,
 * and both report that input as an event through the injected analytics tracker. The tracker is
 * the only state, so the methods can be called in any order.
 */
package com.prireto.jaguar.api.airquality;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;

import analytics.AnalyticsTracker;

import inject.Injectable;

import logging.AppLogger;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built with an AnalyticsTracker, for example by AirQualityProviderFactory with type 0. The
 * constructor throws on a null tracker through checkNotNullParameter.
 */
@Injectable
public final class AqiLevelMapper {
    public final AnalyticsTracker analytics;

    public AqiLevelMapper(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analytics");
        this.analytics = analyticsTracker;
    }

    /**
     * Returns null for a null raw object or a null value, without reporting anything. Only
     * non-null text that fails to match a constant reaches the error path.
     */
    public final HealthRecommendation mapRecommendation(RawAqhData.RawHealthRecommendation rawHealthRecommendation) {
        HealthRecommendation parsed = null;
        if (rawHealthRecommendation != null) {
            try {
                String value = rawHealthRecommendation.getValue();
                if (value != null) {
                    // The text is passed to fj.i.F with a space and an underscore. It is then
                    // upper-cased with Locale.ROOT so the result does not depend on the device
                    // language, as with the Turkish dotted and dotless i. The final text must
                    // equal a HealthRecommendation constant name exactly.
                    String replace = fj.i.F(value, " ", false, "_");
                    Locale locale = Locale.ROOT;
                    String upperCase = replace.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    parsed = HealthRecommendation.valueOf(upperCase);
                }
            } catch (IllegalArgumentException e) {
                AppLogger.INSTANCE.logError(e, "Unsupported health recommendation value: " + rawHealthRecommendation.getValue());
                String value2 = rawHealthRecommendation.getValue();
                if (value2 != null) {
                    AnalyticsTracker analyticsTracker = this.analytics;
                    Event valueOf = Event.PARKED_LOCATION_AQI_INVALID_RECOMMENDATION;
                    valueOf.addStringValue(AnalyticsValueKey.VALUE, value2);
                    analyticsTracker.track(valueOf);
                }
            }
        }
        return parsed;
    }

    /**
     * Matches the standard name exactly and case-sensitively, but matches the level only after
     * lower-casing. For example, "Very High" under "daqi_uk" gives UK_VERY_HIGH, while "DAQI_UK"
     * matches no case and yields null. Null arguments are rejected by the checks before either
     * switch runs.
     */
    public final AqiMeasurementsLevel mapLevel(String standard, String level) {
        Intrinsics.checkNotNullParameter(standard, "standard");
        Intrinsics.checkNotNullParameter(level, "level");
        // Locale.ROOT keeps lower-casing independent of the device language, so the level text
        // reliably matches the lower-case case labels below.
        String lowerCase = level.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Stays null when the standard or the level text is unknown. The same level word maps per
        // standard: "moderate" gives UK_MODERATE, CA_MODERATE, NL_MODERATE or US_MODERATE
        // depending on the standard.
        AqiMeasurementsLevel level2 = null;
        switch (standard) {
            case "daqi_uk":
                switch (lowerCase) {
                    case "moderate":
                        level2 = AqiMeasurementsLevel.UK_MODERATE;
                        break;
                    case "low":
                        level2 = AqiMeasurementsLevel.UK_LOW;
                        break;
                    case "high":
                        level2 = AqiMeasurementsLevel.UK_HIGH;
                        break;
                    // Multi-word levels must arrive with single spaces. A form like "very_high" or
                    // "very  high" matches no case and is reported as invalid.
                    case "very high":
                        level2 = AqiMeasurementsLevel.UK_VERY_HIGH;
                        break;
                }
                break;
            case "aqi_au":
                switch (lowerCase) {
                    case "very poor":
                        level2 = AqiMeasurementsLevel.AU_VERY_POOR;
                        break;
                    case "good":
                        level2 = AqiMeasurementsLevel.AU_GOOD;
                        break;
                    case "fair":
                        level2 = AqiMeasurementsLevel.AU_FAIR;
                        break;
                    case "poor":
                        level2 = AqiMeasurementsLevel.AU_POOR;
                        break;
                    case "very good":
                        level2 = AqiMeasurementsLevel.AU_VERY_GOOD;
                        break;
                    case "hazardous":
                        level2 = AqiMeasurementsLevel.AU_HAZARDOUS;
                        break;
                }
                break;
            case "aqi_ca":
                switch (lowerCase) {
                    case "moderate":
                        level2 = AqiMeasurementsLevel.CA_MODERATE;
                        break;
                    case "low":
                        level2 = AqiMeasurementsLevel.CA_LOW;
                        break;
                    case "high":
                        level2 = AqiMeasurementsLevel.CA_HIGH;
                        break;
                    case "very high":
                        level2 = AqiMeasurementsLevel.CA_VERY_HIGH;
                        break;
                }
                break;
            case "aqi_cn":
                switch (lowerCase) {
                    // Only these six lower-cased phrases are recognised for this standard;
                    // anything else leaves level2 null.
                    case "lightly polluted":
                        level2 = AqiMeasurementsLevel.CN_LIGHTLY_POLLUTED;
                        break;
                    case "good":
                        level2 = AqiMeasurementsLevel.CN_GOOD;
                        break;
                    case "moderately polluted":
                        level2 = AqiMeasurementsLevel.CN_MODERATELY_POLLUTED;
                        break;
                    case "excellent":
                        level2 = AqiMeasurementsLevel.CN_EXCELLENT;
                        break;
                    case "heavily polluted":
                        level2 = AqiMeasurementsLevel.CN_HEAVILY_POLLUTED;
                        break;
                    case "severely polluted":
                        level2 = AqiMeasurementsLevel.CN_SEVERELY_POLLUTED;
                        break;
                }
                break;
            case "aqi_nl":
                switch (lowerCase) {
                    case "moderate":
                        level2 = AqiMeasurementsLevel.NL_MODERATE;
                        break;
                    case "bad":
                        level2 = AqiMeasurementsLevel.NL_BAD;
                        break;
                    case "very bad":
                        level2 = AqiMeasurementsLevel.NL_VERY_BAD;
                        break;
                    case "good":
                        level2 = AqiMeasurementsLevel.NL_GOOD;
                        break;
                    case "insufficient":
                        level2 = AqiMeasurementsLevel.NL_INSUFFICIENT;
                        break;
                }
                break;
            case "aqi_us":
                switch (lowerCase) {
                    case "unhealthy":
                        level2 = AqiMeasurementsLevel.US_UNHEALTHY;
                        break;
                    case "moderate":
                        level2 = AqiMeasurementsLevel.US_MODERATE;
                        break;
                    // The whole phrase must match. A shortened form such as "unhealthy for
                    // sensitive" yields null rather than US_UNHEALTHY.
                    case "unhealthy for sensitive groups":
                        level2 = AqiMeasurementsLevel.US_UNHEALTHY_FOR_SENSITIVE_GROUPS;
                        break;
                    case "very unhealthy":
                        level2 = AqiMeasurementsLevel.US_VERY_UNHEALTHY;
                        break;
                    case "good":
                        level2 = AqiMeasurementsLevel.US_GOOD;
                        break;
                    case "hazardous":
                        level2 = AqiMeasurementsLevel.US_HAZARDOUS;
                        break;
                }
                break;
            case "caqi_eu":
                // This standard uses "medium" rather than "moderate", so "moderate" here yields
                // null and an invalid-level event.
                switch (lowerCase) {
                    case "medium":
                        level2 = AqiMeasurementsLevel.EU_MEDIUM;
                        break;
                    case "low":
                        level2 = AqiMeasurementsLevel.EU_LOW;
                        break;
                    case "high":
                        level2 = AqiMeasurementsLevel.EU_HIGH;
                        break;
                    case "very low":
                        level2 = AqiMeasurementsLevel.EU_VERY_LOW;
                        break;
                    case "very high":
                        level2 = AqiMeasurementsLevel.EU_VERY_HIGH;
                        break;
                }
                break;
            case "naqi_in":
                // Six phrases are recognised for this standard. "severe" on its own is a valid
                // level here, unlike under the other standards above.
                switch (lowerCase) {
                    case "moderately polluted":
                        level2 = AqiMeasurementsLevel.IN_MODERATELY_POLLUTED;
                        break;
                    case "severe":
                        level2 = AqiMeasurementsLevel.IN_SEVERE;
                        break;
                    case "very poor":
                        level2 = AqiMeasurementsLevel.IN_VERY_POOR;
                        break;
                    case "good":
                        level2 = AqiMeasurementsLevel.IN_GOOD;
                        break;
                    case "poor":
                        level2 = AqiMeasurementsLevel.IN_POOR;
                        break;
                    case "satisfactory":
                        level2 = AqiMeasurementsLevel.IN_SATISFACTORY;
                        break;
                }
                break;
        }
        // Reports the standard together with the level text as it arrived, before lower-casing, so
        // the event carries the exact input. The method still returns null afterwards.
        if (level2 == null) {
            AnalyticsTracker analyticsTracker = this.analytics;
            Event valueOf = Event.PARKED_LOCATION_AQI_INVALID_LEVEL;
            valueOf.addStringValue(AnalyticsValueKey.AQI_STANDARD, standard);
            valueOf.addStringValue(AnalyticsValueKey.AQI_LEVEL, level);
            analyticsTracker.track(valueOf);
        }
        return level2;
    }
}
