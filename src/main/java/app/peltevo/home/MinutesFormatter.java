/*
 * Renders a minute count as a number string in the device's default locale for the home screen.
 * Each call builds a fresh LocaleFormatter from the shared base defaults, so a locale change
 * applies at once.
 */
package app.peltevo.home;

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import locale.calendar.CalendarLocales;
import numberformat.BaseFormatter;
import numberformat.FormatterDefaults;
import numberformat.FractionRules;
import numberformat.LocaleFormatter;
import quantity.NumberQuantity;

public final class MinutesFormatter extends Lambda<String> implements Function1<Integer, String> {
    public final PelteVoHomeFragment fragment;

    public MinutesFormatter(PelteVoHomeFragment pelteVoHomeFragment) {
        super(1);
        this.fragment = pelteVoHomeFragment;
    }

    @Override
    public String invoke(Integer minutes) {
        // Unboxing a null Integer throws NullPointerException here, since no null check comes
        // before it.
        int intValue = minutes.intValue();
        PelteVoHomeFragment pelteVoHomeFragment = this.fragment;
        KProperty<Object>[] properties = PelteVoHomeFragment.delegatedProperties;
        com.google.gson.internal.c_2 stateLock = pelteVoHomeFragment.getViewModel().stateLock;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        stateLock.getClass();
        BaseFormatter base = FormatterDefaults.base;
        base.getClass();
        // FractionRules.digits(2) is passed as an option. The value is wrapped as a long
        // NumberQuantity, and the formatted result is converted to a String.
        return ((LocaleFormatter) new LocaleFormatter(base, 1, CalendarLocales.forLocale(locale)).withOption(8, FractionRules.digits(2))).format(new NumberQuantity((long) intValue)).toString();
    }
}
