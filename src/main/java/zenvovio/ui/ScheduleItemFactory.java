package zenvovio.ui;

import app.peltevo.home.HomeState;
import app.peltevo.home.ScheduleResourceInformation;

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule;

/**
 * Turns one schedule into a display row. ZenvoVioItemFactory returns null for schedules
 * without weekly timing.
 */
public interface ScheduleItemFactory {
    ScheduleItem create(PelteVoSchedule pelteVoSchedule,
                        ScheduleResourceInformation scheduleResourceInformation,
                        HomeState homeState);
}
