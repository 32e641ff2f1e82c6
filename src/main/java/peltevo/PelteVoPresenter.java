/*
 * Drives a screen with an on/off toggle, an end time and a status line. On attach it builds
 * subscriptions from view events and repository streams, hands each one to the detach disposables,
 * and routes results to small consumer classes that call back into the view, the analytics tracker
 * and showStatus. Status updates, resume and refresh end in PelteVoStatusConsumer kind 1, while
 * toggle changes, time picks and settings changes are first paired with repository streams by
 * combiner functions. Several consumers cast the combined value to a nested holder type, so each
 * combiner must produce the type its consumer expects. The presenter's own mutable state is
 * use24HourClock.
 */
package peltevo;

import account.requests.SwitchConsumer;

import analytics.ActionConsumer;
import analytics.AnalyticsTracker;

import presenter.LifecycleConsumer;
import animation.MultiActionConsumer;
import animation.SwitchFunction2;

import app.adts.ErrorConsumer;
import app.biometrics3.PinRepository;
import app.callback.ReactiveCallback;
import app.callbacks.RemoteStreamFunctions;
import app.callbacks.SwitchingCallback;
import app.expiry.LambdaDispatcher;
import app.mapping.DispatchingMapper;
import app.mapping.SwitchedConsumer;
import app.mapping.SwitchedFunctions;
import app.remote.resources.CalendarTypeResource;
import app.remote2.DispatchAdapter;
import app.remote2.MultiCallback;
import app.remote2.ResultConsumer;
import app.remote2.ResultFilter;
import app.remote2.RxDispatcher;
import app.remote2.RxFunctionAdapter;
import app.remote2.ThreeWayCombiner;
import app.remote2.ToggleLoggingConsumer;
import app.ui.DateFormatMonitor;
import app.ui.DateTimeFormatter2;
import app.vehicle2.CombinedResultFunction;
import app.view.rx.ViewClickObservable;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.PelteVoSystemSettings;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import telberio.ToggleMappingFunctions;

import peltevo.onboarding.PelteVoInformationStore;

import jalvano.FailureConsumer;
import jalvano.PelteVoRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.observable.x1_2;
import io.reactivex.internal.operators.observable.z_2;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import org.joda.time.DateTime;

public final class PelteVoPresenter extends BasePresenter<PelteVoPresenter.PelteVoView> {
    /**
     * Public because the consumer classes record success and failure events on it directly rather
     * than through the presenter.
     */
    public final AnalyticsTracker analytics;
    public final VehicleRepository vehicleRepository;
    public final PinRepository pinRepository;
    /**
     * Read by UpdateTimeMapper for updateSettings as well as by the subscriptions built here.
     */
    public final PelteVoRepository pelteVoRepository;
    public final PelteVoInformationStore onboardingRepository;
    /**
     * Public so the settings and failure consumers can pass it straight to showTimeAndSettings;
     * showStatus formats with it too.
     */
    public final DateTimeFormatter2 dateTimeFormatter;
    public final DateFormatMonitor dateFormatProvider;
    /**
     * Used in this class only by the second time-selection chain, together with the 500 ms value.
     */
    public final Scheduler computationScheduler;
    /**
     * Also read by UpdateTimeMapper for the update request.
     */
    public final Scheduler uiScheduler;
    /**
     * Defaults to false and is read on each showStatus call, so a change affects the next status
     * text drawn, not text already on screen.
     */
    public boolean use24HourClock;

    /**
     * Holds three non-null strings in pin, vin, id order, the order PinVinIdFactory.apply follows;
     * UpdateTimeMapper sends them to updateSettings as id, pin, vin.
     */
    public static final class PinVinId {
        public final String pin;
        public final String vin;
        public final String id;

        public PinVinId(String pin, String vin, String id) {
            Intrinsics.checkNotNullParameter(pin, "pin");
            Intrinsics.checkNotNullParameter(vin, "vin");
            Intrinsics.checkNotNullParameter(id, "id");
            this.pin = pin;
            this.vin = vin;
            this.id = id;
        }

        @Override
        public final boolean equals(Object obj) {
            // Compares the same three fields that hashCode mixes, so equal instances hash alike; a
            // field added to one method must be added to the other.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PinVinId)) {
                return false;
            }
            PinVinId pinVinId = (PinVinId) obj;
            if (!Intrinsics.areEqual(pin, pinVinId.pin)) {
                return false;
            }
            if (!Intrinsics.areEqual(vin, pinVinId.vin)) {
                return false;
            }
            if (!Intrinsics.areEqual(id, pinVinId.id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return id.hashCode() + CalendarTypeResource.hashCombine(vin, pin.hashCode() * 31, 31);
        }

        @Override
        public final String toString() {
            // Produces text of the form PinVinId(pin=..., vin=..., id=...) with the raw field
            // values.
            StringBuilder builder = androidx.activity.e_2.b("PinVinId(pin=");
            builder.append(pin);
            builder.append(", vin=");
            builder.append(vin);
            builder.append(", id=");
            return ToggleMappingFunctions.appendWithChar(builder, id, ')');
        }
    }

