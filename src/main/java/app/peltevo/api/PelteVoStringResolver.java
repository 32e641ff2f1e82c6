/*
 * Resolves each PelteVoEvent to display text through the injected ResourceProvider. The event is
 * tested against a single if-else chain, top to bottom, and the first match returns. Events
 * without data are singletons, matched by equality with their INSTANCE and looked up with
 * getString. Events carrying values are matched with instanceof, and their fields are handed to
 * getFormattedString as format arguments. The class holds no state besides the provider, so each
 * call is an independent lookup that follows the current resources.
 */
package app.peltevo.api;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.alarm2.PelteVoEvent;
import app.alarm2.PelteVoMessageFormatter;
import app.resources.ResourceProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each PelteVoEvent into display text taken from string resources. There is no fallback
 * text: every event type needs its own branch or format throws.
 */
public final class PelteVoStringResolver implements PelteVoMessageFormatter {

    /**
     * Source of every string returned by format; it is set once in the constructor and format only
     * reads from it.
     */
    public final ResourceProvider resources;

    public PelteVoStringResolver(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * Cost grows with an event's position in the chain: a match near the end, such as
     * PelteVoDefaultScheduleName, first runs every earlier equality and instanceof test. Order
     * matters when two tests could match the same event, so a subtype of an existing data type
     * would be caught by its parent's branch and never reach a later one.
     */
    @Override
    public final String format(PelteVoEvent string) {
        // A null event is rejected here with an exception naming the parameter, so no branch needs
        // its own null check.
        Intrinsics.checkNotNullParameter(string, "string");

        // Singleton events are compared with areEqual, a null-safe equals, against their INSTANCE
        // field; this branch and the next three cover the security cell's title, subtitle and on
        // and off labels.
        if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoSecurityCellTitle.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_security_cell_title);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoSecurityCellSubtitle.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_security_cell_subtitle);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoSecurityCellOn.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_security_cell_on);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoSecurityCellOff.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_security_cell_off);
        } else if (string instanceof PelteVoEvent.PelteVoSecurityResumesTomorrow) {
            return resources.getFormattedString(
                    R.string.guardian_mode_security_resumes_tomorrow,
                    ((PelteVoEvent.PelteVoSecurityResumesTomorrow) string).time);
        } else if (string instanceof PelteVoEvent.PelteVoSecurityResumesDateTime) {
            return resources.getFormattedString(
                    R.string.guardian_mode_security_resumes_time_value,
                    ((PelteVoEvent.PelteVoSecurityResumesDateTime) string).dateTime);
        } else if (string instanceof PelteVoEvent.PelteVoSecurityOnUntilTomorrow) {
            return resources.getFormattedString(
                    R.string.guardian_mode_security_on_until_tomorrow,
                    ((PelteVoEvent.PelteVoSecurityOnUntilTomorrow) string).time);
        } else if (string instanceof PelteVoEvent.PelteVoSecurityOnUntilDateTime) {
            return resources.getFormattedString(
                    R.string.guardian_mode_security_on_until_value,
                    ((PelteVoEvent.PelteVoSecurityOnUntilDateTime) string).dateTime);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoOnboardDetailPrimary.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_onboard_detail_primary);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoOnboardDetailSecondary.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_onboard_detail_secondary);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoOnboardSet.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_onboard_set);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoOnboardSkip.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_onboard_skip);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleActionEdit.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_schedule_action_edit);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleActionDone.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_schedule_action_done);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewSchedule.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleTitle.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_title);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleStartAt.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_start_at);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleEndAt.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_end_at);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleDaysActive.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_days_active);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleMonday.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_monday);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleTuesday.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_tuesday);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleWednesday.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_wednesday);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleThursday.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_thursday);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleFriday.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_friday);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleSaturday.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_saturday);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleSunday.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_sunday);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleName.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_name);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleSet.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_set);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNewScheduleCancel.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_new_schedule_cancel);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoStatus.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_status);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoStatusOn.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_status_on);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoStatusOff.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_status_off);
        } else if (string instanceof PelteVoEvent.PelteVoScheduleResumesToday) {
            return resources.getFormattedString(
                    R.string.guardian_mode_schedule_resumes_today,
                    ((PelteVoEvent.PelteVoScheduleResumesToday) string).time);
        } else if (string instanceof PelteVoEvent.PelteVoScheduleResumesTomorrow) {
            return resources.getFormattedString(
                    R.string.guardian_mode_schedule_resume_tomorrow,
                    ((PelteVoEvent.PelteVoScheduleResumesTomorrow) string).time);
        } else if (string instanceof PelteVoEvent.PelteVoScheduleResumesDateTime) {
            // Date and time are passed as two separate arguments, date first, so the pattern's
            // placeholders receive them in that order.
            return resources.getFormattedString(
                    R.string.guardian_mode_schedule_resumes_date_time,
                    ((PelteVoEvent.PelteVoScheduleResumesDateTime) string).date,
                    ((PelteVoEvent.PelteVoScheduleResumesDateTime) string).time);
        } else if (string instanceof PelteVoEvent.PelteVoScheduleOnUntilToday) {
            return resources.getFormattedString(
                    R.string.guardian_mode_schedule_on_until_today,
                    ((PelteVoEvent.PelteVoScheduleOnUntilToday) string).time);
        } else if (string instanceof PelteVoEvent.PelteVoScheduleOnUntilTomorrow) {
            return resources.getFormattedString(
                    R.string.guardian_mode_schedule_on_until_tomorrow,
                    ((PelteVoEvent.PelteVoScheduleOnUntilTomorrow) string).time);
        } else if (string instanceof PelteVoEvent.PelteVoScheduleOnUntilDateTime) {
            // Same two-argument order as the resumes date-time branch above.
            return resources.getFormattedString(
                    R.string.guardian_mode_schedule_on_until_date_time,
                    ((PelteVoEvent.PelteVoScheduleOnUntilDateTime) string).date,
                    ((PelteVoEvent.PelteVoScheduleOnUntilDateTime) string).time);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoActiveUntil.INSTANCE)) {
            // Plain labels: the active-until caption, the not-set text, the turn-on-now text and
            // the custom schedules heading.
            return resources.getString(R.string.guardian_mode_active_until);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleNotSet.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_schedule_not_set);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoTurnOnNow.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_turn_on_now);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleCustomSchedules.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_schedule_custom_schedules);
        } else if (string instanceof PelteVoEvent.PelteVoScheduleTimeRange) {
            // Both format arguments are passed as null.
            return resources.getFormattedString(
                    R.string.guardian_mode_schedule_time_range,
                    null,
                    null);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleEveryday.INSTANCE)) {
            // Repeat summaries for every day, weekdays and weekends, followed by the short weekday
            // names.
            return resources.getString(R.string.guardian_mode_schedule_everyday);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleWeekday.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_schedule_weekday);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleWeekend.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_schedule_weekend);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleMondayShort.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_schedule_monday_short);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleTuesdayShort.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_schedule_tuesday_short);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleWednesdayShort.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_schedule_wednesday_short);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleThursdayShort.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_schedule_thursday_short);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleFridayShort.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_schedule_friday_short);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleSaturdayShort.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_schedule_saturday_short);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoScheduleSundayShort.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_schedule_sunday_short);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoCellUpdatingSubtitle.INSTANCE)) {
            // The cell-updating subtitle, then notification texts: the on title, detail variants
            // for today, tomorrow and a date-time, and results of alarm and schedule changes.
            return resources.getString(R.string.guardian_mode_cell_updating_subtitle);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNotificationOnTitle.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_notification_on_title);
        } else if (string instanceof PelteVoEvent.PelteVoNotificationOnDetailToday) {
            return resources.getFormattedString(R.string.guardian_mode_notification_on_detail_today, (Object) null);
        } else if (string instanceof PelteVoEvent.PelteVoNotificationOnDetailTomorrow) {
            return resources.getFormattedString(R.string.guardian_mode_notification_on_detail_tomorrow, (Object) null);
        } else if (string instanceof PelteVoEvent.PelteVoNotificationOnDetailDateTime) {
            return resources.getFormattedString(R.string.guardian_mode_notification_on_detail_date_time, null, null);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNotificationAlarmOnError.INSTANCE)) {
            // Alarm-on and alarm-off error texts; the schedule set and delete branches below each
            // pair a confirmation with an error text.
            return resources.getString(R.string.guardian_mode_notification_alarm_on_error);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNotificationAlarmOffError.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_notification_alarm_off_error);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNotificationScheduleSet.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_notification_schedule_set);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNotificationScheduleErrorSet.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_notification_schedule_error_set);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNotificationScheduleDeleted.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_notification_schedule_deleted);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNotificationScheduleErrorDeleted.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_notification_schedule_error_deleted);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoNotificationOk.INSTANCE)) {
            // This OK label comes from the platform's android.R, not the app's resources.
            // PelteVoOk further down uses the app's own R.string.ok, so the two can differ.
            return resources.getString(android.R.string.ok);
        } else if (string instanceof PelteVoEvent.PelteVoDurationTooShort) {
            // Validation messages: the too-short and too-long duration events carry a limit,
            // minDuration or maxDuration, as their single format argument, while no-days-selected
            // is a plain string.
            return resources.getFormattedString(R.string.guardian_mode_error_duration_short,
                    ((PelteVoEvent.PelteVoDurationTooShort) string).minDuration);
        } else if (string instanceof PelteVoEvent.PelteVoDurationTooLong) {
            return resources.getFormattedString(
                    R.string.guardian_mode_error_duration_long,
                    ((PelteVoEvent.PelteVoDurationTooLong) string).maxDuration);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoErrorNoDaysSelected.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_error_no_days_selected);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoUnknownError.INSTANCE)) {
            // This text comes from a pin_entry_ resource rather than a guardian_mode_ one, so it
            // changes whenever that resource does.
            return resources.getString(R.string.pin_entry_unknown_error_body);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoDatePickerTitle.INSTANCE)) {
            // Date picker title and the cell's status caption.
            return resources.getString(R.string.guardian_mode_datepicker_title);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoCellStatus.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_cell_status);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoOk.INSTANCE)) {
            return resources.getString(R.string.ok);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoCancel.INSTANCE)) {
            // The cancel label is read from account_sign_out_cancel, so it shows whatever that
            // resource holds rather than a guardian_mode_ text.
            return resources.getString(R.string.account_sign_out_cancel);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoOnboardTitle.INSTANCE)) {
            return resources.getString(R.string.guardian_mode_onboard_title);
        } else if (Intrinsics.areEqual(string, PelteVoEvent.PelteVoDefaultScheduleName.INSTANCE)) {
            // Default schedule name text; this is the last branch before the throw.
            return resources.getString(R.string.guardian_mode_default_schedule_name);
        }
        // Reached only when no branch above matches. Adding a PelteVoEvent subtype without a
        // branch here makes format throw at runtime.
        throw new NoWhenBranchMatchedException();
    }
}
