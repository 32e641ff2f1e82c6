/*
 * Drives the stolen-vehicle alert card. It combines the assistance repository's contact info with
 * its assistance-available stream, the environment repository's portal URL and the vehicle
 * repository's active vehicle attributes with the view's call and tracking clicks. Every pipeline
 * is built in onViewAttached, switched to uiScheduler before its subscriber runs and added to
 * detachDisposables, so they all share one lifetime. observeCallAvailability feeds the button
 * state and both click streams.
 */
package com.prireto.jaguar.feature.main.stolenalert;

import analytics.AnalyticsTracker;

import animation.LambdaDispatcher;
import animation.LoggingConsumer;

import app.callback.CombinedResultFunction;

import app.remote.climate.RemoteActionConsumer;

import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import app.auth.tokens.ResultMapper;

import app.environment.EnvironmentRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.q1_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;

import app.mapping.SwitchedFunctions;

import app.navigation.intents.ScreenNavigator;

import app.remote2.ActionConsumer;
import app.remote2.MultiFunctionAdapter;
import app.remote2.RxDispatcher;
import app.remote2.RxFunctionAdapter;

import account.requests.ResponseMapperFunction;
import account.requests.SwitchConsumer;

import app.toggle.ToggleCallbacks;

/**
 * Keeps only the collaborators passed to its constructor; all other state lives in the
 * subscriptions created on attach.
 */
public final class StolenAlertPresenter extends BasePresenter<StolenAlertPresenter.View> {
    public final AnalyticsTracker analytics;
    public final AssistanceRepository assistanceRepository;
    public final EnvironmentRepository environmentRepository;
    public final ScreenNavigator routerRepository;
    public final n_2 uiScheduler;
    public final VehicleRepository vehicleRepository;

    /**
     * Contract the card view fulfils: two click streams as inputs and five rendering or action
     * calls as outputs.
     */
    public interface View {
        q1_2 callClicks();

        void dialNumber(String number);

        q1_2 trackingClicks();

        void setCallEnabled(boolean enabled);

        void showDetail(String text);

        void openUrl(String url);

        void showVin(String vin);
    }

    /** The view as the presenter's callbacks address it; the card views implement it. */
    public interface View2 extends View {
    }

    public StolenAlertPresenter(AssistanceRepository assistanceRepository, EnvironmentRepository environmentRepository, VehicleRepository vehicleRepository, ScreenNavigator routerRepository, AnalyticsTracker analytics, n_2 uiScheduler) {
        this.assistanceRepository = assistanceRepository;
        this.environmentRepository = environmentRepository;
        this.vehicleRepository = vehicleRepository;
        this.routerRepository = routerRepository;
        this.analytics = analytics;
        this.uiScheduler = uiScheduler;
    }

    /**
     * Builds a new stream on every call from the contact-info subject and the assistance-available
     * stream. onViewAttached calls it three times, so each of its pipelines subscribes to its own
     * copy rather than sharing one.
     */
    public final io.reactivex.i<Boolean> observeCallAvailability() {
        io.reactivex.i availability = io.reactivex.i.f(new q0_2<>(this.assistanceRepository.contactInfoSubject, new LambdaDispatcher(22)), this.assistanceRepository.observeAssistanceAvailable(), new RxDispatcher(12));
        return availability;
    }

    @Override
    public final void onViewAttached(View view) {
        // Navigation to the stolen screen is requested on every attach, before any subscription is
        // made.
        this.routerRepository.navigateTo(Screen.STOLEN);
        // Delivered on uiScheduler because the subscriber is handed the view as well as the
        // presenter.
        this.detachDisposables.c(observeCallAvailability().C(this.uiScheduler).subscribe(new com.prireto.jaguar.api.journey.ActionConsumer(13, this, view)));
        // Call clicks are combined with a separate availability stream first; the contact info is
        // joined in at the next step.
        io.reactivex.i availableCallClicks = new w_2<>(io.reactivex.i.f(view.callClicks(), observeCallAvailability(), new CombinedResultFunction(3)), new MultiFunctionAdapter(13));
        // The uiScheduler switch comes after all joins, so only the final subscriber runs on it.
        Disposable callDisposable = availableCallClicks.S(new q0_2<>(this.assistanceRepository.contactInfoSubject, new ResultMapper(25)), new app.vehicle2.CombinedResultFunction(9)).C(this.uiScheduler).subscribe(new ActionConsumer(11, this, view));
        this.detachDisposables.c(callDisposable);
        io.reactivex.i availableTrackingClicks = new w_2<>(io.reactivex.i.f(view.trackingClicks(), observeCallAvailability(), new RxFunctionAdapter(9)), new SwitchedFunctions(12));
        // Same shape as the call pipeline, but the portal URL subject is joined in instead of the
        // contact info.
        this.detachDisposables.c(availableTrackingClicks.S(this.environmentRepository.portalUrlSubject, new ToggleCallbacks(6)).C(this.uiScheduler).subscribe(new SwitchConsumer(17, this, view)));
        // Unlike the other pipelines, this one passes a second consumer to subscribe, so its
        // errors go to LoggingConsumer.
        s0_2 activeVehicleAttributes = io.reactivex.i.of(this.vehicleRepository.observeActiveVehicleAttributes()).C(this.uiScheduler);
        this.detachDisposables.c(new q0_2<>(activeVehicleAttributes, new ResponseMapperFunction(19)).C(this.uiScheduler).subscribe(new RemoteActionConsumer(3, view), new LoggingConsumer(22)));
    }
}
