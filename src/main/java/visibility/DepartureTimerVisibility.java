package visibility;

import app.schedule.list.IxdaTorListItem;

import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.SingleDaySchedule;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import org.joda.time.DateTime;

/**
 * Whether a departure timer row's departure has already passed, so that its in-progress marks
 * can be dropped.
 */
public final class DepartureTimerVisibility {

    private DepartureTimerVisibility() {
    }

    /**
     * The departure is the timer's time on its single date when it has one, else on the day of
     * now; it has expired when it lies before now.
     */
    public static boolean isExpired(IxdaTorListItem item, DateTime now) {
        IxdaTor ixdaTor = item.ixdaTor;
        DateTime departure = now.withTime(ixdaTor.getTime().hour, ixdaTor.getTime().minute, 0, 0);
        SingleDaySchedule singleDay = ixdaTor.getSingleDay();
        if (singleDay != null && singleDay.isValid()) {
            departure = departure.withDate(singleDay.getYear(), singleDay.getMonth(), singleDay.getDay());
        }
        return departure.isBefore(now);
    }
}
