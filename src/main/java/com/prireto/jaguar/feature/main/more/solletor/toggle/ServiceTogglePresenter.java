/*
 * Holds the shared state and flow for a timed on/off toggle backed by ProvisioningRemoteService,
 * leaving subclasses to name the ServiceType values, streams, request building and analytics
 * event. On attach it subscribes to the on and off status streams. A toggle request enters through
 * onToggleRequested, which either proceeds at once when a PIN exists or first waits for a PIN or a
 * confirm click. handleToggle then sends the request, records and shows activeTime for an enable,
 * and watches the matching update stream. getToggleStatuses and waitForIdle read the same
 * toggleService and repository, and ToggleView lists what the presenter may ask of its view.
 */
package com.prireto.jaguar.feature.main.more.solletor.toggle;

import telberio.ToggleMappingFunctions;
import telberio.ToggleStateConsumer;

import app.remote2.ChainedCallback;
import app.remote2.PositionListener;
import app.remote2.ProvisioningRemoteService;
import app.remote2.RxDispatcher;
import app.remote2.ServiceModeTime;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import peltevo.PelteVoRollbackConsumer;

import app.toggle.ToggleCallbacks;

import app.ui.DateTimeFormatter2;

import app.view.rx.ViewClickObservable;

import app.auth.tokens.DispatchHandler;
import app.auth.tokens.ResultMapper;

import account.requests.FunctionMapper;

import com.prireto.jaguar.api.journey.DispatchingCallback;

