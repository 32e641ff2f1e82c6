/*
 * Presents departure schedules and keeps them current by wiring the view's subjects to the
 * interactor and use cases as RxJava streams. attachView starts three chains: departure-timer
 * command updates, connectivity changes and a tick every minute. onViewAttached pairs the view's
 * swipe subject with the vehicle-type source and forwards view actions. subscribeToSchedules
 * merges timer, tariff, service, save-result, date-format, vehicle, climate and CAC sources with
 * combineLatest. getScheduleState pairs that merged stream with an initial Progress state. Results
 * are modelled by the ScheduleState variants Progress, Schedules, Error and Disabled, and every
 * subscription is handed to a BasePresenter helper rather than kept in a field.
 */
package com.prireto.jaguar.feature.schedules.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.n0_2;

import app.callbacks.DeferredFunction;

import app.remote2.ActionConsumer;
import app.remote2.RxCallbacks;
import app.remote2.PresenterCallbacks;
import app.remote2.MultiFunctionAdapter;
import app.remote2.RxDispatcher;
import app.remote2.ResultFilter;
import app.remote2.MultiFunction;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.base.BasePresenter;

import app.callback.MultiDispatcher;
import app.callback.ReactiveCallback;

import app.cac.CacStatusCount;
import app.cac.CacActiveUseCase;

import app.ui.DateFormatMonitor;
import app.ui.ConnectivityMonitor;
import app.ui.NetworkUnavailableException;

import app.di.schedules.IxdaTorViewModel;
import app.schedule.DepartureScheduleSource;
import app.vehicle2.VehicleTypeProvider;
import app.climate.usecase.InProgressUseCase;
import app.mapping.SwitchedFunctions;
import app.cac2.DispatchConsumer;
import app.provider.CallbackDispatcher;
import app.core.ActionDispatcher;
import chargebutton.ViewActionConsumer;
import animation.SwitchFunction;
import animation.LambdaDispatcher;
import garletia.ChargePeriodTimeRange;
import combiners.SchedulesSourcesFunction;
import departure.SchedulesAdapterData;
import analytics.AnalyticsTracker;
import logging.AppLogger;
import scheduledata.SchedulesDataFunction;

