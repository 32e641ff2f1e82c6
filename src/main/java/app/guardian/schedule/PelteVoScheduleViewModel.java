/*
 * Holds the editing state for a weekly schedule screen: start time, end time, selected weekdays
 * and an alert message, each kept in a state flow, plus shared flows for one-off events. The start
 * and end string handlers wrap their state flows and keep a back reference to this view model.
 * Three static helpers read or shape that state. One turns the start time and days into a weekly
 * timing in the device's default zone. Another computes the schedule length across midnight. The
 * last rounds a time up to the next quarter hour.
 */
package app.guardian.schedule;

import androidx.lifecycle.ViewModel;

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule;
import com.prireto.feature.peltevo.schedule.models.ScheduleTiming;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.alarm2.Analytics;
import app.alarm2.PelteVoMessageFormatter;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.flow.StateFlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.guardian.PelteVoRequester;
import app.sharedflow.SharedFlowFactory;
import common.AssistanceRepositoryProvider;
import guardian.schedule.repository.ScheduleRepository;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;
import org.joda.time.Seconds;

public final class PelteVoScheduleViewModel extends ViewModel {
    public LocalTime endTime;

    public PelteVoSchedule schedule;

    public LocalTime startTime;

    public String timeZoneId;

    public final Analytics analytics;

    public final ScheduleRepository scheduleRepository;

    public final PelteVoRequester alertUseCase;

    public final AssistanceRepositoryProvider scheduleSubject;

    /**
     * Seeded once with label state built from the formatter passed to the constructor.
     */
    public final MutableStateFlow<CreateScheduleLabelState> resourceOptions;

    public final MutableSharedFlow<kotlin.Unit> dayChannel;

    public final MutableSharedFlow<kotlin.Unit> dayFlow;

    public final MutableStateFlow<LocalTime> startTimeState;

    public final StartTimeStringFlow startTimeHandler;

    public final MutableStateFlow<LocalTime> endTimeState;

    public final EndTimeStringFlow endTimeHandler;

    public final MutableStateFlow<java.util.List<java.time.DayOfWeek>> daysState;

    public final MutableStateFlow<java.util.List<java.time.DayOfWeek>> selectedDays;

    public final MutableStateFlow<String> alertMessageState;

    public final MutableStateFlow<String> alertMessage;

    public final MutableSharedFlow<common.Result<?, ? extends app.di.modules.ScheduleError>> startChannel;

    public final MutableSharedFlow<common.Result<?, ? extends app.di.modules.ScheduleError>> startFlow;

    public final MutableSharedFlow<common.Result<?, ? extends app.di.modules.ScheduleError>> endChannel;

    public final MutableSharedFlow<common.Result<?, ? extends app.di.modules.ScheduleError>> endFlow;

    public final MutableSharedFlow<ui.dialog2.DialogLabels> daysChannel;

    public final MutableSharedFlow<ui.dialog2.DialogLabels> daysFlow;

