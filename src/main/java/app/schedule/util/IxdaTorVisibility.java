package app.schedule.util;

import app.schedule.list.IxdaTorListItem;

import org.joda.time.DateTime;

import visibility.DepartureTimerVisibility;

/**
 * Decides whether a departure timer row shows its "timer off" mark.
 */
public final class IxdaTorVisibility {

    private IxdaTorVisibility() {
    }

    /**
     * A timer that is off shows the mark, and so does a single-day timer whose departure has
     * already passed; a repeating timer is never expired.
     */
    public static boolean shouldShowTimerOff(IxdaTorListItem item, DateTime now) {
        if (item.ixdaTor.isOff()) {
            return true;
        }
        return item.ixdaTor.getSingleDay() != null && DepartureTimerVisibility.isExpired(item, now);
    }
}
