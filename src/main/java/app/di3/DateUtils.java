/*
 * Formats the current UTC time as ISO-8601 text, and measures the whole minutes that have passed
 * since a parsed timestamp.
 */
package app.di3;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;
import org.joda.time.format.ISODateTimeFormat;

public final class DateUtils {
   public static String currentUtcTimestamp() {
      return (new DateTime(DateTimeZone.UTC)).toString(ISODateTimeFormat.dateTimeNoMillis());
   }

   // Minutes elapsed since the given timestamp; 0 when it lies in the future.
   public static int minutesSinceTimestamp(String timestamp) {
      DateTime instant = DateTime.parse(timestamp);
      DateTime now = DateTime.now(instant.getZone());
      int minutes;
      // Needed because a Joda Interval rejects an end before its start; a future timestamp returns
      // 0 instead.
      if (instant.isAfter(now)) {
         minutes = 0;
      } else {
         // toMinutes truncates, so 150,000 ms gives 2.
         minutes = (int)TimeUnit.MILLISECONDS.toMinutes((new Interval(instant, now)).toDurationMillis());
      }

      return minutes;
   }
}
