/*
 * Drives the health screen. When a view attaches, the presenter registers it, navigates to
 * Screen.HEALTH and builds one stream that joins the user's preferences, the active vehicle's
 * status, its fuel type and its vehicle type into a VehicleSummary. Each summary is passed with
 * the view to HealthFactory.makeDiagnosticReportAndAlert. The resulting disposable goes to
 * addDisposable, so the base presenter holds the subscription.
 */
package com.prireto.jaguar.feature.health;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelType;
import com.prireto.jaguar.router.Screen;

import app.feature.AlertDisplayContext;
import app.feature.HealthFactory;

import app.ui.ConnectivityMonitor;
import app.ui.base.RequestPresenter;

import app.user.UserInfoRepository;
import app.vehicle2.VehicleTypeProvider;
import app.navigation.intents.ScreenNavigator;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.ArrayList;

public final class HealthAlertPresenter extends RequestPresenter<HealthAlertPresenter.HealthAlertView> {

    /**
     * Source of UserInfo. Only its user preferences feed the summary, and from those only the
     * units string is kept.
     */
    public final UserInfoRepository statusProvider;
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final ScreenNavigator navigator;
    public final VehicleRepository vehicleRepository;
    /**
     * Supplies the vehicle type through getMaybe(), the fourth source in the combined stream.
     */
    public final VehicleTypeProvider userSettings;

    public HealthAlertPresenter(
            ConnectivityMonitor connectivityMonitor,
            UserInfoRepository statusProvider,
            VehicleRepository vehicleRepository,
            ScreenNavigator navigator,
            VehicleTypeProvider userSettings,
            Scheduler subscribeScheduler,
            Scheduler observeScheduler) {
        // observeScheduler is both given to the base class and kept locally. The local copy is
        // applied to the health stream in onViewAttached.
        super(connectivityMonitor, observeScheduler);
        this.statusProvider = statusProvider;
        this.vehicleRepository = vehicleRepository;
        this.navigator = navigator;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.userSettings = userSettings;
    }

    @Override
    public final void onViewAttached(HealthAlertView view) {
        // The view is registered with the base presenter before navigation and before the stream
        // starts. This way, summaries delivered later find the view already attached.
        subscribeTo(view);
        navigator.navigateTo(Screen.HEALTH);
        // Combines user preferences, status, fuel type and type of the active vehicle
        addDisposable(io.reactivex.i.c(
                new q0_2<>(statusProvider.getUserInfo(), UserInfo::getUserPreferences),
                vehicleRepository.observeActiveVinChanged().K(vehicleRepository::observeVehicleStatus),
                new q0_2<>(
                        vehicleRepository.observeActiveVinChanged().K(vehicleRepository::observeVehicleAttributesForVin),
                        attributes -> attributes.getFuelType()),
                userSettings.getMaybe(),
                VehicleSummary::new)
                .J(subscribeScheduler)
                .C(observeScheduler)
                .subscribe(
                        summary -> HealthFactory.makeDiagnosticReportAndAlert(summary, view),
                        throwable -> { }));
    }

    /**
     * Immutable snapshot combining one emission from each of the four sources. A new instance is
     * built for each combination the stream emits.
     */
    public static final class VehicleSummary {
        public final VehicleStatus vehicleStatus;
        public final FuelType fuelType;
        public final String unitsOfMeasurement;
        public final VehicleType vehicleType;

        public VehicleSummary(
                UserInfo.UserPreferences userPreferences,
                VehicleStatus vehicleStatus,
                FuelType fuelType,
                VehicleType vehicleType) {
            // Dereferences userPreferences immediately, so a null preferences value throws here
            // while the summary is being built.
            this.unitsOfMeasurement = userPreferences.getUnitsOfMeasurement();
            this.vehicleStatus = vehicleStatus;
            this.fuelType = fuelType;
            this.vehicleType = vehicleType;
        }
    }

    /**
     * The view receives the ready alert holders along with an AlertDisplayContext. It also
     * inherits the alert and network-error callbacks of the base presenter types.
     */
    public interface HealthAlertView extends app.ui.base.AlertPresenter.AlertView2, RequestPresenter.NetworkErrorView {
        void showAlerts(
                ArrayList holders,
                AlertDisplayContext alertDisplayContext
        );
        void showLoading();
    }
}
