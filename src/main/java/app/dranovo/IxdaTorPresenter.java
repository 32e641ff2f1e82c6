/*
 * Drives the departure-timer editing screen by wiring a view's event streams to use cases and
 * sending the results back to the view. bindView builds one form-seeding pipeline. It feeds the
 * current timer action, vehicle capabilities, air-purification availability, CAC cycle duration
 * and two view subjects into a six-way zipper, which produces IxdaTorViewParameters. A second
 * pipeline joins done, timer-action and cancel events with the latest timer settings from
 * combineLatest and passes them through three presenter-bound functions. Smaller chains forward
 * toggle, total-time and enabled-state changes to the view. buildDepartureTime supplies the
 * zero-second DateTime both the zipper and the timer form rely on.
 */
package app.dranovo;

import androidx.appcompat.widget.y0_2;

import app.core.CallbackDispatcher;
import app.cac.CacStatusCount;
import app.ixdator.CombinedAvailabilityUseCase;
import app.ixdator.IxdaTorDurationUseCase;
import app.ixdator.IxdaTorUseCase;
import app.ixdator.UpdateDepartureTimersUseCase;
import app.ixdator.VehicleCapabilityUseCase;
import app.main2.VehicleAvailabilitySource;
import app.mapping.ErrorConsumer;
import app.mapping.SwitchedFunctions;
import app.onboarding2.DispatchingFunction;
import app.remote2.ActionHandler;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.PresenterCallbacks;
import app.remote2.ResultConsumer;
import app.remote2.RxDispatcher;
import accounts.ProviderOrTimerFunction;
import app.ui.DateFormatMonitor;
import app.utils.CallableTask;
import chargebutton.ViewActionConsumer;
import account.MappingFunction;
import account.requests.FunctionMapper;
import analytics.AnalyticsTracker;
import app.climate4.SwitchFunction;
import pairs.GuidesWithAttributes;
import departure.ActionSource;
import departure.IxdaTorAction;
import departure.IxdaTorBuilder;
import departure.IxdaTorCachedViewState;
import departure.IxdaTorCheckedStates;
import departure.IxdaTorDialogState;
import departure.IxdaTorViewParameters;
import errors.IllegalStateError;
import schedule.AvailableDepartureTypes;
import schedule.HourMinute;

import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.SingleDaySchedule;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;
import com.prireto.jaguar.feature.schedules.ui.IxdaTorConflictMessageMapper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function6;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.d0_2;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w1_2;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * All fields are final and set once in the constructor, so the presenter keeps no mutable state of
 * its own; everything bindView sets up lives in the subscriptions it registers.
 */
public final class IxdaTorPresenter extends BasePresenter<IxdaTorPresenter.View> {
    public final AnalyticsTracker analytics;
    public final ActionSource departureTimeProvider;
    public final UpdateDepartureTimersUseCase ixdaTorActionUseCase;
    /**
     * Its getMaybe stream is the Boolean the zipper reads as airPurificationAvailable.
     */
    public final VehicleAvailabilitySource airPurificationUseCase;
    public final IxdaTorUseCase canCreateOrUpdateDepartureUseCase;
    public final CombinedAvailabilityUseCase getDepartureTypeUseCase;
    /**
     * Its getMaybe stream is the AvailableDepartureTypes the zipper passes on as vehicle
     * capabilities.
     */
    public final VehicleCapabilityUseCase getAvailableDepartureTypesUseCase;
    public final IxdaTorDurationUseCase getTotalScheduleTimeUseCase;
    /**
     * Its getMaybe stream is the Integer the zipper reads as cacCycleDuration.
     */
    public final CacStatusCount cacCycleDurationUseCase;
    public final IxdaTorConflictMessageMapper ixdaTorConflictMessageMapper;
    public final DateFormatMonitor dateFormatProvider;
    /**
     * Passed into the action chain and the enabled-state chain in bindView, and into no other step
     * shown here.
     */
    public final Scheduler uiScheduler;
    /**
     * Stores each of the twelve dependencies unchanged, with no null checks.
     */
    public IxdaTorPresenter(AnalyticsTracker analytics, ActionSource departureTimeProvider,
                                   UpdateDepartureTimersUseCase ixdaTorActionUseCase,
                                   VehicleAvailabilitySource airPurificationUseCase,
                                   IxdaTorUseCase canCreateOrUpdateDepartureUseCase,
                                   CombinedAvailabilityUseCase getDepartureTypeUseCase,
                                   VehicleCapabilityUseCase getAvailableDepartureTypesUseCase,
                                   IxdaTorDurationUseCase getTotalScheduleTimeUseCase,
                                   CacStatusCount cacCycleDurationUseCase,
                                   IxdaTorConflictMessageMapper ixdaTorConflictMessageMapper,
                                   DateFormatMonitor dateFormatProvider,
                                   Scheduler uiScheduler) {
        super();
        this.analytics = analytics;
        this.departureTimeProvider = departureTimeProvider;
        this.ixdaTorActionUseCase = ixdaTorActionUseCase;
        this.airPurificationUseCase = airPurificationUseCase;
        this.canCreateOrUpdateDepartureUseCase = canCreateOrUpdateDepartureUseCase;
        this.getDepartureTypeUseCase = getDepartureTypeUseCase;
        this.getAvailableDepartureTypesUseCase = getAvailableDepartureTypesUseCase;
        this.getTotalScheduleTimeUseCase = getTotalScheduleTimeUseCase;
        this.cacCycleDurationUseCase = cacCycleDurationUseCase;
        this.ixdaTorConflictMessageMapper = ixdaTorConflictMessageMapper;
        this.dateFormatProvider = dateFormatProvider;
        this.uiScheduler = uiScheduler;
    }

