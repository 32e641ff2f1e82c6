/*
 * Connects an assistance screen to vehicle, service and availability data and to its two call
 * buttons. onViewAttached reports the CALL_ASSISTANCE screen, then subscribes the view to
 * active-VIN changes, a services source and assistance availability. Each of the two click streams
 * passes through a 500 ms step and a CallFunction bound to this presenter. It then reaches an
 * error consumer that holds the view, a mapping step, and finally a consumer plus an error logger.
 * Every subscription is passed to addDetachDisposable, so none is kept in a field of this class.
 */
package com.prireto.jaguar.feature.more.assistance;

import actions.ViewUpdateConsumer;

import analytics.AnalyticsTracker;

import callbacks.CallFunction;
import callbacks.CallRequestConsumer;

import app.view.rx.ViewClickObservable;

import com.prireto.jaguar.api.journey.IndexedFunction;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import consumers.CallConsumer;

import errors.CallErrorConsumer;

import failures.RequestFailureConsumer;

import app.mapping.SwitchingFunction;
import handlers.SwitchingMapper;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.n_2;

import java.util.concurrent.TimeUnit;

import loading.RequestErrorConsumer;

import animation.ErrorLoggingConsumer;

import app.navigation.intents.ScreenNavigator;

import requests.RequestResultFunction;

import rxfunctions.ResultFunction;

import feature.subscriptions.list.FeatureToggleServicesSource;

import app.ui.base.AlertPresenter;

import vehicles.VinChangeConsumer;

public final class AssistancePresenter extends BasePresenter {
    public final VehicleRepository vehicleRepository;
    public final AnalyticsTracker settings;
    public final ScreenNavigator analytics;
    /**
     * Passed to C on the VIN stream and to observeOn on the availability stream; the click chains
     * do not receive it.
     */
    public final n_2 scheduler;
    public final AssistanceRepository assistanceRepository;
    public final FeatureToggleServicesSource journeyRepository;

    /**
     * Parameter order differs from field order: the scheduler comes last here but is assigned
     * before the two repositories.
     */
    public AssistancePresenter(VehicleRepository vehicleRepository, AnalyticsTracker settings, ScreenNavigator analytics, AssistanceRepository assistanceRepository, FeatureToggleServicesSource journeyRepository, n_2 scheduler) {
        this.vehicleRepository = vehicleRepository;
        this.settings = settings;
        this.analytics = analytics;
        this.scheduler = scheduler;
        this.assistanceRepository = assistanceRepository;
        this.journeyRepository = journeyRepository;
    }

    @Override
    public final void onViewAttached(Object obj) {
        AssistanceView assistanceView = (AssistanceView) obj;
        // Runs on every attach, so the screen is reported once per attach.
        this.analytics.navigateTo(Screen.CALL_ASSISTANCE);
        i vinChanges = this.vehicleRepository.observeActiveVinChanged().C(this.scheduler);
        addDetachDisposable(vinChanges.subscribe(new VinChangeConsumer(2, assistanceView)));
        i services = this.journeyRepository.getMaybe();
        SwitchingMapper servicesMapper = new SwitchingMapper(25, assistanceView);
        // Subscribed with no consumer argument, so the view reaches this chain only through the
        // SwitchingMapper, which holds it.
        addDetachDisposable(new q0_2<>(services, servicesMapper).subscribe());
        addDetachDisposable(this.assistanceRepository.observeAssistanceAvailable().observeOn(this.scheduler).subscribe(new ViewUpdateConsumer(5, assistanceView)));
        // Both button streams wait 500 ms before the request is made; errors are shown in the view
        i callClicks = assistanceView.callStream();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        i calls = callClicks.L(500L, unit).s(new CallFunction(4, this)).s(new ResultFunction(19));
        CallErrorConsumer callErrorConsumer = new CallErrorConsumer(24, assistanceView);
        // d and c are shared static values, reused by both click chains in the same argument
        // slots.
        io.reactivex.internal.functions.a_2.m_2 d = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 c = io.reactivex.internal.functions.a_2.c;
        // The error consumer takes the third slot of p_2, between d and c; the request chain below
        // uses the same shape.
        p_2 callsWithErrors = new p_2<>(calls, d, callErrorConsumer, c);
        SwitchingFunction callResultFunction = new SwitchingFunction(23, assistanceView);
        // CallConsumer receives both this presenter and the view, and ErrorLoggingConsumer is the
        // subscription's error handler.
        addDetachDisposable(new d1_2<>(callsWithErrors, callResultFunction).subscribe(new CallConsumer(14, this, assistanceView), new ErrorLoggingConsumer(25)));
        // Shares the 500 ms step and CallFunction with the call chain, but finishes with
        // IndexedFunction instead of ResultFunction.
        i callRequests = assistanceView.callRequestStream().L(500L, unit).s(new CallFunction(4, this)).s(new IndexedFunction(16));
        RequestErrorConsumer requestErrorConsumer = new RequestErrorConsumer(6, assistanceView);
        p_2 callRequestsWithErrors = new p_2<>(callRequests, d, requestErrorConsumer, c);
        RequestResultFunction requestResultFunction = new RequestResultFunction(1, assistanceView);
        addDetachDisposable(new d1_2<>(callRequestsWithErrors, requestResultFunction).subscribe(new CallRequestConsumer(11, this, assistanceView), new RequestFailureConsumer(26)));
    }

    /**
     * callStream and callRequestStream feed the two click chains; the remaining methods let
     * consumers update the screen.
     */
    public interface AssistanceView extends AlertPresenter.AlertView {
        void showAlert(String text);

        void showPhoneNumber(String number);

        void setButtonEnabled(boolean enabled);

        void setLoading(boolean loading);

        void hideLoading();

        void showError();

        void showSuccess();

        ViewClickObservable callRequestStream();

        ViewClickObservable callStream();
    }
}
