/*
 * Mutable set of day, period, hour and minute keys into a Schedule12h, all starting at 0;
 * Schedule12h.lookup fills it and toDateTime reads it back.
 */
package app.datechooser;

import strings.ListUtils;

public final class ScheduleKey {
    public int dayKey = 0;
    public int periodKey = 0;
    public int hourKey = 0;
    public int minuteKey = 0;

    @Override
    public final String toString() {
        return ListUtils.appendAndClose(androidx.activity.e_2.b("{keyOfDay=").append(this.dayKey).append(", keyOfPeriod=").append(this.periodKey).append(", keyOfHour=").append(this.hourKey).append(", keyOfMinute="), this.minuteKey, '}');
    }
}
