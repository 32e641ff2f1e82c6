/*
 * Lists the feature toggles, each tied to the string key that names it. Most keys share the
 * feature_toggle_ prefix, while FIRMWARE_REMOTE_VERSIONS, FIRMWARE_REMOTE_FEATURE_FORMULA and
 * SOCKET_CONNECTIVITY_SETTINGS use bare keys.
 */
package com.prireto.jaguar.api.toggle

enum class FeatureToggle(val key: String) {
    BIOMETRIC_SIGN_IN("feature_toggle_biometric_sign_in"),
    SHAKE_TO_FEEDBACK("feature_toggle_shake_feedback"),
    SECURE_MODE("feature_toggle_secure_mode"),
    JOURNEY_LOGGING("feature_toggle_journey_logging"),
    /**
     * BIOMETRICS and BIOMETRIC_SIGN_IN are separate toggles with distinct keys.
     */
    BIOMETRICS("feature_toggle_biometrics_toggle"),
    ECC("feature_toggle_ecc"),
    SCHEDULES("feature_toggle_view_schedules"),
    FIRMWARE_REMOTE_VERSIONS("remote_versions"),
    FIRMWARE_REMOTE_FEATURE_FORMULA("remote_feature_formulae"),
    GUARDIAN_MODE("feature_toggle_guardian_mode"),
    GUARDIAN_ALARMS_TYPE("feature_toggle_guardian_alarms"),
    GUARDIAN_USER_SETTINGS("feature_toggle_guardian_user_settings"),
    /**
     * This key is the same string that SendToCarParameterHolder uses as its JSON field name.
     */
    SEND_TO_CAR("feature_toggle_send_to_car"),
    CONNECTED_ACCOUNTS("feature_toggle_connected_accounts"),
    PROACTIVE_COMMUNICATION("feature_toggle_proactive_communication"),
    SOCKET_CONNECTIVITY_SETTINGS("connectivity_settings"),
    REMOVE_VEHICLE("feature_toggle_adts_remove_vehicle"),
    ADTS_ADD_VEHICLE("feature_toggle_adts_add_vehicle"),
    CAC("feature_toggle_cac"),
    CAC_DEPARTURE("feature_toggle_cac_departure"),
    ICE_DEPARTURES("feature_toggle_ice_departures"),
    WAUA("feature_toggle_waua"),
    ONBOARDING("feature_toggle_onboarding"),
    AQI("feature_toggle_aqi"),
    ADTS_PERSONALISATION("feature_toggle_adts_personalise_vehicle"),
    AUTH_FLOW("feature_toggle_push_auth"),
    PASSWORD_COMPLEXITY("feature_toggle_password_complexity"),
    FOH("feature_toggle_foh"),
    FORCED_VHS("feature_toggle_forced_vhs"),
    DELETE_ACCOUNT("feature_toggle_delete_account"),
    HANDLE_STALE_DATA("feature_toggle_handle_vehicle_state"),
    /**
     * Unlike the others, this key has an upper-case letter in the middle, so any exact string
     * match must keep that case.
     */
    WEBSOCKET("feature_toggle_new_webSocket"),
    RESTART_CHARGING("feature_toggle_restart_charging")
    /**
     * The lone semicolon ends the constant list, which is needed only if members are added after
     * it.
     */
    ;
}
