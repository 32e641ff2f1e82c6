/*
 * Drives the wake-up timer cell for the SWU service. It turns a WakeUpStatus or a ServiceAction
 * into view calls through renderStatus and applyFunctionState, and both end in showWakeUpTime or
 * hideWakeUpTime. onBindView wires all input at once, each subscription registered with
 * addDetachDisposable. This covers date-format changes, active-VIN changes, status updates, toggle
 * clicks, picked dates, refreshes, start or confirm clicks, and the function state from
 * getOrCreateState. The loading flag is cleared in onStop, and showZone is the flag handed to
 * formatCombinedTime.
 */
package com.prireto.jaguar.feature.main.more.solletor.toggle;

import app.remote2.ChainedCallback;
import app.remote2.FilterPredicate;
import app.remote2.MultiFunctionAdapter;
import app.remote2.PositionListener;
import app.remote2.ResultConsumer;
import app.remote2.RxFunctionAdapter;
import app.remote2.ToggleLoggingConsumer;
import app.remote2.MultiFunction;

import app.expiry.LambdaDispatcher;

import analytics.AnalyticsTracker;

import app.brironix.BriroNixRepository;

import app.view.rx.ViewClickObservable;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.ViewActionConsumer;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.callback.MultiDispatcher;

import app.toggle.ToggleCallbacks;

import animation.LoggingConsumer;
import animation.SwitchConsumer;

import app.ui.DateFormatMonitor;
import app.ui.DateTimeFormatter2;

import app.mapping.ConsumerDispatch;
import app.mapping.MultiCallback;

import app.toggle.ToggleCombiner;
import app.vehicle2.CombinedResultFunction;

import app.journey.map.ActionConsumer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;

import telberio.VehicleLookupFunction;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.di.features.ToggleClickConsumer;

