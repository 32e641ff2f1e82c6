/*
 * Pairs each constant with a fixed key string held in value. Several of these strings repeat keys
 * found in the other enums here, such as failure_reason and type.
 */
package com.prireto.jaguar.analytics

enum class AnalyticsValueKey(val value: String) {
    ONBOARDING_ID("id"),
    ONBOARDING_REQUIRED_FEATURE("required_feature"),
    ONBOARDING_TYPE("type"),
    CLIMATE_TYPE("climate_type"),
    TARGET_TEMP("target_temp"),
    NEW_AUTH_ERROR("ifas_error_cause"),
    GM_SCHEDULE_NAMED("schedule_named"),
    GM_SCHEDULE_DURATION("schedule_duration"),
    GM_IS_ACTIVE("is_active"),
    GM_ALARM_COUNT("alarm_count"),
    GM_SCHEDULE_COUNT("schedule_count"),
    GM_ERROR_CODE("error_code"),
    /**
     * The only key here with uppercase letters; the string is kept exactly as written.
     */
    DQ_LOGIN_ISSUE("DQ_login_issue"),
    VHS_INVALID_REASON("vhs_invalid_reason"),
    REMOTE_FUNCTION_FAILURE_REASON("failure_reason"),
    REMOTE_FUNCTION_FAILURE_DESCRIPTION("failure_description"),
    REMOTE_FUNCTION_FAILURE_CODE("failure_code"),
    VALUE("value"),
    AQI_STANDARD("standard"),
    AQI_LEVEL("level"),
}
