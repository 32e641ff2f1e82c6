/*
 * Orders NextActiveSchedule entries by their startDateTime, passing both values to g and returning
 * its result; elements of any other type fail the cast.
 */
package app.alarm.ui;

import java.util.Comparator;

public final class ScheduleComparator<T> implements Comparator {
    @Override
    public final int compare(final Object lhs, final Object rhs) {
        return com.google.gson.internal.c_2.g(((AlarmStateUseCase.NextActiveSchedule) lhs).startDateTime, ((AlarmStateUseCase.NextActiveSchedule) rhs).startDateTime);
    }
}
