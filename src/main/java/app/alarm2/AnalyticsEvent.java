package app.alarm2;

/**
 * A guardian-mode analytics event: a SettingsResponse (screens), a ScheduleResponse (schedule
 * and onboarding actions) or an AlarmResponse (API results).
 */
public interface AnalyticsEvent {
    /** Guardian mode was set to turn on at a chosen time. */
    AnalyticsEvent AlarmScheduled = ScheduleResponse.ScheduleLoadFailed.INSTANCE;
}
