/*
 * Orders IxdaTor objects by a minute-based key. The key is the minute of day for repeating timers,
 * plus a minute offset built from year, month and day for single-day timers. Both keys are
 * computed the same way and passed to c_2.g.
 */
package departure;

import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.SingleDaySchedule;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import java.util.Comparator;

/**
 * Class to compare {@link IxdaTor} objects based on the time.
 */
public final class IxdaTorTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        // Both elements are cast to IxdaTor, so any other element type throws
        // ClassCastException.
        IxdaTor tStartVal = (IxdaTor) o1;
        // For 7:30 this gives 7*60+30 = 450, and the key stays below 1440 for any valid time of
        // day.
        int tFinalVal = tStartVal.time.hour * 60 + tStartVal.time.minute;

        SingleDaySchedule tSchedule = tStartVal.singleDay;
        if (tSchedule != null) {
            // The flag is set to 1 only when day, month and year are all present; otherwise the
            // next check throws IllegalArgumentException.
            int tMonth = 0;
            if (tSchedule.getDay() != null && tSchedule.getMonth() != null && tSchedule.getYear() != null) {
                tMonth = 1;
            }

            if (tMonth == 0) throw new IllegalArgumentException("day, month and year must not be null".toString());
            // Each month gets a 31-day slot and each day gets 1440 minutes, so a later calendar
            // day always adds more than any time-of-day part can.
            tFinalVal = tFinalVal +
                    (
                            ((tSchedule.getYear() * 12 + tSchedule.getMonth()) * 31 + tSchedule.getDay()) * 24 * 60
                    );
        }

        Integer firstVal = tFinalVal;
        tStartVal = (IxdaTor) o2;
        tFinalVal = tStartVal.time.hour * 60 + tStartVal.time.minute;

        tSchedule = tStartVal.singleDay;
        if (tSchedule != null) {
            int tMonth = 0;
            if (tSchedule.getDay() != null && tSchedule.getMonth() != null && tSchedule.getYear() != null) {
                tMonth = 1;
            }
            if (tMonth == 0) throw new IllegalArgumentException("day, month and year must not be null".toString());
            tFinalVal = tFinalVal + (((tSchedule.getYear() * 12 + tSchedule.getMonth()) * 31 + tSchedule.getDay()) * 24 * 60);
        }

        return com.google.gson.internal.c_2.g(firstVal, tFinalVal);
    }
}