import app.navigation.intents.ScreenNavigator;
import app.biometrics3.PinRepository;
import analytics.AnalyticsTracker;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.t0_2;
import io.reactivex.internal.operators.observable.w_2;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public abstract class ServiceTogglePresenter extends BasePresenter<ServiceTogglePresenter.ToggleView> {

    public final VehicleRepository repository;
    public final ProvisioningRemoteService toggleService;
    public final PinRepository featureFlags;
    public final AnalyticsTracker analytics;
    public final ScreenNavigator router;
    public final DateTimeFormatter2 formatter;
    public final Scheduler timeoutScheduler;
    public final Scheduler mainScheduler;
    /**
     * Passed as the last argument to formatCombinedTime; it is not assigned in this class, so it
     * keeps its default of false unless set from outside.
     */
    public boolean useShortFormat;
    /**
     * Set in handleToggle only for enable requests and read by formatActiveTime. A disable request
     * leaves the previous value in place.
     */
    public DateTime activeTime;
    public DateTime pendingTime;
    public boolean loading = false;
    public boolean pinRequired = false;
    public boolean confirmed = false;

    public ServiceTogglePresenter(VehicleRepository repository,
                                  ProvisioningRemoteService toggleService,
                                  PinRepository featureFlags,
                                  AnalyticsTracker analytics,
                                  ScreenNavigator router,
                                  DateTimeFormatter2 formatter,
                                  Scheduler timeoutScheduler,
                                  Scheduler mainScheduler) {
        this.repository = repository;
        this.toggleService = toggleService;
        this.featureFlags = featureFlags;
        this.analytics = analytics;
        this.router = router;
        this.formatter = formatter;
        this.timeoutScheduler = timeoutScheduler;
        this.mainScheduler = mainScheduler;
    }

    /**
     * In both mode presenters, these Status getters return toggleService success streams and the
     * Update getters return failure streams. onAttachView uses the status pair and handleToggle
     * uses one update stream.
     */
    public abstract w_2 getOffStatusStream();

    public abstract w_2 getOffUpdateStream();

    public abstract w_2 getOnStatusStream();

    public abstract w_2 getOnUpdateStream();

    public abstract void applyToggle(ServiceModeTime request);

    public abstract SolleTorToggleView.ToggleMode getToggleMode();

    public abstract Event createAnalyticsEvent(ServiceModeTime request);

    public abstract String getStopTime(ProvisionConfiguration provisionConfiguration);

    public abstract ServiceType getOffServiceType();

    public abstract ServiceType getOnServiceType();

    public abstract boolean isModeOn(ProvisionConfiguration provisionConfiguration);

    public final void onAttachView(ToggleView view) {
        super.onViewAttached(view);

        // The on and off status streams are passed together into one subscription, so
        // ToggleStateConsumer handles results for either direction. Registering it with
        // addViewDisposable ties it to the attached view.
        addViewDisposable(io.reactivex.i.y(getOnStatusStream(), getOffStatusStream())
                .C(mainScheduler)
                .subscribe(new ToggleStateConsumer(this, view, 2),
                        new RxDispatcher(17)));
    }

    public abstract void onBindView(ToggleView view);

    public final void onToggleRequested(final ToggleView view, final ServiceModeTime toggleRequest) {
        // With a PIN already stored, the request is sent immediately. Otherwise toggleRequest is
        // captured by PelteVoRollbackConsumer and acted on only once the stream built below emits.
        if (featureFlags.hasPin()) {
            handleToggle(view, toggleRequest);
        } else {
            // wait for a PIN to be set or the confirm button before toggling
            w_2 pinStream = featureFlags.observePin();
            Observable confirmClicks = view.getConfirmClicks();
            ResultMapper mapper = new ResultMapper(16);
            // Two sources feed the wait: PIN updates from observePin and confirm clicks mapped by
            // ResultMapper(16). The result then passes through o1_2 and the RxDispatcher(12) step
            // before reaching the consumer.
            Observable stream = io.reactivex.i.y(pinStream, new q0_2<>(confirmClicks, mapper));
            o1_2 firstResult = new o1_2<>(stream);
            app.remote.vehicle.RxDispatcher filter = new app.remote.vehicle.RxDispatcher(12);

            addViewDisposable(new w_2<>(firstResult, filter)
                    .C(mainScheduler)
                    .subscribe(new PelteVoRollbackConsumer(this, view, toggleRequest, 1),
                            new ToggleCallbacks(16)));
            // The subscription is in place before the PIN entry is shown and navigated to, so it
            // is already listening when the user can enter a PIN or confirm.
            view.showPinEntry();
            router.navigateTo(Screen.PIN_ENTRY);
        }
    }

    public final void handleToggle(final ToggleView view, final ServiceModeTime toggleRequest) {
        // The request is sent first, then the view update and update-stream subscription follow.
        // Analytics is tracked last, so the event's hour count is measured after the send.
        applyToggle(toggleRequest);

        w_2 functionStream;

        // A midnight request turns the mode off. activeTime is left unchanged, nothing is shown,
        // and only the off update stream is watched.
        if (toggleRequest.isMidnight()) {
            functionStream = getOffUpdateStream();
        } else {
            activeTime = toggleRequest.toDefaultZone();
            showActiveTime(view);
            functionStream = getOnUpdateStream();
        }
        // subscribeWithRetry is inherited; both schedulers are cast to n_2 to fit its parameters.
        subscribeWithRetry(view, functionStream, (io.reactivex.n_2) timeoutScheduler, (io.reactivex.n_2) mainScheduler);
        analytics.track(createAnalyticsEvent(toggleRequest));
    }

    public final void showActiveTime(final ToggleView view) {
        String subtitle = formatActiveTime();
        // A null subtitle only comes from a null activeTime. Returning early leaves whatever
        // subtitle the view already had.
        if (subtitle == null) {
            jl.a_2.a.d("Active time is null for service", new Object[0]);
            return;
        }
        jl.a_2.a.a("Display Service Mode date %s", new Object[]{subtitle});
        view.setSubtitle(subtitle);
    }

    public final String formatActiveTime() {
        DateTime time = activeTime;
        if (time == null) {
            return null;
        } else {
            return formatter.formatCombinedTime(R.string.service_mode_body_datepicker_button,
                    time, useShortFormat);
        }
    }

    /**
     * Static, so the presenter is passed in explicitly. For an IDLE function, the output is built
     * from the presenter's active-VIN change stream: p_2 with ChainedCallback (given presenter and
     * function), then q0_2 with DispatchHandler, then t0_2 with DispatchingCallback, both holding
     * the function.
     */
    public static Observable<RemoteFunction> waitForIdle(final ServiceTogglePresenter presenter,
                                                         final RemoteFunction function) {
        // a function that is not idle is emitted as it is
        if (function.state != RemoteFunction.State.IDLE) {
            return io.reactivex.i.x(function);
        }

        Observable vinChanges = presenter.repository.observeActiveVinChanged();
        ChainedCallback onVinChanged = new ChainedCallback(7, presenter, function);
        io.reactivex.internal.functions.a_2.m_2 d = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 c = io.reactivex.internal.functions.a_2.c;
        p_2 watched = new p_2<>(vinChanges, onVinChanged, d, c);
        DispatchHandler handler = new DispatchHandler(24, function);
        q0_2 mapped = new q0_2<>(watched, handler);
        DispatchingCallback callback = new DispatchingCallback(28, function);
        return new t0_2<>(mapped, callback);
    }

    public final Observable<ServiceToggleStatus> getToggleStatuses() {
        // All four service-mode and transport-mode types are covered regardless of the subclass,
        // so either presenter receives status for both modes.
        Observable successes = io.reactivex.i.A(
                toggleService.observeSuccessesByType(ServiceType.SERVICE_MODE_ON),
                toggleService.observeSuccessesByType(ServiceType.SERVICE_MODE_OFF),
                toggleService.observeSuccessesByType(ServiceType.TRANSPORT_MODE_ON),
                toggleService.observeSuccessesByType(ServiceType.TRANSPORT_MODE_OFF)
        );
        q0_2 onOff = new q0_2<>(successes, new FunctionMapper(14));

        // Failures from the same four types are joined through ToggleMappingFunctions, and that
        // result is given a 500 ms interval on timeoutScheduler. Successes go through
        // FunctionMapper(14) without such a step.
        Observable failure =
                io.reactivex.i.c(
                        toggleService.observeFailuresByType(ServiceType.SERVICE_MODE_ON),
                        toggleService.observeFailuresByType(ServiceType.SERVICE_MODE_OFF),
                        toggleService.observeFailuresByType(ServiceType.TRANSPORT_MODE_ON),
                        toggleService.observeFailuresByType(ServiceType.TRANSPORT_MODE_OFF),
                        new ToggleMappingFunctions()
                ).o(500L, TimeUnit.MILLISECONDS, timeoutScheduler);

        return io.reactivex.i.y(onOff, failure);
    }

    /**
     * Besides display operations, the view supplies the input streams the presenter and its
     * consumers read, such as getConfirmClicks, getDateChanges and getToggleClicks.
     */
    public interface ToggleView extends PositionListener {

        void setToggleChecked(boolean isOn);

        ViewClickObservable getRefreshRelay();

        void showDialog(String tag, boolean isApplied);

        // Second name the toggle consumers call.
        default void showConfirmation(String tag, boolean isApplied) {
            // This default only forwards, so an implementation that overrides showDialog changes
            // the behaviour of both names at once.
            showDialog(tag, isApplied);
        }

        void showOptions(int[] options, boolean toggleOn);

        void showPinEntry();

        void dismissDialog();

        Observable<Object> getConfirmClicks();

        void showError();

        void showDatePicker();

        void resetToggle();

        void resetTimer();

        void setActiveTime(DateTime time);

        void hideWakeUpTime();

        void clearState();

        void showLoading();

        Observable<DateTime> getDateChanges();

        void setSubtitle(String subtitle);

        io.reactivex.subjects.b_2 getResultSubject();

        ViewClickObservable getToggleRelay();

        Observable<Object> getStartClicks();

        void hideLoading();

        Observable<Boolean> getToggleClicks();
    }

    /**
     * Mutable holder for a single ServiceModeTime; the field can be reassigned after construction.
     */
    public static final class ToggleRequest {
        public ServiceModeTime request;

        public ToggleRequest(ServiceModeTime request) {
            this.request = request;
        }
    }
}
