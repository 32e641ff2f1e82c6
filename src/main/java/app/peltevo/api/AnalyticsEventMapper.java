/*
 * Turns each AnalyticsEvent into one analytics Event and hands it to AnalyticsTracker.track.
 * trackEvent splits events into three families. SettingsResponse and ScheduleResponse are matched
 * mostly against their singleton INSTANCE values, while AlarmResponse is matched by subtype.
 * Schedule created and edited events attach their name and duration as string values before
 * tracking. Every alarm subtype gets its Event from n0_2.P0, given the response, a success and a
 * failed event, and for some subtypes one key and value pair. Any event or subtype outside these
 * chains throws IllegalStateError and tracks nothing.
 */
package app.peltevo.api;

import androidx.fragment.app.n0_2;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;

import app.alarm2.Analytics;
import app.alarm2.AnalyticsEvent;
import app.alarm2.AlarmResponse;
import app.alarm2.ScheduleResponse;
import app.alarm2.SettingsResponse;

import analytics.AnalyticsTracker;

import kotlin.Pair;

import exceptions.IllegalStateError;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEventMapper implements Analytics {
    public final AnalyticsTracker analytics;
    public final n0_2 eventMapper;

    public AnalyticsEventMapper(final AnalyticsTracker analytics) {
        // The tracker is stored without a null check; only the event argument of trackEvent is
        // checked.
        final n0_2 eventMapper = new n0_2(0);
        this.analytics = analytics;
        this.eventMapper = eventMapper;
    }

    @Override
    public void trackEvent(final AnalyticsEvent analyticsEvent) {
        // A null event throws here, before any family is tested.
        Intrinsics.checkNotNullParameter((Object)analyticsEvent, "event");
        final AnalyticsTracker analytics = this.analytics;
        // Labelled so that a branch which has already tracked its event can jump out and skip its
        // family's shared track call.
        dispatch: {
            if (analyticsEvent instanceof SettingsResponse) {
                final n0_2 eventMapper = this.eventMapper;
                final SettingsResponse settingsResponse = (SettingsResponse)analyticsEvent;
                eventMapper.getClass();
                Event event;
                // Intrinsics.areEqual compares with equals and accepts null, so each settings case
                // matches its singleton INSTANCE.
                if (Intrinsics.areEqual((Object)settingsResponse, (Object)SettingsResponse.SettingsLoaded.INSTANCE)) {
                    event = Event.GM_SCREEN_ONBOARDING;
                }
                else if (Intrinsics.areEqual((Object)settingsResponse, (Object)SettingsResponse.SettingsSaved.INSTANCE)) {
                    event = Event.GM_SCREEN_SCHEDULE;
                }
                else {
                    // SettingsReset tracks GM_SCREEN_HOME at once and then breaks out of dispatch.
                    // This skips the track call after the chain, so the event is tracked only
                    // once.
                    if (Intrinsics.areEqual((Object)settingsResponse, (Object)SettingsResponse.SettingsReset.INSTANCE)) {
                        analytics.track(Event.GM_SCREEN_HOME);
                        break dispatch;
                    }
                    // A SettingsResponse that matches none of the three cases throws, and nothing
                    // is tracked.
                    throw new IllegalStateError();
                }
                analytics.track(event);
            }
            else if (analyticsEvent instanceof ScheduleResponse) {
                final n0_2 eventMapper2 = this.eventMapper;
                final ScheduleResponse scheduleResponse = (ScheduleResponse)analyticsEvent;
                eventMapper2.getClass();
                Event event2;
                // Set only by the created and edited branches; no other branch reads it.
                int durationMinutes;
                // Each singleton maps to exactly one event as written in this chain. For example,
                // ScheduleFetched is tracked as GM_SCHEDULE_CANCEL and ScheduleIdle as
                // GM_DELETE_SCHEDULE.
                if (Intrinsics.areEqual((Object)scheduleResponse, (Object)ScheduleResponse.ScheduleLoading.INSTANCE)) {
                    event2 = Event.GM_ONBOARDING_SET_SCHEDULE;
                }
                else if (Intrinsics.areEqual((Object)scheduleResponse, (Object)ScheduleResponse.ScheduleDeleted.INSTANCE)) {
                    event2 = Event.GM_ONBOARDING_SKIP;
                }
                else if (scheduleResponse instanceof ScheduleResponse.ScheduleCreated) {
                    final Event gm_SCHEDULE_CREATED = Event.GM_SCHEDULE_CREATED;
                    final AnalyticsValueKey gm_SCHEDULE_NAMED = AnalyticsValueKey.GM_SCHEDULE_NAMED;
                    final ScheduleResponse.ScheduleCreated scheduleCreated = (ScheduleResponse.ScheduleCreated)scheduleResponse;
                    gm_SCHEDULE_CREATED.addStringValue(gm_SCHEDULE_NAMED, String.valueOf(scheduleCreated.named));
                    final AnalyticsValueKey gm_SCHEDULE_DURATION = AnalyticsValueKey.GM_SCHEDULE_DURATION;
                    durationMinutes = scheduleCreated.durationMinutes;
                    event2 = gm_SCHEDULE_CREATED;
                    event2.addStringValue(gm_SCHEDULE_DURATION, String.valueOf(durationMinutes));
                }
                else if (scheduleResponse instanceof ScheduleResponse.ScheduleEdited) {
                    // Adds the same two keys as the created case, this time to the
                    // Event.GM_SCHEDULE_EDITED object.
                    final Event gm_SCHEDULE_EDITED = Event.GM_SCHEDULE_EDITED;
                    final AnalyticsValueKey gm_SCHEDULE_NAMED2 = AnalyticsValueKey.GM_SCHEDULE_NAMED;
                    final ScheduleResponse.ScheduleEdited scheduleEdited = (ScheduleResponse.ScheduleEdited)scheduleResponse;
                    gm_SCHEDULE_EDITED.addStringValue(gm_SCHEDULE_NAMED2, String.valueOf(scheduleEdited.named));
                    final AnalyticsValueKey gm_SCHEDULE_DURATION2 = AnalyticsValueKey.GM_SCHEDULE_DURATION;
                    durationMinutes = scheduleEdited.durationMinutes;
                    event2 = gm_SCHEDULE_EDITED;
                    event2.addStringValue(gm_SCHEDULE_DURATION2, String.valueOf(durationMinutes));
                }
                else if (Intrinsics.areEqual((Object)scheduleResponse, (Object)ScheduleResponse.ScheduleFetched.INSTANCE)) {
                    event2 = Event.GM_SCHEDULE_CANCEL;
                }
                else if (Intrinsics.areEqual((Object)scheduleResponse, (Object)ScheduleResponse.ScheduleNotFound.INSTANCE)) {
                    event2 = Event.GM_TURN_ON_NOW;
                }
                else if (Intrinsics.areEqual((Object)scheduleResponse, (Object)ScheduleResponse.ScheduleCanceled.INSTANCE)) {
                    event2 = Event.GM_TURN_OFF_NOW;
                }
                else if (Intrinsics.areEqual((Object)scheduleResponse, (Object)ScheduleResponse.ScheduleLoadFailed.INSTANCE)) {
                    event2 = Event.GM_TURN_ON_SCHEDULE;
                }
                else if (Intrinsics.areEqual((Object)scheduleResponse, (Object)ScheduleResponse.ScheduleListed.INSTANCE)) {
                    event2 = Event.GM_TURN_OFF_SCHEDULE;
                }
                else if (Intrinsics.areEqual((Object)scheduleResponse, (Object)ScheduleResponse.ScheduleSkipped.INSTANCE)) {
                    event2 = Event.GM_NEW_SCHEDULE;
                }
                else if (Intrinsics.areEqual((Object)scheduleResponse, (Object)ScheduleResponse.ScheduleIdle.INSTANCE)) {
                    event2 = Event.GM_DELETE_SCHEDULE;
                }
                else {
                    // ScheduleEmpty is the last accepted case. Any other ScheduleResponse throws
                    // before anything is tracked.
                    if (!Intrinsics.areEqual((Object)scheduleResponse, (Object)ScheduleResponse.ScheduleEmpty.INSTANCE)) {
                        throw new IllegalStateError();
                    }
                    event2 = Event.GM_ERROR_MESSAGE;
                }
                // Exactly one track call is made for each schedule response that gets this far.
                analytics.track(event2);
            }
            else {
                // An event in none of the three families throws here.
                if (!(analyticsEvent instanceof AlarmResponse)) {
                    throw new IllegalStateError();
                }
                final n0_2 eventMapper3 = this.eventMapper;
                final AlarmResponse alarmResponse = (AlarmResponse)analyticsEvent;
                eventMapper3.getClass();
                Event event3;
                // Every alarm branch hands the whole response to n0_2.P0 together with its success
                // and failed events. The status and list subtypes also pass one Pair of analytics
                // key and value.
                if (alarmResponse instanceof AlarmResponse.GetAlarmStatus) {
                    final Event gm_GET_ALARM_STATUS_SUCCESS = Event.GM_GET_ALARM_STATUS_SUCCESS;
                    // The single pair carries GM_IS_ACTIVE with the response's isActive, boxed to
                    // Object. GetAlertStatus uses the same key.
                    final Pair[] array = { new Pair((Object) AnalyticsValueKey.GM_IS_ACTIVE, (Object)((AlarmResponse.GetAlarmStatus)alarmResponse).isActive) };
                    event3 = n0_2.P0(alarmResponse, gm_GET_ALARM_STATUS_SUCCESS, Event.GM_GET_ALARM_STATUS_FAILED, array);
                }
                else if (alarmResponse instanceof AlarmResponse.GetAlarmList) {
                    // The list variants pass their count instead: alarmCount under GM_ALARM_COUNT
                    // here, and scheduleCount under GM_SCHEDULE_COUNT for GetScheduleList.
                    event3 = n0_2.P0(alarmResponse, Event.GM_GET_ALARM_LIST_SUCCESS, Event.GM_GET_ALARM_LIST_FAILED, new Pair[] { new Pair((Object)AnalyticsValueKey.GM_ALARM_COUNT, (Object)((AlarmResponse.GetAlarmList)alarmResponse).alarmCount) });
                }
                else if (alarmResponse instanceof AlarmResponse.SetAlarm) {
                    event3 = n0_2.P0(alarmResponse, Event.GM_SET_ALARM_SUCCESS, Event.GM_SET_ALARM_FAILED);
                }
                else if (alarmResponse instanceof AlarmResponse.DeleteAlarm) {
                    event3 = n0_2.P0(alarmResponse, Event.GM_DELETE_ALARM_SUCCESS, Event.GM_DELETE_ALARM_FAILED);
                }
                else if (alarmResponse instanceof AlarmResponse.GetAlertStatus) {
                    event3 = n0_2.P0(alarmResponse, Event.GM_GET_ALERT_STATUS_SUCCESS, Event.GM_GET_ALERT_STATUS_FAILED, new Pair[] { new Pair((Object) AnalyticsValueKey.GM_IS_ACTIVE, (Object)((AlarmResponse.GetAlertStatus)alarmResponse).isActive) });
                }
                else if (alarmResponse instanceof AlarmResponse.GetScheduleId) {
                    event3 = n0_2.P0(alarmResponse, Event.GM_GET_SCHEDULE_ID_SUCCESS, Event.GM_GET_SCHEDULE_ID_FAILED);
                }
                else if (alarmResponse instanceof AlarmResponse.GetScheduleList) {
                    event3 = n0_2.P0(alarmResponse, Event.GM_GET_SCHEDULE_LIST_SUCCESS, Event.GM_GET_SCHEDULE_LIST_FAILED, new Pair[] { new Pair((Object) AnalyticsValueKey.GM_SCHEDULE_COUNT, (Object)((AlarmResponse.GetScheduleList)alarmResponse).scheduleCount) });
                }
                else if (alarmResponse instanceof AlarmResponse.CreateSchedule) {
                    event3 = n0_2.P0(alarmResponse, Event.GM_CREATE_SCHEDULE_SUCCESS, Event.GM_CREATE_SCHEDULE_FAILED);
                }
                else if (alarmResponse instanceof AlarmResponse.EditSchedule) {
                    event3 = n0_2.P0(alarmResponse, Event.GM_EDIT_SCHEDULE_SUCCESS, Event.GM_EDIT_SCHEDULE_FAILED);
                }
                else if (alarmResponse instanceof AlarmResponse.DeleteSchedule) {
                    event3 = n0_2.P0(alarmResponse, Event.GM_DELETE_SCHEDULE_SUCCESS, Event.GM_DELETE_SCHEDULE_FAILED);
                }
                else if (alarmResponse instanceof AlarmResponse.GetUserSettings) {
                    event3 = n0_2.P0(alarmResponse, Event.GM_GET_USER_SETTINGS_SUCCESS, Event.GM_GET_USER_SETTINGS_FAILED);
                }
                else if (alarmResponse instanceof AlarmResponse.GetSystemSettings) {
                    event3 = n0_2.P0(alarmResponse, Event.GM_GET_SYSTEM_SETTINGS_SUCCESS, Event.GM_GET_SYSTEM_SETTINGS_FAILED);
                }
                else if (alarmResponse instanceof AlarmResponse.SetUserSettings) {
                    event3 = n0_2.P0(alarmResponse, Event.GM_SET_USER_SETTINGS_SUCCESS, Event.GM_SET_USER_SETTINGS_FAILED);
                }
                else {
                    // ClearAlert closes the chain; any other AlarmResponse subtype throws.
                    if (!(alarmResponse instanceof AlarmResponse.ClearAlert)) {
                        throw new IllegalStateError();
                    }
                    event3 = n0_2.P0(alarmResponse, Event.GM_CLEAR_ALERT_SUCCESS, Event.GM_CLEAR_ALERT_FAILED);
                }
                // Tracks the Event that n0_2.P0 returned for the matched subtype.
                analytics.track(event3);
            }
        }
    }
}
