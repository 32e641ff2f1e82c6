package locale.calendar;

import java.util.Calendar;

/**
 * The journeys clock: the current time and the start (local midnight) of today, in epoch
 * milliseconds and the device's time zone.
 */
public final class Calendar2 {
    public final int kind;

    public Calendar2(int kind) {
        this.kind = kind;
    }

    public final long toMillis() {
        return System.currentTimeMillis();
    }

    public final long todayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public final long startOfToday() {
        return todayStart();
    }

    public final long getStartOfToday() {
        return todayStart();
    }
}