    /**
     * The fields are mutable but non-null when constructed. DisablePelteVoFailureConsumer
     * kind 0 consumes this type.
     */
    public static final class StatusAndSystemSettings {
        /**
         * Only its getEndTime text is read, and it is parsed into a DateTime for the view.
         */
        public PelteVoStatus status;
        public PelteVoSystemSettings systemSettings;

        public StatusAndSystemSettings(PelteVoStatus pelteVoStatus, PelteVoSystemSettings pelteVoSystemSettings) {
            Intrinsics.checkNotNullParameter(pelteVoStatus, "pelteVoStatus");
            Intrinsics.checkNotNullParameter(pelteVoSystemSettings, "pelteVoSystemSettings");
            this.status = pelteVoStatus;
            this.systemSettings = pelteVoSystemSettings;
        }
    }

    /**
     * The fields are mutable but non-null when constructed. DisablePelteVoConsumer kind 0
     * consumes this type.
     */
    public static final class DateAndStatus {
        /**
         * DisablePelteVoConsumer reads only this field.
         */
        public DateTime dateTime;
        public PelteVoStatus status;

        public DateAndStatus(DateTime dateTime, PelteVoStatus pelteVoStatus) {
            Intrinsics.checkNotNullParameter(dateTime, "dateTime");
            Intrinsics.checkNotNullParameter(pelteVoStatus, "pelteVoStatus");
            this.dateTime = dateTime;
            this.status = pelteVoStatus;
        }
    }

    /**
     * The fields are mutable but non-null when constructed. PelteVoStatusConsumer kind 0
     * reads the alarm duration from userSettings.
     */
    public static final class UserSettingsHolder {
        /**
         * Its getDefaultAlarmDuration is read as seconds when the proposed end time is computed.
         */
        public PelteVoUserSettings userSettings;
        public PelteVoSystemSettings systemSettings;

        public UserSettingsHolder(PelteVoUserSettings pelteVoUserSettings, PelteVoSystemSettings pelteVoSystemSettings) {
            Intrinsics.checkNotNullParameter(pelteVoUserSettings, "pelteVoUserSettings");
            Intrinsics.checkNotNullParameter(pelteVoSystemSettings, "pelteVoSystemSettings");
            this.userSettings = pelteVoUserSettings;
            this.systemSettings = pelteVoSystemSettings;
        }
    }

    /**
     * onViewAttached calls observeToggle and observeTimeSelection twice each, once per chain, so
     * every call must return a usable stream.
     */
    public interface PelteVoView {
        void showDisableError();

        ViewClickObservable getActivityLifecycle();

        void showDisabled();

        void showUnknownStatus();

        void showTimeAndSettings(DateTime time, PelteVoSystemSettings systemSettings, DateTimeFormatter2 dateTimeFormatter);

        void hideProgress();

        void showUpdateFailure();

        void hideDialogs();

        void showLoading();

        Observable<Boolean> observeToggle();

        /** Opens the PIN entry panel, used when no PIN is stored yet. */
        void showPinEntry();

        /** The PINs the user enters in the PIN entry panel. */
        Observable<String> pinEntered();

        void showContent();

        Observable<Unit> observeRefresh();

        void hideLoading();

        void showStatusText(String text);

        Observable<Unit> observeSettingsChanges();

        Observable<DateTime> observeTimeSelection();

        Observable<Unit> onResume();

        void setToggleChecked(boolean checked);

        void showLoadingScreen();
    }

