/*
 * Backs a journeys date-filter screen. onViewAttached wires the view's click and selection streams
 * to two picker bounds held in startRange and endRange, and getRangeUntilEndOfDay builds the
 * stored range from them. The bounds are crossed: a picked start is kept as endRange.start and a
 * picked end as startRange.end, so each picker is limited by the other's choice. formatDate turns
 * picked milliseconds into the labels shown next to the pickers.
 */
package app.journeys.filter;

import app.callbacks.ResultDispatcher;
import app.dranovo.ReactiveLambda;
import app.mapping.ConsumerDispatch;
import app.remote2.ActionConsumer2;
import app.remote2.ResultConsumer;
import app.ui.DateTimeFormatter2;
import app.navigation.intents.ScreenNavigator;
import app.view.rx.ViewClickObservable;
import analytics.AnalyticsTracker;
import jalvano.DispatchingConsumer;
import locale.calendar.Calendar2;
import locale.calendar.LocaleConverter;
import locale.format.PatternDateFormat;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.router.Screen;

import io.reactivex.internal.operators.observable.p_2;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

import rg.i;

public final class JourneysFilterPresenter extends BasePresenter<JourneysFilterPresenter.JourneysFilterView> {

    /**
     * This is shared by every instance, and the constructor reads the start of today from it.
     */
    public static final Calendar2 clock = new Calendar2(0);

    // The earliest date the filter offers; a range that starts here covers every journey.
    public static final long earliestDate = 0L;

    public final JourneyStore journeys;
    public final DateTimeFormatter2 dateFormatter;
    public final AnalyticsTracker settings;
    public final ScreenNavigator navigator;

    /**
     * Each field bounds one picker and also holds the other picker's choice, as explained for
     * getRangeUntilEndOfDay.
     */
    public JourneyStore.DayRange startRange;
    public JourneyStore.DayRange endRange;

    public JourneysFilterPresenter(JourneyStore journeys,
                                   AnalyticsTracker settings,
                                   ScreenNavigator navigator,
                                   DateTimeFormatter2 dateFormatter) {
        this.journeys = journeys;
        this.dateFormatter = dateFormatter;
        // currentTimeMillis is read three times, so the initial bounds can differ by a few
        // milliseconds. Until the user picks dates, the stored range runs from construction time
        // to the end of today.
        startRange = new JourneyStore.DayRange(
                clock.getStartOfToday(), System.currentTimeMillis());
        endRange = new JourneyStore.DayRange(
                System.currentTimeMillis(), System.currentTimeMillis());
        this.settings = settings;
        this.navigator = navigator;
    }

    @Override
    public final void attachView(JourneysFilterView view) {
        super.attachView(view);
    }

    @Override
    public final void onViewAttached(JourneysFilterView view) {
        // The screen is reported to the navigator before any stream is subscribed.
        navigator.navigateTo(Screen.JOURNEYS_FILTER);
        addDetachDisposable(journeys.dayRange.subscribe(new ConsumerDispatch(9, this, view)));
        ViewClickObservable applyClicks = view.getApplyClicks();
        DispatchingCallback applyCallback = new DispatchingCallback(18, this);
        io.reactivex.internal.functions.a_2.m_2 defaultConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
        // Each apply click ends in dismissFilter; the DispatchingCallback built with this
        // presenter is also handed to the wrapping stream.
        addDetachDisposable(new p_2<>(applyClicks, applyCallback, defaultConsumer, defaultAction)
                .subscribe(unit -> view.dismissFilter()));
        addDetachDisposable(view.getFromDateClicks().subscribe(new ResultDispatcher(10, this, view)));
        // The end picker opens at the current end choice, which is startRange.getEnd(), and is
        // limited by endRange, whose start is the picked from-date.
        addDetachDisposable(view.getToDateClicks().subscribe(unit -> view.setEndDate(startRange.getEnd(), endRange)));
        // Selections arrive untyped and are unboxed, so a null emission would throw
        // NullPointerException.
        addDetachDisposable(view.getFromDateSelections().subscribe(date -> selectFromDate(view, (Long) date)));
        addDetachDisposable(view.getToDateSelections().subscribe(date -> selectToDate(view, (Long) date)));
    }

    /**
     * A picked start bounds the end picker and becomes the start that apply stores.
     */
    public final void selectFromDate(JourneysFilterView view, long date) {
        // The end picker's upper bound is the time of this selection, not of construction.
        endRange = new JourneyStore.DayRange(date, System.currentTimeMillis());
        view.setFromLabel(formatDate(date));
    }

    /**
     * A picked end bounds the start picker; apply stores it up to 23:59:59 of that day.
     */
    public final void selectToDate(JourneysFilterView view, long date) {
        // With earliestDate as the lower bound, the start picker can reach back to the earliest
        // date the filter offers.
        startRange = new JourneyStore.DayRange(earliestDate, date);
        view.setToLabel(formatDate(date));
    }

    public final String formatDate(long timestamp) {
        DateTime dateTime = new DateTime(timestamp);
        DateTimeFormatter2 dateTimeFormatter = dateFormatter;
        Locale locale = dateTimeFormatter.localeProvider.getLocale();
        // The formatter takes its locale from the date formatter's provider on every call, so the
        // labels follow the current locale.
        PatternDateFormat formatter = PatternDateFormat.getInstance(0, -1, LocaleConverter.convert(locale));
        DateTimeFormatter2.configure(formatter, dateTime);
        String format = formatter.format(dateTime.toDate());
        i.d(format, "getDateFormat(DateFormat…format(dateTime.toDate())");
        return format;
    }

    /**
     * Combines the picked start, endRange.start, with the end of the picked end day,
     * startRange.getEnd(). Only hour, minute and second are set, so milliseconds carry over; for
     * example, an end at 14:30:12.345 becomes 23:59:59.345 on the same day.
     */
    public final JourneyStore.DayRange getRangeUntilEndOfDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startRange.getEnd());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return new JourneyStore.DayRange(this.endRange.start, calendar.getTimeInMillis());
    }

    public interface JourneysFilterView {
        ViewClickObservable getApplyClicks();
        ViewClickObservable getFromDateClicks();
        ViewClickObservable getToDateClicks();
        io.reactivex.subjects.b_2 getFromDateSelections();
        io.reactivex.subjects.b_2 getToDateSelections();
        void setFromLabel(String label);
        void setToLabel(String label);
        void setStartDate(long startDate, JourneyStore.DayRange dayRange);
        void setEndDate(long endDate, JourneyStore.DayRange dayRange);
        void dismissFilter();
    }
}