    public PelteVoScheduleViewModel(PelteVoMessageFormatter resources, Analytics analytics, ScheduleRepository scheduleRepository, PelteVoRequester alertUseCase) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(scheduleRepository, "scheduleRepository");
        Intrinsics.checkNotNullParameter(alertUseCase, "alertUseCase");
        this.analytics = analytics;
        this.scheduleRepository = scheduleRepository;
        this.alertUseCase = alertUseCase;
        this.scheduleSubject = new AssistanceRepositoryProvider();
        this.resourceOptions = StateFlowFactory.create(new CreateScheduleLabelState(resources));
        this.dayChannel = SharedFlowFactory.mutableSharedFlow(0, 6);
        // Each flow pair in this constructor, such as dayFlow and dayChannel, holds the same
        // object rather than a read-only view, so an emit through either name reaches the same
        // collectors.
        this.dayFlow = this.dayChannel;
        // Start and end both begin at the current time, including seconds and millis. The helpers
        // below strip those before use.
        this.startTimeState = StateFlowFactory.create(LocalTime.now());
        this.startTimeHandler = new StartTimeStringFlow(this.startTimeState, this);
        this.endTimeState = StateFlowFactory.create(LocalTime.now());
        this.endTimeHandler = new EndTimeStringFlow(this.endTimeState, this);
        // No day is selected at first; EmptyList is cast to the declared element type.
        this.daysState = StateFlowFactory.create((java.util.List<java.time.DayOfWeek>) (java.util.List) EmptyList.INSTANCE);
        this.selectedDays = this.daysState;
        // The alert message starts as null until something sets it.
        this.alertMessageState = StateFlowFactory.create(null);
        this.alertMessage = this.alertMessageState;
        this.startChannel = SharedFlowFactory.mutableSharedFlow(0, 6);
        this.startFlow = this.startChannel;
        this.endChannel = SharedFlowFactory.mutableSharedFlow(0, 6);
        this.endFlow = this.endChannel;
        this.daysChannel = SharedFlowFactory.mutableSharedFlow(0, 6);
        this.daysFlow = this.daysChannel;
    }

    public static final ScheduleTiming.Weekly buildWeeklyTiming(PelteVoScheduleViewModel scheduleViewModel) {
        Object obj = scheduleViewModel.startTimeState.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "_scheduleStartsAt.value");
        // The start is truncated to the minute, so 08:30:42.123 becomes 08:30:00.000. The end time
        // is not part of the weekly timing.
        LocalTime buildTwo = ((LocalTime) obj).withSecondOfMinute(0).withMillisOfSecond(0);
        DateTimeZone zone = DateTimeZone.getDefault();
        // The selected days are turned into a set, so a day picked twice counts once.
        Set set = CollectionsKt.toSet((Iterable) scheduleViewModel.daysState.getValue());
        Intrinsics.checkNotNullExpressionValue(zone, "getDefault()");
        return new ScheduleTiming.Weekly(set, buildTwo, zone);
    }

    // Length of the schedule in seconds, wrapping past midnight.
    public static final int scheduleDurationSeconds(PelteVoScheduleViewModel scheduleViewModel) {
        Object obj = scheduleViewModel.startTimeState.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "_scheduleStartsAt.value");
        LocalTime buildOne = ((LocalTime) obj).withSecondOfMinute(0).withMillisOfSecond(0);
        Object obj2 = scheduleViewModel.endTimeState.getValue();
        Intrinsics.checkNotNullExpressionValue(obj2, "_scheduleEndsAt.value");
        LocalTime buildCopies = ((LocalTime) obj2).withSecondOfMinute(0).withMillisOfSecond(0);
        // One day is 86400 seconds.
        int longValue = (int) TimeUnit.DAYS.toSeconds(1);
        // secondsBetween is negative when the end falls earlier on the clock than the start.
        // Adding a day and taking the remainder maps every result into 0 to 86399. For start 22:00
        // and end 06:00: -57600 + 86400 = 28800, i.e. 8 hours. For 08:00 to 10:00: (7200 + 86400)
        // % 86400 = 7200. Equal times give 0, not a full day.
        return (Seconds.secondsBetween(buildOne, buildCopies).getSeconds() + longValue) % longValue;
    }

    // Moves the time to the next quarter hour and drops seconds and millis.
    public static LocalTime roundUpToQuarterHour(LocalTime time) {
        // The added amount is 15 minus the minute's remainder, so a time already on a quarter
        // still moves a full 15 minutes. 10:00 becomes 10:15, 10:07 becomes 10:15 and 10:52
        // becomes 11:00. LocalTime wraps, so 23:50 becomes 00:00.
        LocalTime idsTwo = time.plusMinutes(15 - (time.getMinuteOfHour() % 15));
        Intrinsics.checkNotNullExpressionValue(idsTwo, "time.plusMinutes(roundUpMinutes)");
        // Seconds are dropped after the addition, so 10:07:30 becomes 10:15:00, not 10:15:30.
        LocalTime aPropertiesTwo = idsTwo.withSecondOfMinute(0).withMillisOfSecond(0);
        Intrinsics.checkNotNullExpressionValue(aPropertiesTwo, "time.plusMinutes(roundUp\u2026nutes).cutTimeToMinutes()");
        return aPropertiesTwo;
    }
}
