/*
 * Turns a Joda DateTime into a localized date string for the home screen. The formatter is looked
 * up for the device's default locale on each call. Its calendar is given the DateTime's own zone,
 * so the text shows the wall-clock date in that zone rather than in the device's zone.
 */
package app.peltevo.home;

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment;

import java.util.List;
import java.util.Locale;

import dateformat.DateFormatFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import locale.calendar.CalendarLocales;
import locale.calendar.CalendarTimeZone;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

public final class DateFormatter extends Lambda<String> implements Function1<DateTime, String> {
    public final PelteVoHomeFragment fragment;

    public DateFormatter(PelteVoHomeFragment pelteVoHomeFragment) {
        super(1);
        this.fragment = pelteVoHomeFragment;
    }

    @Override
    public String invoke(DateTime dateTime) {
        AbstractInstant instant = dateTime;
        Intrinsics.checkNotNullParameter(instant, "dateTime");
        PelteVoHomeFragment pelteVoHomeFragment = this.fragment;
        KProperty<Object>[] properties = PelteVoHomeFragment.delegatedProperties;
        com.google.gson.internal.c_2 stateLock = pelteVoHomeFragment.getViewModel().stateLock;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        stateLock.getClass();
        List<String> patterns = DateFormatFactory.patterns;
        // The lookup happens on every invocation with the current default locale, so a locale
        // change takes effect on the next call.
        DateFormatFactory dateFormat = DateFormatFactory.getInstance(130, -1, CalendarLocales.forLocale(locale));
        CalendarTimeZone timeZone = CalendarTimeZone.getTimeZone(instant.getZone().getID());
        // The zone must be set before format, because toDate() yields a zone-less instant. Without
        // this the date would be computed in the formatter's default zone, which can shift it by a
        // day near midnight.
        dateFormat.calendar.setTimeZone(timeZone);
        String date = dateFormat.format(instant.toDate());
        Intrinsics.checkNotNullExpressionValue(date, "getDateFormat(DateFormat\u2026format(dateTime.toDate())");
        return date;
    }
}