public final class WakeUpTimerPresenter
        extends BaseRemotePresenter<WakeUpTimerPresenter.WakeUpView, WakeUpStatus> {

    public final VehicleRepository repository;
    public final BriroNixRepository remoteRepository;
    public final AnalyticsTracker analytics;
    public final DateFormatMonitor wakeUpSource;
    public final DateTimeFormatter2 formatter;
    public final Scheduler scheduler;

    public boolean loading = false;
    /**
     * Passed as the last argument to formatCombinedTime in showWakeUpTime; it is not assigned in
     * this class.
     */
    public boolean showZone;

    public WakeUpTimerPresenter(VehicleRepository repository,
            BriroNixRepository remoteRepository,
            AnalyticsTracker analytics,
            DateFormatMonitor wakeUpSource,
            DateTimeFormatter2 formatter,
            Scheduler scheduler) {
        // SWU is the service name this presenter is bound to. onBindView uses the same name for
        // observeByName and getOrCreateState, so the three must stay in step.
        super(remoteRepository, ServiceName.SWU);
        this.repository = repository;
        this.remoteRepository = remoteRepository;
        this.analytics = analytics;
        this.wakeUpSource = wakeUpSource;
        this.formatter = formatter;
        this.scheduler = scheduler;
    }

    @Override public final void onStop() {
        // loading is cleared after the base stop, so a later start does not begin in the loading
        // state.
        super.onStop();
        loading = false;
    }

    /**
     * Builds a new stream from repository.wakeUpStatusRelay on each call. Several bindings below each
     * call it separately.
     */
    @Override public final io.reactivex.i<WakeUpStatus> observeFeature() {
        // Each emission from the relay passes through w_2 with a MultiCallback holding this
        // presenter.
        q0_2 statuses = repository.wakeUpStatusRelay.observe();
        MultiCallback callback = new MultiCallback(7, this);
        return new w_2<>(statuses, callback);
    }

    @Override public final void onSubscriptionChanged(final ServiceName serviceName,
            final ServiceAction serviceAction) {
        // intentionally empty
    }

    public final void showWakeUpTime(final WakeUpView view, final DateTime wakeUpTime) {
        // A null time is logged and ignored, leaving the current subtitle. renderStatus never
        // passes null here, because DateTime.parse either returns an object or throws.
        if (wakeUpTime == null) {
            jl.a_2.a.d("Active time is null for wake up timer", new Object[0]);
            return;
        }

        jl.a_2.a.a("Display Wake up timer date %s", new Object[]{wakeUpTime});
        String formatted =
                formatter.formatCombinedTime(R.string.wakeup_timer_cell_on, wakeUpTime, showZone);
        view.setSubtitle(formatted);
    }

    public final void renderStatus(final WakeUpView view, final WakeUpStatus status) {
        // Every status first re-enables the cell and shows the switch, whatever it says. The
        // switch's checked state always follows isWakeUpTimerToggled.
        view.setEnabled(true);
        view.setSwitchVisible(true);

        boolean toggleStatus = status.isWakeUpTimerToggled();
        view.setToggleChecked(toggleStatus);

        if (toggleStatus) {
            // The scheduled time arrives as a string, and DateTime.parse throws on a malformed
            // value. withZone keeps the same instant but expresses it in the device's default
            // zone, e.g. a value of 06:00Z reads as 08:00 in a UTC+2 zone.
            final DateTime wakeUpTime = DateTime.parse(status.getScheduledWakeUpTime())
                    .withZone(DateTimeZone.getDefault());
            showWakeUpTime(view, wakeUpTime);
        } else {
            view.hideWakeUpTime();
        }
    }

    public final void onBindView(final WakeUpView view) {

        addDetachDisposable(wakeUpSource.getDateFormatChanges()
                .subscribe(new LambdaDispatcher(23, this)));

        // switch to the newly selected vehicle whenever the active VIN changes
        Observable vinChanges = repository.observeActiveVinChanged();
        // Each active-VIN change is looked up through VehicleLookupFunction, with
        // LoggingConsumer(14) attached through p_2. subscribe() is called with no consumer, so the
        // work happens inside those steps.
        VehicleLookupFunction lookup = new VehicleLookupFunction(repository, 0);
        io.reactivex.internal.operators.mixed.d_2 vehicleChanges =
                new io.reactivex.internal.operators.mixed.d_2<>(vinChanges, lookup);
        LoggingConsumer vehicleErrors = new LoggingConsumer(14);
        io.reactivex.internal.functions.a_2.m_2 d = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 c = io.reactivex.internal.functions.a_2.c;
        addDetachDisposable(new p_2<>(vehicleChanges, d, vehicleErrors, c).subscribe());

        // Each pipeline below is given scheduler through C before its consumers. Every
        // subscription goes through addDetachDisposable, so all end on the same detach.
        s0_2 statuses = io.reactivex.i.of(observeFeature()).C(scheduler);
        MultiDispatcher dispatcher = new MultiDispatcher(7, this);
        addDetachDisposable(new w_2<>(statuses, dispatcher)
                .subscribe(new ConsumerDispatch(10, this, view),
                        new app.remote.vehicle.RxDispatcher(13)));

        // Toggle clicks are paired through S and RxFunctionAdapter with
        // repository.wakeUpStatusRelay, and ToggleClickConsumer receives both this presenter and
        // the view.
        addDetachDisposable(view.getToggleClicks()
                .S(repository.wakeUpStatusRelay.observe(), new RxFunctionAdapter(2))
                .C(scheduler)
                .subscribe(new ToggleClickConsumer(10, this, view),
                        new MultiFunctionAdapter(13)));

        // Picked dates go first to SwitchConsumer(25, this) inside p_2, then to ChainedCallback,
        // which also receives the view.
        s0_2 dateChanges = io.reactivex.i.of(view.getDateChanges()).C(scheduler);
        SwitchConsumer dateConsumer = new SwitchConsumer(25, this);
        addDetachDisposable(new p_2<>(dateChanges, dateConsumer, d, c)
                .subscribe(new ChainedCallback(8, this, view),
                        new app.remote.RxDispatcher(17)));

        // Refresh clicks are paired with a separate observeFeature() stream through MultiFunction,
        // then reach ActionConsumer and ResultConsumer.
        s0_2 refreshes = view.getRefreshRelay()
                .S(observeFeature(), new MultiFunction(4))
                .C(scheduler);
        ActionConsumer refreshConsumer = new ActionConsumer(5, this);
        addDetachDisposable(new p_2<>(refreshes, refreshConsumer, d, c)
                .subscribe(new ResultConsumer(12, this, view),
                        new LoggingConsumer(13)));

        // Start and confirm clicks share one path. They are joined with the SWU state from
        // remoteRepository by ToggleCombiner, passed through FilterPredicate, and paired with
        // observeFeature() by CombinedResultFunction. They then go to DispatchingCallback and
        // ViewActionConsumer.
        Observable clicks = io.reactivex.i.y(view.getStartClicks(), view.getConfirmClicks());
        ServiceName name = ServiceName.SWU;
        w1_2 clicksWithState = io.reactivex.i.of(clicks).S(remoteRepository.observeByName(name), new ToggleCombiner(5));
        FilterPredicate filter = new FilterPredicate(8);
        s0_2 requests = new w_2<>(clicksWithState, filter)
                .S(observeFeature(), new CombinedResultFunction(4))
                .C(scheduler);
        DispatchingCallback requestCallback = new DispatchingCallback(19, this);
        addDetachDisposable(new p_2<>(requests, requestCallback, d, c)
                .subscribe(new ViewActionConsumer(10, this, view),
                        new app.remote2.RxDispatcher(18)));

        // The status stream and getOrCreateState(SWU) are joined by ToggleCallbacks(1), then p()
        // and the scheduler are applied before the account SwitchConsumer gets the view.
        addDetachDisposable(io.reactivex.i.f(observeFeature(), getOrCreateState(name), new ToggleCallbacks(1))
                .p()
                .C(scheduler)
                .subscribe(new account.requests.SwitchConsumer(12, this, view),
                        new ToggleLoggingConsumer(12)));
    }

    public final void applyFunctionState(WakeUpView view, ServiceAction action) {
        // clearState runs first for every action. An EnableWakeUpTimer then shows its wakeUpTime,
        // a DisableWakeUpTimer hides the time, and any other action leaves only the cleared state.
        view.clearState();
        if (action instanceof ServiceAction.EnableWakeUpTimer) {
            ServiceAction.EnableWakeUpTimer enableAction = (ServiceAction.EnableWakeUpTimer) action;
            showWakeUpTime(view, enableAction.wakeUpTime);
        } else if (action instanceof ServiceAction.DisableWakeUpTimer) {
            view.hideWakeUpTime();
        }
    }

    /**
     * Immutable pair of an enabled flag and a WakeUpStatus.
     */
    public static final class WakeUpState {
        public final boolean isEnabled;
        public final WakeUpStatus status;

        public WakeUpState(boolean isEnabled, WakeUpStatus status) {
            this.isEnabled = isEnabled;
            this.status = status;
        }
    }

    /**
     * Immutable pair of a WakeUpStatus and a BaseRemotePresenter.FunctionState.
     */
    public static final class WakeUpStatusWithFunction {
        public final WakeUpStatus status;
        public final BaseRemotePresenter.FunctionState function;

        public WakeUpStatusWithFunction(WakeUpStatus status, BaseRemotePresenter.FunctionState function) {
            this.status = status;
            this.function = function;
        }
    }

    /**
     * Besides display calls, the view supplies the input streams onBindView subscribes to: toggle,
     * start, confirm and refresh clicks, and picked dates.
     */
    public interface WakeUpView extends PositionListener {

        void hideWakeUpTime();

        void clearWakeUpTime();

        void setToggleChecked(boolean checked);

        ViewClickObservable getRefreshRelay();

        void clearState();

        Observable<Object> getStartClicks();

        Observable<Object> getConfirmClicks();

        void resetTimer();

        void setWakeUpTime(DateTime time);

        void showError();

        void setSubtitle(String subtitle);

        void showDatePicker();

        Observable<DateTime> getDateChanges();

        io.reactivex.i<Boolean> getToggleClicks();

        void setSwitchVisible(boolean enabled);

        void showWakeUpCopyAdvice();

        void setEnabled(boolean enabled);

        void showLoading();

        void hideLoading();
    }
}
