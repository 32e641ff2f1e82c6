/*
 * Builds the dialog subtitle for a chosen DateTime. It renders a date and a time in the device's
 * default locale and the DateTime's own zone, then substitutes both into DialogState.subtitle. The
 * hour style follows the device's 24-hour setting, and the date's first letter is title-cased so
 * it can lead the sentence.
 */
package app.peltevo.home;

import android.content.Context;
import android.text.format.DateFormat;

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import chars.LocaleCharUtil;
import dateformat.DateFormatFactory;
import locale.calendar.CalendarFactory;
import locale.calendar.CalendarLocales;
import locale.calendar.CalendarTimeZone;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

public final class DateLabelFormatter extends Lambda<String> implements Function1<DateTime, String> {
    public final PelteVoHomeFragment fragment;
    /**
     * Supplies the subtitle used as the format string; it must accept two string arguments, the
     * date and then the time.
     */
    public final DialogState dialogState;

    public DateLabelFormatter(DialogState dialogState, PelteVoHomeFragment pelteVoHomeFragment) {
        super(1);
        this.fragment = pelteVoHomeFragment;
        this.dialogState = dialogState;
    }

    @Override
    public String invoke(DateTime dateTime) {
        AbstractInstant instant = dateTime;
        Intrinsics.checkNotNullParameter(instant, "dateTime");
        PelteVoHomeFragment pelteVoHomeFragment = this.fragment;
        KProperty<Object>[] properties = PelteVoHomeFragment.delegatedProperties;
        PelteVoHomeViewModel viewModel = pelteVoHomeFragment.getViewModel();
        String subtitle = this.dialogState.subtitle;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullParameter(subtitle, "baseString");
        com.google.gson.internal.c_2 stateLock = viewModel.stateLock;
        // Read from the device setting on every call, so switching 24-hour time on or off changes
        // the next label.
        boolean is24HourFormat = DateFormat.is24HourFormat(requireContext);
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        stateLock.getClass();
        // HH gives hours 0-23 and hh gives 1-12, so 14:30 renders its hour as 14 or 2
        // respectively. The locale then decides separators and any day-period marker.
        String skeleton = is24HourFormat ? "HHmm" : "hhmm";
        List<String> patterns = DateFormatFactory.patterns;
        DateFormatFactory dateFormat = DateFormatFactory.getInstance(128, -1, CalendarLocales.forLocale(locale));
        // The date formatter's calendar gets the DateTime's zone, so the date part matches the
        // zone the time part uses below.
        CalendarTimeZone timeZone = CalendarTimeZone.getTimeZone(instant.getZone().getID());
        dateFormat.calendar.setTimeZone(timeZone);
        String date = dateFormat.format(instant.toDate());
        Intrinsics.checkNotNullExpressionValue(date, "getDateFormat(DateFormat\u2026format(dateTime.toDate())");
        // Capitalise the first letter of the date text
        if (date.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char first = date.charAt(0);
            // Only a lowercase first character is title-cased with the locale's rules, e.g.
            // "lundi" becomes "Lundi"; any other first character is kept as is. The length check
            // above avoids calling charAt(0) on an empty result.
            StringBuilder capitalised = builder.append(Character.isLowerCase(first) ? LocaleCharUtil.titlecase(first, locale) : String.valueOf(first));
            String rest = date.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            date = capitalised.append(rest).toString();
        }
        String time = DateFormatFactory.getInstanceForSkeleton(CalendarFactory.create(CalendarTimeZone.getTimeZone(instant.getZone().getID()), null), skeleton, locale).format(instant.toDate());
        Intrinsics.checkNotNullExpressionValue(time, "getInstanceForSkeleton(\n\u2026format(dateTime.toDate())");
        // The date is argument one and the time argument two, so a subtitle such as "%1$s, %2$s"
        // yields date then time. A subtitle with more than two placeholders makes String.format
        // throw.
        String formatted = String.format(subtitle, Arrays.copyOf(new Object[]{date, time}, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        return formatted;
    }
}