import jalvano.ErrorConsumer;
import jalvano.ResultMapper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.mixed.e_2;
import io.reactivex.internal.operators.observable.b0_2;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.o;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulesPresenter2 extends BasePresenter<SchedulesPresenter2.SchedulesView2> {
    public final DepartureScheduleSource schedulesInteractor;
    public final VehicleTypeProvider vehicleTypeUseCase;
    public final DateFormatMonitor dateFormatProvider;
    public final ConnectivityMonitor networkConnectionWatcher;
    public final AnalyticsTracker analytics;
    public final IxdaTorViewModel departureTimersRepository;
    public final InProgressUseCase runningClimateUseCase;
    public final CacActiveUseCase runningCacUseCase;
    public final CacStatusCount cacCycleDurationUseCase;
    /**
     * uiScheduler is handed to every subscription chain below before it subscribes;
     * computationScheduler is used only to drive the one-minute interval in attachView.
     */
    public final Scheduler uiScheduler;
    public final Scheduler computationScheduler;

    /**
     * Stores each collaborator as given; nothing is subscribed until attachView or onViewAttached
     * runs.
     */
    public SchedulesPresenter2(@NonNull DepartureScheduleSource schedulesInteractor,
                        @NonNull VehicleTypeProvider vehicleTypeUseCase,
                        @NonNull DateFormatMonitor dateFormatProvider,
                        @NonNull ConnectivityMonitor networkConnectionWatcher,
                        @NonNull AnalyticsTracker analytics,
                        @NonNull IxdaTorViewModel departureTimersRepository,
                        @NonNull InProgressUseCase runningClimateUseCase,
                        @NonNull CacActiveUseCase runningCacUseCase,
                        @NonNull CacStatusCount cacCycleDurationUseCase,
                        @NonNull Scheduler uiScheduler,
                        @NonNull Scheduler computationScheduler) {
        this.schedulesInteractor = schedulesInteractor;
        this.vehicleTypeUseCase = vehicleTypeUseCase;
        this.dateFormatProvider = dateFormatProvider;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.analytics = analytics;
        this.departureTimersRepository = departureTimersRepository;
        this.runningClimateUseCase = runningClimateUseCase;
        this.runningCacUseCase = runningCacUseCase;
        this.cacCycleDurationUseCase = cacCycleDurationUseCase;
        this.uiScheduler = uiScheduler;
        this.computationScheduler = computationScheduler;
    }

    /**
     * The presenter reads the swipe, trigger and action subjects from this contract, and passes
     * the view itself to the callbacks built in attachView.
     */
    public interface SchedulesView2 {

        void showSchedules(@NonNull SchedulesAdapterData schedulesAdapterData);

        void showProgress();

        void hideProgress();

        io.reactivex.subjects.b_2 getSwipeSubject();

        void showDisabled();

        void setItemSwipeEnabledState(boolean enabled);

        /**
         * The last source of the seven-way combineLatest in subscribeToSchedules, so no schedule
         * data is produced until this subject has emitted at least once.
         */
        io.reactivex.subjects.a_2 getTriggerSubject();

        void refreshSchedules();

        void clearSchedules();

        io.reactivex.subjects.b_2 getActionSubject();

        void showSettingDialog();

        void showLoadingError();
    }

    /**
     * Runs the base attach first, then starts three independent chains; each one is registered
     * through addViewDisposable and none is kept in a field.
     */
    @Override
    public final void attachView(SchedulesView2 view) {
        super.attachView(view);

        // Command updates are read through schedulesInteractor; the MultiDispatcher and
        // PresenterCallbacks steps below receive this presenter as an argument.
        io.reactivex.subjects.b_2 timerUpdates = schedulesInteractor.departureTimersRepository.commandSource.commandSubject();
        b0_2 mappedUpdates = new b0_2<>(timerUpdates, new RxDispatcher(20));
        w_2 filteredUpdates = new w_2<>(mappedUpdates, new ResultFilter(14));
        Observable switchedUpdates = new q0_2<>(filteredUpdates, new LambdaDispatcher(28))
            .K(new MultiDispatcher(14, this));
        w_2 filteredSwitched = new w_2<>(switchedUpdates, new app.remote.vehicle.RxDispatcher(16));
        // An item consumer and an error consumer are both passed, so an error that ends this chain
        // is handled here and not by RxJava's global handler.
        addViewDisposable(new io.reactivex.internal.operators.mixed.c_2<>(filteredSwitched,
                new PresenterCallbacks(8, this))
            .c(uiScheduler)
            .subscribe(new RxCallbacks(16),
                new RxDispatcher(25)));

        o connectivity = networkConnectionWatcher.getConnectivityObservable().r();
        // Both ResultMapper steps receive this presenter and the view, and the error consumer
        // ViewActionConsumer also receives the view.
        e_2 connectivityStates = new e_2(connectivity, new ResultMapper(4, this, view));
        addViewDisposable(new d1_2<>(connectivityStates, new app.mapping.ResultMapper(11, this, view))
            .C(uiScheduler)
            .subscribe(new ActionConsumer(17, view, this),
                new ViewActionConsumer(19, view)));

        // Re-evaluated once a minute on the computation scheduler.
        Observable ticks = Observable.interval(1L, 1L, TimeUnit.MINUTES, computationScheduler)
            .flatMap(new DeferredFunction(5, this, view));
        // Observable.interval emits its first tick one minute after subscription, not at once, so
        // this chain produces nothing during the first minute. Each tick (0, 1, 2, …) becomes an
        // inner source through DeferredFunction, which holds the presenter and the view, and
        // flatMap merges all of them.
        Observable ticksOnUi = new w_2<>(ticks, new SwitchedFunctions(14)).C(uiScheduler);
        // Errors from the tick chain are handed to ErrorConsumer together with AppLogger.logSink.
        addViewDisposable(ticksOnUi
            .subscribe(new CallbackDispatcher(12, view),
                new ErrorConsumer(AppLogger.logSink, 11)));
    }

    /**
     * Subscriptions here are registered with addDetachDisposable, a different helper from the one
     * attachView uses.
     */
    @Override
    public final void onViewAttached(SchedulesView2 view) {
        // combineLatest stays silent until both the swipe subject and the vehicle-type source have
        // emitted. After that, each new value from either source is combined with the latest value
        // of the other and delivered to DispatchConsumer via observeOn(uiScheduler).
        addDetachDisposable(Observable.combineLatest(
                view.getSwipeSubject(), vehicleTypeUseCase.getMaybe(), n0_2.a)
            .observeOn(uiScheduler)
            .subscribe(new DispatchConsumer(18, this),
                new MultiFunctionAdapter(20)));

        // Only an item consumer is given, so in RxJava 2 an error from the action subject goes to
        // the RxJavaPlugins global error handler instead of a local callback.
        addDetachDisposable(view.getActionSubject()
            .subscribe(new ActionDispatcher(13, view)));
    }

    /**
     * Observable.just supplies the shared Progress singleton. subscribeToSchedules(view) runs
     * while this expression is evaluated, so its log line is written on every call to
     * getScheduleState, even before anything subscribes.
     */
    public final m_2 getScheduleState(SchedulesView2 view) {
        return io.reactivex.i.y(Observable.just(ScheduleState.Progress.INSTANCE),
            new io.reactivex.internal.operators.mixed.a_2<>(schedulesInteractor.scheduleCompletable(),
                subscribeToSchedules(view))
        ).p();
    }

    @NonNull
    public final m_2 subscribeToSchedules(SchedulesView2 view) {
        // Logged at call time, before any of the sources below is subscribed.
        AppLogger.logSink.log("subscribe onSchedulesChanged");

        io.reactivex.internal.operators.mixed.d_2 departureTimersState = new io.reactivex.internal.operators.mixed.d_2<>(
            schedulesInteractor.departureTimersRepository.departureTimers,
            new ReactiveCallback(14, schedulesInteractor));

        io.reactivex.subjects.a_2<List<ChargePeriodTimeRange>> tariffsState =
            schedulesInteractor.tariffsRepository.tariffBands;

        // The same CP service name is used for the tariffs service subject and for the first of
        // the two departure-timer service subjects; ICEDT is the second.
        ServiceName name = ServiceName.CP;
        q0_2 cpState = new q0_2<>(schedulesInteractor.tariffsRepository
            .getServiceSubject(name), new RxDispatcher(21));

        q0_2 vehicleSupported = new q0_2<>(io.reactivex.i.y(schedulesInteractor
                .departureTimersRepository
                .getServiceSubject(name),
            schedulesInteractor
                .departureTimersRepository
                .getServiceSubject(ServiceName.ICEDT)),
            new MultiFunction(2));

        io.reactivex.subjects.a_2<Boolean> saved = schedulesInteractor
            .departureTimersRepository
            .saveResult;

        // combineLatest passes the latest value of each of the five sources to
        // SchedulesSourcesFunction in this argument order. It emits only once every source has
        // emitted at least once; after that, a new value on any one of them, such as a fresh
        // saveResult, yields a new combined value with the other four unchanged.
        Observable combinedCpState = Observable.combineLatest(
            departureTimersState,
            tariffsState,
            cpState,
            vehicleSupported,
            saved,
            new SchedulesSourcesFunction());

        // Seven sources feed SchedulesDataFunction. Once all seven hold a value, three emissions
        // on the trigger subject with nothing else changing produce three combined values, each
        // built from the same latest values of the other six; a date-format change on its own
        // likewise produces one more.
        Observable combined = Observable.combineLatest(
            combinedCpState,
            dateFormatProvider.getDateFormatChanges(),
            vehicleTypeUseCase.getMaybe(),
            runningClimateUseCase.getMaybe(),
            runningCacUseCase.getMaybe(),
            cacCycleDurationUseCase.getMaybe(),
            view.getTriggerSubject(),
            new SchedulesDataFunction()
        );

        return new q0_2<>(combined, new SwitchFunction(22))
            .p();

    }

    /**
     * A closed set of four states: Disabled and Progress carry no data, Error carries an optional
     * throwable and Schedules carries the adapter data.
     */
    public abstract static class ScheduleState {

        public static final class Disabled extends ScheduleState {
            /**
             * equals is not overridden, so a Disabled equals only the same instance, and
             * comparisons hold only against INSTANCE.
             */
            public static final Disabled INSTANCE = new Disabled();

            @Override
            public String toString() {
                return "Disabled{}";
            }
        }

        public static final class Error extends ScheduleState {
            @Nullable public final Throwable throwable;

            /**
             * Accepts only a NetworkUnavailableException or null, although the field is typed as
             * Throwable.
             */
            public Error(@Nullable NetworkUnavailableException throwable) {
                super();
                this.throwable = throwable;
            }

            @Override
            public boolean equals(@Nullable Object another) {
                if (this == another) {
                    return true;
                }

                if (!(another instanceof Error)) {
                    return false;
                }

                Error typedAnother = (Error) another;

                // Intrinsics.areEqual is null-safe, so two Errors that both hold null are equal,
                // which matches hashCode returning 0 for null.
                return Intrinsics.areEqual(
                    throwable,
                    typedAnother.throwable
                );
            }

            @Override
            public int hashCode() {
                return (throwable == null) ? 0 : throwable.hashCode();
            }

            @Override
            public String toString() {
                // The throwable is left out, so every Error prints as Error{} whatever it holds.
                return "Error{"
                    + '}';
            }
        }

        public static final class Schedules extends ScheduleState {
            @NonNull public final SchedulesAdapterData schedulesAdapterData;

            public Schedules(@NonNull SchedulesAdapterData schedulesAdapterData) {
                super();

                this.schedulesAdapterData = schedulesAdapterData;
            }

            @Override
            public boolean equals(@Nullable Object another) {
                if (this == another) {
                    return true;
                }

                if (!(another instanceof Schedules)) {
                    return false;
                }

                Schedules typedAnother = (Schedules) another;

                return Intrinsics.areEqual(
                    schedulesAdapterData,
                    typedAnother.schedulesAdapterData
                );
            }

            @Override
            public int hashCode() {
                // Calls hashCode directly and relies on the non-null constructor argument; a null
                // there would throw NullPointerException.
                return schedulesAdapterData.hashCode();
            }

            @Override
            public String toString() {
                return "Schedules"
                    + "(" + "schedulesAdapterData=" + schedulesAdapterData + ')';
            }
        }

        public static final class Progress extends ScheduleState {
            /**
             * Equality is identity-only, as with Disabled; getScheduleState emits this INSTANCE.
             */
            public static final Progress INSTANCE = new Progress();

            @Override
            public String toString() {
                return "Progress{}";
            }
        }
    }

}
