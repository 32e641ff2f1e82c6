/*
 * Turns a schedule's end or resume DateTime into a PelteVoEvent message with its readable parts
 * filled in. The today and tomorrow hooks carry only a readable time. The later hooks carry a day
 * or date text plus the time, and all of this text comes from the shared dateTimeMapper.
 */
package app.peltevo.home;

import app.alarm.ui.BaseStatusResolver;
import app.alarm2.PelteVoEvent;
import app.alarm2.PelteVoMessageFormatter;
import common.AssistanceRepositoryProvider;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

/**
 * Maps schedule times to PelteVoEvent labels. The within-a-week cases reuse the later-date
 * labels.
 */
public final class DateTimeLabelMapper extends BaseStatusResolver {
    /**
     * Shared by every hook for time and date text. Its dateFormatter is cast to a Joda
     * DateTimeFormatter wherever a date is printed.
     */
    public final AssistanceRepositoryProvider dateTimeMapper = new AssistanceRepositoryProvider();

    public DateTimeLabelMapper(PelteVoMessageFormatter resource) {
        super(resource);
        Intrinsics.checkNotNullParameter(resource, "resource");
    }

    @Override
    public PelteVoEvent activeWithinWeek(DateTime dateTime) {
        return activeLater(dateTime);
    }

    @Override
    public PelteVoEvent activeToday(DateTime dateTime) {
        String readableTime = this.dateTimeMapper.toReadableTime(dateTime);
        Intrinsics.checkNotNullExpressionValue(readableTime, "dateTimeMapper.toReadableTime(dateTime)");
        return new PelteVoEvent.PelteVoScheduleOnUntilToday(readableTime);
    }

    @Override
    public PelteVoEvent activeTomorrow(DateTime dateTime) {
        String readableTime = this.dateTimeMapper.toReadableTime(dateTime);
        Intrinsics.checkNotNullExpressionValue(readableTime, "dateTimeMapper.toReadableTime(dateTime)");
        return new PelteVoEvent.PelteVoScheduleOnUntilTomorrow(readableTime);
    }

    @Override
    public PelteVoEvent resumesWithinWeek(DateTime dateTime) {
        return resumesLater(dateTime);
    }

    @Override
    public PelteVoEvent resumesToday(DateTime dateTime) {
        String readableTime = this.dateTimeMapper.toReadableTime(dateTime);
        Intrinsics.checkNotNullExpressionValue(readableTime, "dateTimeMapper.toReadableTime(dateTime)");
        return new PelteVoEvent.PelteVoScheduleResumesToday(readableTime);
    }

    @Override
    public PelteVoEvent resumesTomorrow(DateTime dateTime) {
        String readableTime = this.dateTimeMapper.toReadableTime(dateTime);
        Intrinsics.checkNotNullExpressionValue(readableTime, "dateTimeMapper.toReadableTime(dateTime)");
        return new PelteVoEvent.PelteVoScheduleResumesTomorrow(readableTime);
    }

    @Override
    public PelteVoEvent.PelteVoScheduleOnUntilDateTime activeLater(DateTime dateTime) {
        String it;
        // True when dateTime is before exactly one week from now, past times included. For
        // example, if this is called on Monday at 10:00, an end time on Saturday gives the weekday
        // name, while a time ten days ahead falls to the date branch.
        if (DateTime.now().plusWeeks(1).isAfter(dateTime)) {
            // getAsText() uses the JVM default locale, so the weekday name follows that locale.
            it = dateTime.dayOfWeek().getAsText();
        } else {
            // Beyond a week a weekday name alone would be ambiguous, so a full date is printed
            // instead.
            it = ((DateTimeFormatter) this.dateTimeMapper.dateFormatter).print(dateTime);
        }
        String string = it;
        Intrinsics.checkNotNullExpressionValue(string, "if (dateTime.isThisWeek(\u2026e(dateTime)\n            }");
        String timeString = this.dateTimeMapper.toReadableTime(dateTime);
        Intrinsics.checkNotNullExpressionValue(timeString, "dateTimeMapper.toReadableTime(dateTime)");
        return new PelteVoEvent.PelteVoScheduleOnUntilDateTime(string, timeString);
    }

    @Override
    public PelteVoEvent.PelteVoScheduleResumesDateTime resumesLater(DateTime dateTime) {
        // Unlike activeLater, this always prints the date, even within a week. As a result
        // resumesWithinWeek also shows a date rather than a weekday name.
        String it = ((DateTimeFormatter) this.dateTimeMapper.dateFormatter).print(dateTime);
        Intrinsics.checkNotNullExpressionValue(it, "dateTimeMapper.toReadableDate(dateTime)");
        String timeString = this.dateTimeMapper.toReadableTime(dateTime);
        Intrinsics.checkNotNullExpressionValue(timeString, "dateTimeMapper.toReadableTime(dateTime)");
        return new PelteVoEvent.PelteVoScheduleResumesDateTime(it, timeString);
    }
}
