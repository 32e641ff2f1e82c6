package com.prireto.jaguar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.resources.ResourceProvider;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * The time-to-full-charge text of the range and charge screens (job 16) and the rule that keeps an
 * older vehicle status from replacing a newer one (job 8).
 */
public class TimeUtilsTest {

    /** "h" and "min" abbreviations and a "hours minutes" template, as the string resources give them. */
    private static final ResourceProvider RESOURCES = (ResourceProvider) Proxy.newProxyInstance(
            ResourceProvider.class.getClassLoader(), new Class<?>[] {ResourceProvider.class},
            (proxy, method, args) -> {
                int id = (Integer) args[0];
                if (method.getName().equals("getString")) {
                    if (id == R.string.journey_detail_hours_abbreviation) return "h";
                    if (id == R.string.journey_detail_minutes_abbreviation) return "min";
                } else if (method.getName().equals("getFormattedString")
                        && id == R.string.range_overview_template_time_remaining) {
                    return String.format("%1$s %2$s", (Object[]) args[1]);
                }
                throw new UnsupportedOperationException(method.getName() + " " + id);
            });

    @Test
    public void timeRemainingSplitsIntoHoursAndMinutesAndLeavesOutEmptyParts() {
        assertEquals("2 h 15 min", TimeUtils.formatTimeRemaining(RESOURCES, 135));
        assertEquals("2 h", TimeUtils.formatTimeRemaining(RESOURCES, 120));
        assertEquals("45 min", TimeUtils.formatTimeRemaining(RESOURCES, 45));
        assertNull(TimeUtils.formatTimeRemaining(RESOURCES, null));
        assertNull(TimeUtils.formatTimeRemaining(RESOURCES, -1));
    }

    @Test
    public void onlyAStrictlyLaterTimestampCountsAsNewer() {
        assertTrue(TimeUtils.isTimestampBefore("2026-12-16T08:00:00Z", "2026-12-16T08:00:01Z"));
        // Different zones, same instant; and the same second with other milliseconds.
        assertFalse(TimeUtils.isTimestampBefore("2026-12-16T08:00:00Z", "2026-12-16T09:00:00+01:00"));
        assertFalse(TimeUtils.isTimestampBefore("2026-12-16T08:00:00.100Z", "2026-12-16T08:00:00.900Z"));
        // Nothing stored yet accepts any status; a status without a time replaces nothing.
        assertTrue(TimeUtils.isTimestampBefore(null, "2026-12-16T08:00:00Z"));
        assertFalse(TimeUtils.isTimestampBefore("2026-12-16T08:00:00Z", ""));
        assertFalse(TimeUtils.isTimestampBefore("2026-12-16T08:00:00Z", "not a time"));
    }
}
