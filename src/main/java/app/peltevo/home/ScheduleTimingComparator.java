/*
 * Comparator for sorting schedules by their weekly time of day. A schedule with any non-weekly
 * timing contributes null as its key.
 */
package app.peltevo.home;

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule;
import com.prireto.feature.peltevo.schedule.models.ScheduleTiming;

import java.util.Comparator;

import org.joda.time.LocalTime;

/**
 * Orders schedules by the time of their weekly timing. Both arguments must be
 * PelteVoSchedule.
 */
public final class ScheduleTimingComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        ScheduleTiming.Weekly weekly;
        // An argument that is not a PelteVoSchedule throws ClassCastException here.
        ScheduleTiming timing = ((PelteVoSchedule) t).getTiming();
        // A non-weekly timing leaves time null rather than throwing, so lists that mix timing
        // kinds can still be sorted.
        ScheduleTiming.Weekly weekly2 = timing instanceof ScheduleTiming.Weekly ? (ScheduleTiming.Weekly) timing : null;
        LocalTime time = weekly2 == null ? null : weekly2.getTime();
        ScheduleTiming timing2 = ((PelteVoSchedule) t2).getTiming();
        if (timing2 instanceof ScheduleTiming.Weekly) {
            weekly = (ScheduleTiming.Weekly) timing2;
        } else {
            weekly = null;
        }
        return com.google.gson.internal.c_2.g(time, weekly == null ? null : weekly.getTime());
    }
}