    // Today at the given time, or the schedule's single day at the given time.
    public static final DateTime buildDepartureTime(IxdaTorPresenter presenter, HourMinute hourMinute, SingleDaySchedule singleDaySchedule) {
        int hour = hourMinute.hour;
        int minute = hourMinute.minute;
        DateTime withMillisOfSecond;
        // With no single-day schedule the date comes from DateTime.now(), so the result can lie
        // earlier than the current moment: at 14:00, an input of 07:30 gives today's 07:30:00.000,
        // not tomorrow's.
        if (singleDaySchedule == null) {
            withMillisOfSecond = DateTime.now().withHourOfDay(hour).withMinuteOfHour(minute).withSecondOfMinute(0).withMillisOfSecond(0);
        } else {
            Integer year = singleDaySchedule.getYear();
            Integer month = singleDaySchedule.getMonth();
            Integer day = singleDaySchedule.getDay();
            boolean hasDate = true;
            // All three date parts must be present. Without this check, unboxing a null Integer in
            // withYear below would throw NullPointerException instead of this
            // IllegalArgumentException.
            if (!((year != null) && (month != null) && (day != null))) {
                hasDate = false;
            }
            if (!hasDate) {
                throw new IllegalArgumentException("day, month and year must not be null".toString());
            }
            // Seconds and millis are zeroed so two builds for the same day and time are equal;
            // withDayOfMonth throws Joda's IllegalFieldValueException when the day does not exist
            // in the given month, e.g. day 31 with month 4.
            withMillisOfSecond = DateTime.now().withYear(year).withMonthOfYear(month).withDayOfMonth(day).withHourOfDay(hour).withMinuteOfHour(minute).withSecondOfMinute(0).withMillisOfSecond(0);
        }
        return withMillisOfSecond;
    }

