/*
 * Builds the display row for one schedule: a title from the name and the time window, a subtitle
 * from the selected days or the progress text, and the row subclass from the home state and the
 * update status. create returns null for any timing other than ScheduleTiming.Weekly, so callers
 * must skip null rows. resourceProvider supplies every localised text, and timeFormatter, created
 * in the constructor, formats times. formatDays uses sameElements to sort the weekly day set into
 * every day, weekends, weekdays or a list of day names.
 */
package zenvovio.ui;

import app.alarm2.PelteVoEvent;
import app.alarm2.PelteVoMessageFormatter;
import app.peltevo.home.HomeState;
import app.peltevo.home.ScheduleResourceInformation;

import common.AssistanceRepositoryProvider;
import common.Result;

import com.prireto.feature.peltevo.schedule.models.PelteVoConfig;
import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule;
import com.prireto.feature.peltevo.schedule.models.ScheduleTiming;

import kotlin.Unit;

import qg.l_2;

import java.time.DayOfWeek;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.joda.time.LocalTime;

public final class ZenvoVioItemFactory implements ScheduleItemFactory {
    public final PelteVoMessageFormatter resourceProvider;
    /**
     * Created by the constructor rather than passed in, so each factory gets its own.
     */
    public final AssistanceRepositoryProvider timeFormatter;

    public ZenvoVioItemFactory(PelteVoMessageFormatter pelteVoMessageFormatter) {
        AssistanceRepositoryProvider assistanceRepositoryProvider = new AssistanceRepositoryProvider();
        rg.i.e(pelteVoMessageFormatter, "resourceProvider");
        this.resourceProvider = pelteVoMessageFormatter;
        this.timeFormatter = assistanceRepositoryProvider;
    }

    /**
     * True when both sets hold exactly the same elements.
     */
    public static boolean sameElements(Set set, Set other) {
        rg.i.e(set, "<this>");
        rg.i.e(other, "other");
        // intersection starts from set, and retainAll below shrinks it to the elements also found
        // through other; if both sizes are equal and the intersection is as large as both, nothing
        // is missing on either side. For {MONDAY, TUESDAY} against {MONDAY, WEDNESDAY} both sizes
        // are 2 but the intersection holds 1, giving false.
        Set intersection = fg.t.k0(set);
        Collection retained = e.b_2.j(other, intersection);
        if (intersection instanceof sg.a_2 && !(intersection instanceof sg.b_2)) {
            rg.x_2.d(intersection, "kotlin.collections.MutableCollection");
            throw null;
        }
        intersection.retainAll(retained);
        // Two empty sets give true, since all three sizes are then 0.
        return other.size() == set.size() && other.size() == intersection.size();
    }

