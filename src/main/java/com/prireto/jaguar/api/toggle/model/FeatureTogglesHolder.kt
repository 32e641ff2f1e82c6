/*
 * Gathers the remote feature toggle sections into one object, binding each property to its JSON
 * key and making every section nullable so an absent section reads as null. The accessor methods
 * read the parameters of a section's first listed version and fall back to
 * SwitchVersionToggleParameters.createDefault() when the section or that first entry is missing.
 * Two further methods ignore the parsed sections and return fixed defaults.
 */
package com.prireto.jaguar.api.toggle.model

import androidx.annotation.Keep

import com.prireto.jaguar.api.toggle.SendToCarSwitchVersion
import com.prireto.jaguar.api.toggle.UserGroups
import com.prireto.jaguar.api.toggle.params.CacSwitchVersion
import com.prireto.jaguar.api.toggle.params.FeatureSwitchVersions
import com.prireto.jaguar.api.toggle.params.OnboardingSwitchVersion
import com.prireto.jaguar.api.toggle.params.ProactiveMessage
import com.prireto.jaguar.api.toggle.params.SwitchVersion
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters

import serialization.JsonFieldName

/**
 * Property names do not always match their keys: pelteVo reads "feature_toggle_guardian_mode",
 * handleStaleData reads "feature_toggle_handle_vehicle_state" and adtsAddVehicleVersion reads
 * "feature_toggle_adts_add_vehicle", so search by key when adding or renaming a section. Sections
 * use several shapes (SwitchVersion, FeatureSwitchToggleHolder, FeatureToggleEnabledHolder and
 * section-specific types), and each key's declared type must match the JSON it receives.
 */
@Keep
class FeatureTogglesHolder(
    @JsonFieldName("connectivity_settings")
    val connectivitySettings: FeatureSwitchVersions?,
    @JsonFieldName("remote_feature_formulae")
    val formulae: FormulaeToggleHolder?,
    @JsonFieldName("remote_versions")
    val remoteVersions: RemoteVersionsToggleHolder?,
    @JsonFieldName("feature_toggle_send_to_car")
    val sendToCar: SendToCarSwitchVersion?,
    @JsonFieldName("feature_toggle_guardian_alarms")
    val guardianAlarms: GuardianAlarmsToggleHolder?,
    @JsonFieldName("feature_toggle_connected_accounts")
    val connectedAccounts: SwitchVersion?,
    @JsonFieldName("feature_toggle_guardian_user_settings")
    val guardianUserSettings: FeatureToggleEnabledHolder?,
    @JsonFieldName("feature_toggle_shake_feedback")
    val shakeFeedback: FeatureToggleEnabledHolder?,
    @JsonFieldName("feature_toggle_view_schedules")
    val schedules: FeatureSwitchToggleHolder?,
    @JsonFieldName("feature_toggle_guardian_mode")
    val pelteVo: FeatureSwitchToggleHolder?,
    @JsonFieldName("feature_toggle_cac")
    val cac: CacSwitchVersion?,
    @JsonFieldName("feature_toggle_cac_departure")
    val cacDeparture: SwitchVersion?,
    @JsonFieldName("feature_toggle_ice_departures")
    val iceDepartures: SwitchVersion?,
    @JsonFieldName("feature_toggle_onboarding")
    val onboarding: SwitchVersion?,
    @JsonFieldName("onboarding_configuration")
    val onboardingConfiguration: OnboardingSwitchVersion?,
    @JsonFieldName("feature_toggle_aqi")
    val aqi: SwitchVersion?,
    @JsonFieldName("feature_toggle_ecc")
    val ecc: FeatureSwitchToggleHolder?,
    @JsonFieldName("feature_toggle_biometrics_toggle")
    val biometrics: FeatureSwitchToggleHolder?,
    @JsonFieldName("feature_toggle_secure_mode")
    val secureMode: FeatureSwitchToggleHolder?,
    @JsonFieldName("feature_toggle_journey_logging")
    val journeyLogging: FeatureSwitchToggleHolder?,
    @JsonFieldName("feature_toggle_waua")
    val waua: SwitchVersion?,
    @JsonFieldName("feature_toggle_foh")
    val foh: SwitchVersion?,
    @JsonFieldName("feature_toggle_push_auth")
    val pushAuth: FeatureSwitchToggleHolder?,
    @JsonFieldName("feature_toggle_password_complexity")
    val passwordComplexity: FeatureSwitchToggleHolder?,
    @JsonFieldName("feature_toggle_delete_account")
    val deleteAccount: SwitchVersion?,
    @JsonFieldName("feature_toggle_handle_vehicle_state")
    val handleStaleData: SwitchVersion?,
    @JsonFieldName("feature_toggle_new_webSocket")
    val newWebSocket: FeatureSwitchToggleHolder?,
    @JsonFieldName("feature_toggle_adts_remove_vehicle")
    val removeVehicle: SwitchVersion?,
    @JsonFieldName("feature_toggle_adts_add_vehicle")
    val adtsAddVehicleVersion: SwitchVersion?,
    @JsonFieldName("feature_toggle_adts_personalise_vehicle")
    val adtsPersonalisationVersion: SwitchVersion?,
) {

    // The first version's parameters of each section, or
    // SwitchVersionToggleParameters.createDefault() when the section has none.
    fun getRemoveVehicleParams() =
        removeVehicle?.featureSwitchVersions?.firstOrNull()?.params ?: SwitchVersionToggleParameters.createDefault()

    // Same lookup as getRemoveVehicleParams, but on the adts add-vehicle section. For example, an
    // empty version list makes firstOrNull return null, so the default parameters are returned.
    fun getAdtsAddVehicle() =
        adtsAddVehicleVersion?.featureSwitchVersions?.firstOrNull()?.params ?: SwitchVersionToggleParameters.createDefault()

    // Same lookup for the personalisation section; only the first listed version is read and any
    // later versions are ignored.
    fun getAdtspersonalisation() =
        adtsPersonalisationVersion?.featureSwitchVersions?.firstOrNull()?.params ?: SwitchVersionToggleParameters.createDefault()

    // Returns ProactiveMessage.createDefault() on every call; no property of this class affects
    // the result.
    fun getProactiveCommas() =
        ProactiveMessage.createDefault()

    // Always returns UserGroups.empty(); no parsed section is consulted, so the result does not
    // depend on what the server sent.
    fun getUserGroups(): UserGroups =
        UserGroups.empty()
}