    /**
     * Nothing guards against a second call, so binding twice creates a second full set of
     * subscriptions; each subscription is handed to addDetachDisposable.
     */
    public final void bindView(View view) {
        // Total time is hidden before any pipeline has emitted.
        view.setTotalTimeVisible(false);
        // The value built from SubscriptionNotificationsCallable is the zipper's first source,
        // which it casts to IxdaTorAction.
        SubscriptionNotificationsCallable subscriptionNotificationsCallable = new SubscriptionNotificationsCallable(this);
        d0_2 timerActions = new d0_2<>(subscriptionNotificationsCallable);
        Observable<AvailableDepartureTypes> availableTypes = this.getAvailableDepartureTypesUseCase.getMaybe();
        Observable<Boolean> airPurification = this.airPurificationUseCase.getMaybe();
        Observable<Integer> cacDuration = this.cacCycleDurationUseCase.getMaybe();
        // These become the zipper's fifth input, read as the flag that selects cached state, and
        // its sixth, the IxdaTorCachedViewState that state is copied from.
        io.reactivex.subjects.BehaviorSubject departureModeSubject = view.getDepartureModeSubject();
        io.reactivex.subjects.BehaviorSubject totalTimeSubject = view.getTotalTimeSubject();
        // Arguments arrive in source order t1 to t6. Each is cast to a fixed type, so reordering
        // the sources in the call below fails with ClassCastException.
        Function6 zipper = new Function6() {
            @Override
            public final Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6) {
                IxdaTorCachedViewState ixdaTorCachedViewState = (IxdaTorCachedViewState) t6;
                boolean useCachedState = ((Boolean) t5).booleanValue();
                int cacCycleDuration = ((Number) t4).intValue();
                boolean airPurificationAvailable = ((Boolean) t3).booleanValue();
                AvailableDepartureTypes vehicleCapabilities = (AvailableDepartureTypes) t2;
                IxdaTorAction ixdaTorAction = (IxdaTorAction) t1;
                IxdaTorViewParameters ixdaTorViewParameters;
                // When the flag is true, the checked states, days and time come from the cached
                // state and the action's timer is not read; the cached state must then be non-null
                // or the field reads throw NullPointerException.
                if (useCachedState) {
                    ixdaTorViewParameters = new IxdaTorViewParameters(ixdaTorAction, vehicleCapabilities, airPurificationAvailable, ixdaTorCachedViewState.checkedStates, ixdaTorCachedViewState.daysSelected, ixdaTorCachedViewState.timeSelected, cacCycleDuration);
                } else {
                    // Defaults: no days and all three checks off. CreateTimer keeps both, and
                    // EnableTimer keeps the all-off checks.
                    int daysSelected = 0;
                    IxdaTorCheckedStates ixdaTorCheckedStates = new IxdaTorCheckedStates(false, false, false);
                    DateTime now;
                    if (ixdaTorAction instanceof IxdaTorAction.CreateTimer) {
                        // A new timer starts at the current instant with seconds and millis
                        // intact, unlike the zeroed times from buildDepartureTime.
                        now = DateTime.now();
                    } else if (ixdaTorAction instanceof IxdaTorAction.EnableTimer) {
                        IxdaTor ixdaTor = ixdaTorAction.ixdaTor;
                        SingleDaySchedule singleDaySchedule = ixdaTor.singleDay;
                        // A repeating timer (no single day) carries its day code into
                        // daysSelected; a single-day timer keeps 0.
                        daysSelected = singleDaySchedule == null ? ixdaTor.codeOfDays : 0;
                        IxdaTorPresenter presenter = IxdaTorPresenter.this;
                        HourMinute hourMinute = ixdaTor.time;
                        now = IxdaTorPresenter.buildDepartureTime(presenter, hourMinute, singleDaySchedule);
                    } else {
                        // Disable, update and delete share one branch that, unlike EnableTimer,
                        // maps the timer's type to checked states; any other action subtype throws
                        // IllegalStateError.
                        if ((ixdaTorAction instanceof IxdaTorAction.DisableTimer ? true : ixdaTorAction instanceof IxdaTorAction.UpdateTimer) || ixdaTorAction instanceof IxdaTorAction.DeleteTimer) {
                            IxdaTor ixdaTor = ixdaTorAction.ixdaTor;
                            SingleDaySchedule singleDaySchedule = ixdaTor.singleDay;
                            IxdaTor.Type type = ixdaTor.type;
                            // Sets the three flags in constructor order; e.g. CHARGE_ONLY sets
                            // only the second, and CAC_AND_PRECONDITION sets the first and third.
                            // A null type throws NullPointerException at the switch, and an
                            // unlisted one throws IllegalStateError.
                            switch (type) {
                                case OFF:
                                    ixdaTorCheckedStates = new IxdaTorCheckedStates(false, false, false);
                                    break;
                                case CHARGE_ONLY:
                                    ixdaTorCheckedStates = new IxdaTorCheckedStates(false, true, false, 5);
                                    break;
                                case PRECONDITION_ONLY:
                                    ixdaTorCheckedStates = new IxdaTorCheckedStates(true, false, false, 6);
                                    break;
                                case BOTH_CHARGE_AND_PRECONDITION:
                                    ixdaTorCheckedStates = new IxdaTorCheckedStates(true, true, false, 4);
                                    break;
                                case CAC_ONLY:
                                    ixdaTorCheckedStates = new IxdaTorCheckedStates(false, false, true, 3);
                                    break;
                                case CAC_AND_CHARGE:
                                    ixdaTorCheckedStates = new IxdaTorCheckedStates(false, true, true, 1);
                                    break;
                                case CAC_AND_PRECONDITION:
                                    ixdaTorCheckedStates = new IxdaTorCheckedStates(true, false, true, 2);
                                    break;
                                case CAC_CHARGE_AND_PRECONDITION:
                                    ixdaTorCheckedStates = new IxdaTorCheckedStates(true, true, true);
                                    break;
                                default:
                                    throw new IllegalStateError();
                            }
                            // daysSelected is still 0 at this point, so a single-day timer keeps 0
                            // here too.
                            daysSelected = singleDaySchedule == null ? ixdaTor.codeOfDays : daysSelected;
                            now = IxdaTorPresenter.buildDepartureTime(IxdaTorPresenter.this, ixdaTor.time, singleDaySchedule);
                        } else {
                            throw new IllegalStateError();
                        }
                    }
                    ixdaTorViewParameters = new IxdaTorViewParameters(ixdaTorAction, vehicleCapabilities, airPurificationAvailable, ixdaTorCheckedStates, daysSelected, now, cacCycleDuration);
                }
                return ixdaTorViewParameters;
            }
        };
        // Only sources four to six are checked here, and each message names the source by its
        // position.
        Objects.requireNonNull(cacDuration, "source4 is null");
        Objects.requireNonNull(departureModeSubject, "source5 is null");
        Objects.requireNonNull(totalTimeSubject, "source6 is null");
        // The sources are listed in the zipper's parameter order, t1 through t6.
        Observable zipped = io.reactivex.i.W(new io.reactivex.internal.functions.a_2.f_2<>(zipper), io.reactivex.d_2.a, timerActions, availableTypes, airPurification, cacDuration, departureModeSubject, totalTimeSubject);
        // ResultConsumer receives the IxdaTorViewParameters built by the zipper above.
        addDetachDisposable(zipped.subscribe(new ResultConsumer(16, this, view)));
        io.reactivex.i clicks = io.reactivex.i.z(view.getDoneClicks(), view.observeTimerActions(), view.getCancelClicks());
        CallableTask callableTask = new CallableTask(1, this);
        // DepartureTimeCombiner casts its inputs as action, Integer, DateTime and
        // IxdaTor.Type, so these four sources must stay in this order. combineLatest emits
        // nothing until each source has emitted at least once.
        Observable latestTimer = Observable.combineLatest(new d0_2<>(callableTask), io.reactivex.i.of(view.getTimerToggleSubject()).p(), io.reactivex.i.of(view.observeTotalTime()).p(), observeEnabledState(view), new DepartureTimeCombiner<>());
        // Done clicks, timer actions and cancel clicks are joined with latestTimer through
        // ProviderOrTimerFunction.
        w1_2 withLatest = clicks.S(latestTimer, new ProviderOrTimerFunction(1, this));
        // The joined events pass through MappingFunction, then DispatchingFunction, then
        // SwitchFunction, each given this presenter. ErrorConsumer, given the view, receives the
        // values and ActionHandler receives errors.
        MappingFunction function = new MappingFunction(12, this);
        a0_2 mapped = new a0_2<>(withLatest, function);
        DispatchingFunction dispatchingFunction = new DispatchingFunction(8, this);
        a0_2 dispatched = new a0_2<>(mapped, dispatchingFunction);
        SwitchFunction switchFunction = new SwitchFunction(11, this);
        addDetachDisposable(new a0_2<>(dispatched, switchFunction).C(this.uiScheduler).subscribe(new ErrorConsumer(26, this, view), new ActionHandler(19)));
        io.reactivex.subjects.BehaviorSubject timerToggleSubject = view.getTimerToggleSubject();
        ConnectivityErrorHandler connectivityErrorHandler = new ConnectivityErrorHandler(27);
        // These two values are passed unchanged to each of the three chains built below.
        io.reactivex.internal.functions.a_2.m_2 onErrorConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 onCompleteHandler = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.operators.observable.p_2 toggleEvents = new io.reactivex.internal.operators.observable.p_2<>(timerToggleSubject, connectivityErrorHandler, onErrorConsumer, onCompleteHandler);
        FunctionMapper mapResultFunction = new FunctionMapper(26);
        // This uses app.provider's CallbackDispatcher, a different class from the imported
        // app.core one that handles total-time changes below.
        addDetachDisposable(new q0_2<>(toggleEvents, mapResultFunction).p().subscribe(new app.provider.CallbackDispatcher(13, view)));
        // observeTotalTime is called a second time here, separately from the call inside
        // latestTimer, so the view serves two independent subscriptions.
        m_2 totalTimeChanges = io.reactivex.i.of(view.observeTotalTime()).p();
        ZipFunction zipWithDateTimeFunction = new ZipFunction(1);
        addDetachDisposable(new io.reactivex.internal.operators.observable.p_2<>(totalTimeChanges, zipWithDateTimeFunction, onErrorConsumer, onCompleteHandler)
                .subscribe(new CallbackDispatcher(13, view), new ActionHandler(18)));
        // observeEnabledState builds a new chain on each call, so this is separate from the one
        // feeding latestTimer.
        s0_2 enabledState = observeEnabledState(view).p().C(this.uiScheduler);
        ViewActionConsumer connect = new ViewActionConsumer(20, view);
        // PresenterCallbacks gets this presenter, and the final ReactiveLambda gets the view, with
        // RxDispatcher as the error handler.
        addDetachDisposable(new io.reactivex.internal.operators.observable.p_2<>(enabledState, connect, onErrorConsumer, onCompleteHandler).K(new PresenterCallbacks(9, this)).C(this.uiScheduler)
                .subscribe(new ReactiveLambda(22, view), new RxDispatcher(26)));
    }

    /**
     * Feeds the CAC enabled, charge enabled and CAC switch flags into SwitchedFunctions, then
     * through ReactiveLambda. DepartureTimeCombiner reads the values as IxdaTor.Type.
     */
    public final m_2 observeEnabledState(View view) {
        return io.reactivex.i.d(view.observeCacEnabled(), view.observeChargeEnabled(), view.observeCacSwitch(), new SwitchedFunctions(1)).K(new ReactiveLambda(0, this)).p();
    }

    /**
     * Holds a result with its action and a clock-format flag. equals compares all three, while
     * hashCode dereferences result and setIxdaTorAction, so both must be non-null before an
     * instance is hashed.
     */
    public static final class ResultAndIxdaTorActionWith24hrsFormat {
        public final IxdaTorUseCase.IxdaTorResult result;
        public final IxdaTorAction setIxdaTorAction;
        public final boolean is24hrsFormat;

        public ResultAndIxdaTorActionWith24hrsFormat(IxdaTorUseCase.IxdaTorResult result, IxdaTorAction setIxdaTorAction, boolean is24hrsFormat) {
            this.result = result;
            this.setIxdaTorAction = setIxdaTorAction;
            this.is24hrsFormat = is24hrsFormat;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultAndIxdaTorActionWith24hrsFormat)) {
                return false;
            }
            ResultAndIxdaTorActionWith24hrsFormat other = (ResultAndIxdaTorActionWith24hrsFormat) o;
            if (!rg.i.a(result, other.result)) {
                return false;
            }
            if (!rg.i.a(setIxdaTorAction, other.setIxdaTorAction)) {
                return false;
            }
            return is24hrsFormat == other.is24hrsFormat;
        }

        @Override
        public final int hashCode() {
            // Example: result hash 2, action hash 3 and is24hrsFormat true give (2*31 + 3)*31 + 1
            // = 2016.
            int resultHash = result.hashCode() * 31;
            int actionHash = (setIxdaTorAction.hashCode() + resultHash) * 31;
            return actionHash + (is24hrsFormat ? 1 : 0);
        }

        @Override
        public final String toString() {
            return y0_2.a(androidx.activity.e_2.b("ResultAndIxdaTorActionWith24hrsFormat(result=").append(result)
                    .append(", setIxdaTorAction=").append(setIxdaTorAction).append(", is24hrsFormat="), is24hrsFormat, ')');
        }

        /**
         * Holds the same pair as the enclosing class without the format flag. Its constructor
         * takes the action first, while equals, hashCode and toString take result first.
         */
        public static final class ResultAndIxdaTorAction {
            public final IxdaTorUseCase.IxdaTorResult result;
            public final IxdaTorAction setIxdaTorAction;

            public ResultAndIxdaTorAction(IxdaTorAction setIxdaTorAction, IxdaTorUseCase.IxdaTorResult result) {
                this.result = result;
                this.setIxdaTorAction = setIxdaTorAction;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ResultAndIxdaTorAction)) {
                    return false;
                }
                ResultAndIxdaTorAction other = (ResultAndIxdaTorAction) o;
                if (!rg.i.a(result, other.result)) {
                    return false;
                }
                if (!rg.i.a(setIxdaTorAction, other.setIxdaTorAction)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Example: result hash 2 and action hash 3 give 2*31 + 3 = 65; unlike the
                // enclosing class, the sum is not multiplied by 31 again.
                int resultHash = result.hashCode() * 31;
                return setIxdaTorAction.hashCode() + resultHash;
            }

            @Override
            public final String toString() {
                return androidx.activity.e_2.b("ResultAndIxdaTorAction(result=").append(result)
                        .append(", setIxdaTorAction=").append(setIxdaTorAction).append(')').toString();
            }
        }
    }

    /**
     * Every stream's element type here must match the casts in the zipper and
     * DepartureTimeCombiner, or values fail at run time with ClassCastException rather than at
     * compile time.
     */
    public interface View {
        io.reactivex.subjects.BehaviorSubject<Boolean> getDepartureModeSubject();
        io.reactivex.subjects.BehaviorSubject<Integer> getTimerToggleSubject();
        /**
         * Typed as cached view state to match the zipper's sixth input.
         */
        io.reactivex.subjects.BehaviorSubject<departure.IxdaTorCachedViewState> getTotalTimeSubject();
        Observable<?> getDoneClicks();
        Observable<?> getCancelClicks();
        void showCacDisabledDialog();
        Observable<Boolean> observeCacEnabled();
        Observable<Boolean> observeCacSwitch();
        Observable<Boolean> observeChargeEnabled();
        Observable<IxdaTorDialogState> observeTimerActions();
        Observable<DateTime> observeTotalTime();
        void setTimerActions(IxdaTorCheckedStates ixdaTorCheckedStates);
        void setSingleMode(DateTime dateTime);
        void setTimerActionsVisibility(AvailableDepartureTypes availableDepartureTypes);
        void setTotalTime(int totalTime);
        void setTotalTimeVisible(boolean visible);
        void onIxdaTorAction(IxdaTorAction ixdaTorAction);
        void showPickerDialog();
        void setActiveTime(DateTime dateTime);
        void showErrorMessage(String message);
        void hideTimerActions();
        void close();
        void hideTimerDialog();
        void setEnabledMode(boolean enabled);
        void clearSelection();
        void setTimerTime(int value, boolean enabled);
        void showSingleModeTime(DateTime dateTime, int days);
        void dismissTimePicker();
    }

    /**
     * Builds each latestTimer value: the action paired with a IxdaTorBuilder made from all
     * four inputs. The casts are unchecked, and the type parameters do not constrain the real
     * inputs.
     */
    public static final class DepartureTimeCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
        @Override
        public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
            // Casts run from the fourth input back to the first, so a wrong input fails before any
            // builder is made.
            IxdaTor.Type type = (IxdaTor.Type) t4;
            DateTime dateTime = (DateTime) t3;
            Integer num = (Integer) t2;
            IxdaTorAction ixdaTorAction = (IxdaTorAction) t1;
            IxdaTorBuilder ixdaTorBuilder = new IxdaTorBuilder(ixdaTorAction, num, dateTime, type);
            return (R) new GuidesWithAttributes<>(ixdaTorAction, ixdaTorBuilder);
        }
    }

}