    @Override
    public final ScheduleItem create(PelteVoSchedule pelteVoSchedule, ScheduleResourceInformation scheduleResourceInformation, HomeState homeState) {
        rg.i.e(pelteVoSchedule, "schedule");
        rg.i.e(homeState, "mode");
        ScheduleTiming timing = pelteVoSchedule.getTiming();
        boolean isWeekly = timing instanceof ScheduleTiming.Weekly;
        ScheduleTiming.Weekly weekly;
        if (isWeekly) {
            weekly = (ScheduleTiming.Weekly) timing;
        } else {
            weekly = null;
        }
        if (weekly == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String scheduleName = pelteVoSchedule.getName();
        boolean isUpdating = false;
        // The default schedule name text replaces a name that is null or that fj.i.B accepts.
        sb.append(scheduleName == null || fj.i.B(scheduleName)
                ? resourceProvider.format(PelteVoEvent.DefaultScheduleName.INSTANCE)
                : pelteVoSchedule.getName());
        String startTime = timeFormatter.formatTime(weekly.getTime());
        // The time part is added only when the start formats to non-empty text, so an empty start
        // also drops the end time even when a config exists.
        if (startTime.length() > 0) {
            sb.append(", ");
            sb.append(startTime);
            PelteVoConfig config = pelteVoSchedule.getConfig().getPelteVoConfig();
            if (config != null) {
                int durationSeconds = config.getDurationSeconds();
                AssistanceRepositoryProvider formatter = timeFormatter;
                LocalTime time = weekly.getTime();
                // The end is the start plus the configured duration, and joda LocalTime wraps past
                // midnight, so 23:30 plus 3600 seconds gives 00:30; the title might then read
                // "Night, 23:30 - 00:30" if formatTime yields that form.
                String endTime = formatter.formatTime(time != null ? time.plusSeconds(durationSeconds) : null);
                if (endTime.length() > 0) {
                    sb.append(" - ");
                    sb.append(endTime);
                }
            }
        }
        String title = sb.toString();
        rg.i.d(title, "StringBuilder().apply(builderAction).toString()");
        // A row is marked updating only when the resource info's scheduleId matches this
        // schedule's id and its resource is Result.Idle (the update is under way).
        if (rg.i.a(scheduleResourceInformation != null ? scheduleResourceInformation.scheduleId : null, pelteVoSchedule.getId())
                && scheduleResourceInformation.resource instanceof Result.Idle) {
            isUpdating = true;
        }

        ScheduleItem item;
        // HomeState.Empty is checked first, so a schedule in that state becomes editable even
        // while its update is under way; updating wins only over the normal row.
        if (rg.i.a(homeState, HomeState.Empty.INSTANCE)) {
            String id = pelteVoSchedule.getId();
            String frequency = formatDays(weekly);
            item = new ScheduleItem.EditableItem(id, title, frequency);
        } else if (isUpdating) {
            String id = pelteVoSchedule.getId();
            // Updating rows carry the progress text in place of a day summary.
            String progress = resourceProvider.format(PelteVoEvent.UpdatingProgress.INSTANCE);
            item = new ScheduleItem.UpdatingItem(id, title, isUpdating, progress);
        } else {
            String id = pelteVoSchedule.getId();
            String frequency = formatDays(weekly);
            boolean enabled = pelteVoSchedule.getEnabled();
            item = new ScheduleItem.NormalItem(id, title, enabled, frequency);
        }
        return item;
    }

    public final String formatDays(ScheduleTiming.Weekly weekly) {
        PelteVoMessageFormatter formatter;
        PelteVoEvent event;
        // Checks run from widest to narrowest: all seven days give EveryDay, exactly Saturday and
        // Sunday give Weekends, exactly Monday to Friday give Weekdays, and only a set that
        // matches none of these is listed day by day.
        if (sameElements(weekly.getDaysOfWeek(), fg.k_2.n0(DayOfWeek.values()))) {
            formatter = resourceProvider;
            event = PelteVoEvent.EveryDay.INSTANCE;
        } else {
            Set<DayOfWeek> days = weekly.getDaysOfWeek();
            Set<DayOfWeek> weekendDays = WeekendDays.weekendDays;
            if (sameElements(days, weekendDays)) {
                formatter = resourceProvider;
                event = PelteVoEvent.Weekends.INSTANCE;
            } else {
                Set<DayOfWeek> selectedDays = weekly.getDaysOfWeek();
                DayOfWeek[] allDays = DayOfWeek.values();
                rg.i.e(allDays, "<this>");
                // weekdays is filled from DayOfWeek.values() by fg.k_2.k0 and then stripped of
                // Saturday and Sunday, leaving Monday to Friday.
                LinkedHashSet weekdays = new LinkedHashSet<>(d0.b_2.E(allDays.length));
                fg.k_2.k0(allDays, weekdays);
                weekdays.removeAll(weekendDays);
                Unit unit = Unit.INSTANCE;
                if (!sameElements(selectedDays, weekdays)) {
                    // Maps each selected day to its localised name.
                    final class DayNameLookup extends rg.k_2 implements l_2 {
                        public DayNameLookup() {
                            super(1);
                        }

                        @Override
                        public final Object s(Object o) {
                            DayOfWeek dayOfWeek = (DayOfWeek) o;
                            rg.i.e(dayOfWeek, "it");
                            PelteVoMessageFormatter dayFormatter;
                            PelteVoEvent dayName;
                            // Each of the seven DayOfWeek constants has its own case, and every
                            // case reads the enclosing factory's resourceProvider.
                            switch (dayOfWeek) {
                                case MONDAY:
                                    dayFormatter = ZenvoVioItemFactory.this.resourceProvider;
                                    dayName = PelteVoEvent.Monday.INSTANCE;
                                    break;
                                case TUESDAY:
                                    dayFormatter = ZenvoVioItemFactory.this.resourceProvider;
                                    dayName = PelteVoEvent.Tuesday.INSTANCE;
                                    break;
                                case WEDNESDAY:
                                    dayFormatter = ZenvoVioItemFactory.this.resourceProvider;
                                    dayName = PelteVoEvent.Wednesday.INSTANCE;
                                    break;
                                case THURSDAY:
                                    dayFormatter = ZenvoVioItemFactory.this.resourceProvider;
                                    dayName = PelteVoEvent.Thursday.INSTANCE;
                                    break;
                                case FRIDAY:
                                    dayFormatter = ZenvoVioItemFactory.this.resourceProvider;
                                    dayName = PelteVoEvent.Friday.INSTANCE;
                                    break;
                                case SATURDAY:
                                    dayFormatter = ZenvoVioItemFactory.this.resourceProvider;
                                    dayName = PelteVoEvent.Saturday.INSTANCE;
                                    break;
                                case SUNDAY:
                                    dayFormatter = ZenvoVioItemFactory.this.resourceProvider;
                                    dayName = PelteVoEvent.Sunday.INSTANCE;
                                    break;
                                default:
                                    throw new e1.c_2();
                            }
                            return dayFormatter.format(dayName);
                        }
                    }

                    // Names are joined with ", " in the iteration order of the schedule's day set,
                    // so {MONDAY, WEDNESDAY} gives the Monday and Wednesday texts separated by a
                    // comma and a space.
                    return fg.t.Q(weekly.getDaysOfWeek(), ", ", null, null, new DayNameLookup(), 30);
                }
                // Reached only when the set equals Monday to Friday exactly.
                formatter = resourceProvider;
                event = PelteVoEvent.Weekdays.INSTANCE;
            }
        }
        // Shared exit for the three named cases; the listed-days case has already returned.
        return formatter.format(event);
    }
}
