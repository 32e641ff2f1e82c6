/*
 * Holds Saturday and Sunday; ZenvoVioItemFactory matches schedules against it for weekends and
 * removes it from all days to get weekdays.
 */
package zenvovio.ui;

import app.compat.ServiceUtils;

import java.time.DayOfWeek;
import java.util.Set;

public final class WeekendDays {
    public static final Set<DayOfWeek> weekendDays = ServiceUtils.setOfElements(new DayOfWeek[]{DayOfWeek.SATURDAY, DayOfWeek.SUNDAY});
}
