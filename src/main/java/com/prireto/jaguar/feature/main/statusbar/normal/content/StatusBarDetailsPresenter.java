/*
 * Feeds the status bar details view from several vehicle streams once a view is attached.
 * attachView registers four subscriptions through addViewDisposable: the vin stream, the refresh
 * status stream, the alert stream paired with a CallbackDispatcher over the ChargeResources, and
 * one combined subscription. The combined subscription is built from the alarm use case, the range
 * holder's active-vehicle stream and a SwitchedConsumer bound to this presenter. Each chain is
 * handed the injected scheduler before subscribing, and each pairs a view-bound consumer with its
 * own error consumer.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import app.callback.MultiDispatcher;

import animation.LoggingConsumer;

import chargebutton.ViewActionConsumer;

import app.remote.climate.RemoteActionConsumer;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.base.BasePresenter;

import app.core.ActionDispatcher;
import app.core.LastContactedTimeView;
import app.core.StatusView;

import app.main2.RefreshStatusUseCase;
import app.main2.VehicleAlarmStatusUseCase;
import app.main2.VehicleIdCache;
import app.main2.VehicleRepositoryHolder;
import app.main2.VehicleStatusCombiner;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.q0_2;

import app.mapping.SwitchedConsumer;

import app.messages.ErrorLogConsumer;

import app.provider.CallbackDispatcher;

import app.range.ChargeResources;
import app.range.RangeIconValue;

import app.remote2.ToggleLoggingConsumer;
import app.remote2.MultiFunction;

import app.auth.tokens.DispatchHandler;

import app.vehicle2.VehicleSubscriptionMapper;

public final class StatusBarDetailsPresenter extends BasePresenter<StatusBarDetailsPresenter.DetailsView> {

    /**
     * Besides the three methods declared here, an implementation must also satisfy
     * LastContactedTimeView and StatusView, whose methods StatusBarDetailsView overrides.
     */
    public static interface DetailsView extends LastContactedTimeView, StatusView {
        void showVehicleAlert(RangeIconValue rangeIconValue);
        void showSecurityStatus(SecurityStatus status);

        void showMovingIcon();
    }

    public final VehicleIdCache vehicleRepository;
    public final RefreshStatusUseCase statusRepository;
    public final VehicleStatusCombiner alertRepository;
    public final VehicleRepositoryHolder rangeRepository;
    public final VehicleAlarmStatusUseCase lastContactRepository;
    public final Scheduler scheduler;
    public final ChargeResources securityMapper;

    public StatusBarDetailsPresenter(VehicleIdCache vehicleRepository, RefreshStatusUseCase statusRepository,
                                     VehicleStatusCombiner alertRepository, VehicleRepositoryHolder rangeRepository,
                                     VehicleAlarmStatusUseCase lastContactRepository, Scheduler scheduler, ChargeResources securityMapper) {
        super();
        this.vehicleRepository = vehicleRepository;
        this.statusRepository = statusRepository;
        this.alertRepository = alertRepository;
        this.rangeRepository = rangeRepository;
        this.lastContactRepository = lastContactRepository;
        this.scheduler = scheduler;
        this.securityMapper = securityMapper;
    }

    @Override
    public final void attachView(DetailsView view) {
        // The base attachView runs before any subscription is registered through
        // addViewDisposable.
        super.attachView(view);

        // The vin stream goes to a RemoteActionConsumer bound to the view, and its failures go to
        // a LoggingConsumer.
        Observable lastContactedTime = vehicleRepository.vinStream.observeOn(scheduler);
        addViewDisposable(lastContactedTime.subscribe(new RemoteActionConsumer(2, view), new LoggingConsumer(21)));
        addViewDisposable(statusRepository.observe().C(scheduler)
                .subscribe(new DispatchHandler(3, view), new ErrorLogConsumer(22)));

        Observable alerts = alertRepository.observe();
        ChargeResources rangeResources = this.securityMapper;
        // The CallbackDispatcher is built around the ChargeResources held in securityMapper. That
        // field is used nowhere else in this class.
        CallbackDispatcher rangeMapper = new CallbackDispatcher(23, rangeResources);
        addViewDisposable(new q0_2<>(alerts, rangeMapper)
                .C(scheduler)
                .subscribe(new ActionDispatcher(0, view), new ToggleLoggingConsumer(20)));

        // Each vehicle from observeActiveVinChanged is passed through MultiDispatcher with this use
        // case, then through MultiFunction.
        VehicleAlarmStatusUseCase alarmUseCase = this.lastContactRepository;
        Observable alarmVehicles = alarmUseCase.vehicleRepository.observeActiveVinChanged()
                .s(new MultiDispatcher(19, alarmUseCase));
        MultiFunction alarmMapper = new MultiFunction(6);
        // The alarm chain is only assembled here and is not subscribed on its own. Its sole use is
        // as the first input of the combined subscription below.
        m_2 lastContactAlarm = new q0_2<>(alarmVehicles, alarmMapper).p();

        // The same VehicleRepository instance is both observed and handed to
        // VehicleSubscriptionMapper.
        VehicleRepositoryHolder repositoryHolder = this.rangeRepository;
        io.reactivex.i vehicles = repositoryHolder.vehicleRepository.observeActiveVinChanged();
        VehicleRepository repository = repositoryHolder.vehicleRepository;
        Observable statusVehicles = vehicles.s(new VehicleSubscriptionMapper(repository, 3));
        // statusMapper does for the status chain what alarmMapper does for the alarm chain. The
        // combined result reaches the view through ViewActionConsumer, and its errors go to
        // LoggingConsumer.
        MultiFunction statusMapper = new MultiFunction(5);

        // Watches if any of these changes
        addViewDisposable(io.reactivex.i.f(lastContactAlarm, new q0_2<>(statusVehicles, statusMapper).F(), new SwitchedConsumer(1, this))
                .C(scheduler)
                .subscribe(new ViewActionConsumer(5, view), new LoggingConsumer(21)));
    }

    /**
     * Mutable holder for a lock flag and a SecurityStatus. Because it is a non-static inner class,
     * an instance can only be created with an enclosing StatusBarDetailsPresenter.
     */
    public final class SecurityInfo {
        public boolean locked;

        public SecurityStatus status;

        public SecurityInfo(boolean locked, SecurityStatus status) {
            this.locked = locked;
            this.status = status;
        }
    }

}
