/*
 * Orders DayOfWeek values by the count that AlarmStateUseCase.daysUntil gives for each day. Both
 * counts are passed to g, and its result is returned as the ordering.
 */
package app.alarm.ui;

import java.time.DayOfWeek;
import java.util.Comparator;

public final class DayOfWeekComparator<T> implements Comparator {
    public final AlarmStateUseCase weekdayResolver;

    public DayOfWeekComparator(final AlarmStateUseCase weekdayResolver) {
        this.weekdayResolver = weekdayResolver;
    }

    @Override
    public final int compare(final Object a, final Object b) {
        // Both elements must be DayOfWeek, or the casts throw ClassCastException.
        Integer first = AlarmStateUseCase.daysUntil((DayOfWeek) a);
        return com.google.gson.internal.c_2.g(first, AlarmStateUseCase.daysUntil((DayOfWeek) b));
    }
}