    /**
     * Rejects any null dependency here, so a miswired factory fails when the presenter is built
     * rather than on first attach.
     */
    public PelteVoPresenter(AnalyticsTracker analytics, VehicleRepository vehicleRepository, PinRepository pinRepository, PelteVoRepository pelteVoRepository, PelteVoInformationStore onboardingRepository, DateTimeFormatter2 jlrDateTimeFormatter, DateFormatMonitor dateFormatProvider, Scheduler computationScheduler, Scheduler uiScheduler) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        Intrinsics.checkNotNullParameter(pinRepository, "pinRepository");
        Intrinsics.checkNotNullParameter(pelteVoRepository, "pelteVoRepository");
        Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
        Intrinsics.checkNotNullParameter(jlrDateTimeFormatter, "jlrDateTimeFormatter");
        Intrinsics.checkNotNullParameter(dateFormatProvider, "dateFormatProvider");
        Intrinsics.checkNotNullParameter(computationScheduler, "computationScheduler");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        this.analytics = analytics;
        this.vehicleRepository = vehicleRepository;
        this.pinRepository = pinRepository;
        this.pelteVoRepository = pelteVoRepository;
        this.onboardingRepository = onboardingRepository;
        this.dateTimeFormatter = jlrDateTimeFormatter;
        this.dateFormatProvider = dateFormatProvider;
        this.computationScheduler = computationScheduler;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public final void onViewAttached(PelteVoView view) {
        // Each call subscribes every chain again against the given view, which the consumers built
        // below capture.
        Intrinsics.checkNotNullParameter(view, "view");
        // Three subscriptions to active-VIN changes follow. Each makes its own
        // observeActiveVinChanged call, uses a handler bound to pelteVoRepository, and has no
        // consumer of its own.
        Observable vinChanges = this.vehicleRepository.observeActiveVinChanged();
        PelteVoRepository repository = this.pelteVoRepository;
        SwitchFunction2 switchFunction = new SwitchFunction2(14, repository);
        addDetachDisposable(new z_2<>(vinChanges, switchFunction).subscribe());
        Observable vinChanges2 = this.vehicleRepository.observeActiveVinChanged();
        PelteVoRepository repository2 = this.pelteVoRepository;
        MultiCallback multiCallback = new MultiCallback(17, repository2);
        addDetachDisposable(new a0_2<>(vinChanges2, multiCallback).subscribe());
        Observable vinChanges3 = this.vehicleRepository.observeActiveVinChanged();
        PelteVoRepository repository3 = this.pelteVoRepository;
        DispatchingMapper dispatchingMapper = new DispatchingMapper(12, repository3);
        addDetachDisposable(new a0_2<>(vinChanges3, dispatchingMapper).subscribe());
        // Status changes are rendered by PelteVoStatusConsumer kind 1, the same path used for
        // resume and refresh.
        addDetachDisposable(this.pelteVoRepository.statusObservable().C(this.uiScheduler).subscribe(new PelteVoStatusConsumer(view, this, 1)));

        // Toggle switched: combine with the latest user and system settings
        Observable<Boolean> toggles = view.observeToggle();
        RemoteStreamFunctions toggleFilter = new RemoteStreamFunctions(3);
        // getClass() throws NullPointerException if observeToggle returned null, before any chain
        // is built from it; the lifecycle stream below is checked the same way.
        toggles.getClass();
        // The combined value must be a UserSettingsHolder, the type that
        // PelteVoStatusConsumer kind 0 casts to.
        x1_2 settingsOnToggle = new w_2<>(toggles, toggleFilter).T(this.pelteVoRepository.userSettingsSubject.a(), this.pelteVoRepository.systemSettingsSubject.a(), new ThreeWayCombiner(1));
        // LambdaDispatcher 13 receives the presenter and is placed between the combined stream and
        // PelteVoStatusConsumer kind 0; the two default handlers from the functions holder fill
        // the other slots of that step.
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(13, this);
        io.reactivex.internal.functions.a_2.m_2 functionsConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 functionsAction = io.reactivex.internal.functions.a_2.c;
        Observable settingsObservable = new p_2<>(settingsOnToggle, lambdaDispatcher, functionsConsumer, functionsAction).C(this.uiScheduler);
        PelteVoStatusConsumer settingsConsumer = new PelteVoStatusConsumer(view, this, 0);
        AppLogger.LogSink logSink = AppLogger.logSink;
        // By RxJava's contract an error ends this subscription, so after a logged failure, toggle
        // changes no longer redraw the settings until the next attach.
        addDetachDisposable(settingsObservable.subscribe(settingsConsumer, new ErrorConsumer(logSink, 2)));

        // This calls observeToggle again, and its events are handled here by ResultFilter 5,
        // independently of the RemoteStreamFunctions 3 step above.
        Observable<Boolean> toggles2 = view.observeToggle();
        ResultFilter resultFilter = new ResultFilter(5);
        toggles2.getClass();
        w_2 filteredToggles = new w_2<>(toggles2, resultFilter);
        ReactiveCallback reactiveCallback = new ReactiveCallback(19, this);
        addDetachDisposable(new p_2<>(filteredToggles, reactiveCallback, functionsConsumer, functionsAction).C(this.uiScheduler).subscribe(new SwitchingCallback(5, this, view)));

        // Time picked: combine with the current status
        w1_2 timeWithStatus = io.reactivex.i.of(view.observeTimeSelection()).S(this.pelteVoRepository.statusObservable(), new CombinedResultFunction(1));
        RemoteStreamFunctions timeFilter = new RemoteStreamFunctions(4);
        w_2 filteredTimes = new w_2<>(timeWithStatus, timeFilter);
        // DisablePelteVoConsumer kind 0 casts to DateAndStatus, so CombinedResultFunction
        // must produce that type.
        DisablePelteVoConsumer disableConsumer = new DisablePelteVoConsumer(view, this, 0);
        // MultiCallback 16 receives the presenter and follows the rendering step, and
        // ResultConsumer 5 gets the results. Any error reaches FailureConsumer and, per RxJava's
        // contract, ends the subscription, so later time picks on this chain go unhandled until
        // the next attach.
        addDetachDisposable(new p_2<>(filteredTimes, disableConsumer, functionsConsumer, functionsAction).C(this.uiScheduler).s(new MultiCallback(16, this)).C(this.uiScheduler)
                .subscribe(new ResultConsumer(5, this, view), new FailureConsumer(logSink, 3)));
        w1_2 timeWithStatus2 = io.reactivex.i.of(view.observeTimeSelection()).S(this.pelteVoRepository.statusObservable(), new RxFunctionAdapter(1));
        SwitchedFunctions timeFilter2 = new SwitchedFunctions(5);
        w_2 filteredTimes2 = new w_2<>(timeWithStatus2, timeFilter2);
        SwitchedConsumer switchedConsumer = new SwitchedConsumer(15, this);
        // This separate chain makes fresh calls to observeTimeSelection and statusObservable.
        // computationScheduler and 500 milliseconds parameterise one of its steps, while the
        // others take uiScheduler. SwitchConsumer 7, with the presenter and view, gets the results
        // and ToggleLoggingConsumer 8 gets any error.
        addDetachDisposable(new p_2<>(filteredTimes2, switchedConsumer, functionsConsumer, functionsAction).J(this.uiScheduler).n(500L, TimeUnit.MILLISECONDS, this.computationScheduler)
                .C(this.uiScheduler).subscribe(new SwitchConsumer(7, this, view), new ToggleLoggingConsumer(8)));

        // onResume and observeRefresh are both passed in with the status stream to DispatchAdapter
        // 5. PelteVoStatusConsumer kind 1 casts the adapter's output to PelteVoStatus, so the
        // adapter must yield the status itself.
        addDetachDisposable(io.reactivex.i.y(view.onResume(), view.observeRefresh()).S(this.pelteVoRepository.statusObservable(), new DispatchAdapter(5)).C(this.uiScheduler).subscribe(new PelteVoStatusConsumer(view, this, 1)));
        // DisablePelteVoFailureConsumer kind 0 casts to StatusAndSystemSettings, so
        // ThreeWayCombiner(6) must produce that type.
        s0_2 settingsChanges = io.reactivex.i.of(view.observeSettingsChanges()).T(this.pelteVoRepository.statusObservable(), this.pelteVoRepository.systemSettingsSubject.a(), new ThreeWayCombiner(6)).C(this.uiScheduler);
        // ActionConsumer 22 receives the presenter and is placed ahead of
        // DisablePelteVoFailureConsumer kind 0, which draws the end time and system settings.
        ActionConsumer actionConsumer = new ActionConsumer(22, this);
        addDetachDisposable(new p_2<>(settingsChanges, actionConsumer, functionsConsumer, functionsAction).subscribe(new DisablePelteVoFailureConsumer(view, this, 0)));
        // Unlike the other chains, this one does not involve the view; its Disposable is
        // null-checked and added to detachDisposables directly instead of through
        // addDetachDisposable.
        Disposable dateFormatDisposable = this.dateFormatProvider.getDateFormatChanges().subscribe(new MultiActionConsumer(19, this));
        Intrinsics.checkNotNullExpressionValue(dateFormatDisposable, "dateFormatProvider.onDat\u2026rTimeFormat\n            }");
        detachDisposables.c(dateFormatDisposable);
        ViewClickObservable lifecycle = view.getActivityLifecycle();
        LifecycleConsumer lifecycleConsumer = new LifecycleConsumer(18, this);
        lifecycle.getClass();
        // The lifecycle stream passes LifecycleConsumer 18 with the presenter and ends in
        // MultiActionConsumer 18, which is bound to the view itself.
        addDetachDisposable(new p_2<>(lifecycle, lifecycleConsumer, functionsConsumer, functionsAction).C(this.uiScheduler).subscribe(new MultiActionConsumer(18, view)));
    }

    /**
     * Common status-line renderer called by DisablePelteVoConsumer, PelteVoActionConsumer,
     * PelteVoRollbackConsumer, PelteVoStatusConsumer and UpdateTimeConsumer with the time to show.
     * It formats the guardian_mode_cell_status resource with that time and use24HourClock.
     * Example: after a failed update, the rollback consumer passes the old time, so the line
     * reverts to the previous end time.
     */
    public final void showStatus(PelteVoView pelteVoView, DateTime dateTime) {
        pelteVoView.showStatusText(this.dateTimeFormatter.formatCombinedTime(R.string.guardian_mode_cell_status, dateTime, this.use24HourClock));
    }
}
