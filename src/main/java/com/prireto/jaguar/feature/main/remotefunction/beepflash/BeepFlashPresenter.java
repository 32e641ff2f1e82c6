/*
 * A screen presenter for the HBLF remote service. On attach it wires three streams, each observed
 * on the injected scheduler and disposed on detach: delay messages from observePosition, view
 * updates mapped from the HBLF function state, and the view's button clicks, which are mapped and
 * dispatched back to this presenter. onSubscriptionChanged records an analytics event and sends an
 * HBLF request with a walk-away action. That request goes through a TimeoutTransformer and a
 * RemoteServiceObserver, both built from the client and the REMOTE_BEEP_AND_FLASH type.
 * observeFeature reports availability, which starts TRUE.
 */
package com.prireto.jaguar.feature.main.remotefunction.beepflash;

import analytics.AnalyticsTracker;

import com.prireto.jaguar.api.cvp.SwitchMapper;
import animation.ViewConsumers;

import app.common.ViewUpdateConsumer;

import app.errors.ClickErrorLogger;

import app.remote.resources.RemoteControlView;

import app.remote2.PositionListener;
import app.remote.service.RemoteErrorHandler;
import app.remote.service.RemoteErrorLogger;
import app.remote2.RemoteFunctionPresenter;
import app.remote2.RemoteServiceObserver;
import app.remote2.TimeoutTransformer;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.n_2;
import io.reactivex.subjects.BehaviorSubject;

public final class BeepFlashPresenter extends BaseRemotePresenter {
    /**
     * It starts TRUE, and nothing in this class changes it.
     */
    public final BehaviorSubject<Boolean> available = BehaviorSubject.createDefault(Boolean.TRUE);
    public final RemoteFunctionPresenter subscriptionService;
    public final AnalyticsTracker eventTracker;
    public final n_2 scheduler;

    public BeepFlashPresenter(
            RemoteFunctionPresenter subscriptionService,
            AnalyticsTracker eventTracker,
            n_2 scheduler) {
        // The HBLF service name is passed to the base presenter, and every state lookup here uses
        // that same name.
        super(subscriptionService, ServiceName.HBLF);
        this.subscriptionService = subscriptionService;
        this.eventTracker = eventTracker;
        this.scheduler = scheduler;
    }

    @Override
    public final void onViewAttached(Object contract) {
        // The contract must be a BeepFlashContract. Any other object makes this cast throw a
        // ClassCastException.
        BeepFlashContract view = (BeepFlashContract) contract;

        addDetachDisposable(observePosition()
                .C(scheduler)
                .subscribe(new ViewConsumers(29, view), new RemoteErrorLogger(16)));

        // This is the same HBLF state subject that observePosition reads, so both streams react to
        // the same state changes.
        io.reactivex.subjects.a_2<BaseRemotePresenter.FunctionState> serviceState = getOrCreateState(ServiceName.HBLF);

        addDetachDisposable(new q0_2<>(serviceState, new SwitchMapper(18))
                .C(scheduler)
                .subscribe(new ViewUpdateConsumer(27, view), new RemoteErrorHandler(13)));

        // In BeepFlashView these clicks come from the button presenter's remoteButtonClicks chain.
        i<RemoteButtonInteraction> clickStream = view.remoteButtonClicks();
        addDetachDisposable(new q0_2<>(clickStream, new RemoteResultMapper(15))
                .C(scheduler)
                .subscribe(new DispatchingCallback(24, this), new ClickErrorLogger(18)));
    }

    @Override
    public final void onSubscriptionChanged(ServiceName ignored, ServiceAction action) {
        // The event is tracked on every call, before the request is sent. Both arguments are
        // ignored: the request always names HBLF with a new walk-away action.
        eventTracker.track(Event.START_BEEP_FLASH);
        RemoteFunctionPresenter client = subscriptionService;
        io.reactivex.o request = client.requestService(ServiceName.HBLF,
                new ServiceAction.ServiceActionWalkAway());
        ServiceType type = ServiceType.REMOTE_BEEP_AND_FLASH;
        request.c(new TimeoutTransformer(client, type)).subscribe(new RemoteServiceObserver(client, type));
    }

    @Override
    public final i<Boolean> observeFeature() {
        return io.reactivex.i.of(available);
    }

    /**
     * The message for a delayed HBLF request: still working on it after a short delay, a later
     * notification after a long one. Other states give nothing.
     */
    public final i<Integer> observePosition() {
        io.reactivex.subjects.a_2<BaseRemotePresenter.FunctionState> states = getOrCreateState(ServiceName.HBLF);
        // For example, a FunctionState whose state is DELAYED yields remote_still_in_progress, and
        // one in LONG_DELAYED yields remote_notif_headsup.
        return io.reactivex.i.of(states
                .map(functionState -> functionState.state)
                .filter(state -> state == BaseRemotePresenter.FeatureState.DELAYED
                        || state == BaseRemotePresenter.FeatureState.LONG_DELAYED)
                .map(state -> state == BaseRemotePresenter.FeatureState.DELAYED
                        ? R.string.remote_still_in_progress : R.string.remote_notif_headsup));
    }

    /**
     * showReminder is the one display call with no BeepFlashView default that feeds the button
     * state.
     */
    public interface BeepFlashContract extends PositionListener, RemoteControlView {
        void showReminder();
    }

    /**
     * The feature states as the beep-and-flash screen shows them, on the contract's display calls.
     */
    public interface BeepFlashView extends BeepFlashContract {
        void showIdle();

        void showSucceeded();

        void showMessage(int resId);

        /**
         * These defaults map other state names onto four display calls. showDelayed and
         * showFailure both end in showMessage, so in BeepFlashView each leaves the button in
         * FAILED.
         */
        default void showOff() {
            showIdle();
        }

        default void showLoading() {
            showProgress();
        }

        default void showInProgress() {
            showProgress();
        }

        default void showSuccess() {
            showSucceeded();
        }

        default void showDelayed(int resId) {
            showMessage(resId);
        }

        default void showFailure(int resId) {
            showMessage(resId);
        }
    }
}
