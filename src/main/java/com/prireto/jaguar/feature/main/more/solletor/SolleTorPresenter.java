/*
 * Drives the vehicle settings screen by wiring repository, remote service, journey and click
 * streams to a SolleTorView. In onViewAttached it first navigates to Screen.VEHICLE_SETTINGS, then
 * subscribes the view to lifecycle events, secure mode availability, active VIN changes, and
 * provision configuration joined with success and failure results of the service, transport and
 * journey privacy requests. It also subscribes the view to two update request status relays, the
 * back, settings and information clicks, and journey events. Every subscription is passed to
 * addViewDisposable. Dependencies arrive once through the constructor and are kept in final
 * fields; the nested classes hold values, and SolleTorView is the contract the attached view must
 * meet.
 */
package com.prireto.jaguar.feature.main.more.solletor;

import analytics.AnalyticsTracker;
import analytics.LambdaDispatcher;
import analytics.DispatchFunction;

import animation.CombineFunction;
import animation.ConsumerDispatcher;
import animation.LoggingConsumer;
import animation.SwitchFunction;
import animation.SwitchingCallback;

import com.prireto.jaguar.api.cvp.CvpFunction;
import com.prireto.jaguar.api.journey.JourneyFunction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import app.jalvano.PelteVoAvailabilityUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.a_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.subjects.b_2;

import telberio.TelbeRioEvents;

import app.mapping.SwitchedConsumer;

import app.navigation.intents.ScreenNavigator;

import presenter.LifecycleConsumer;

import app.remote2.ActionConsumer2;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.ParkedLocationObserver;
import app.remote2.DispatchAdapter;
import app.remote2.ProvisioningRemoteService;
import app.remote2.MultiCallback;

import account.requests.ResponseMapperFunction;

import app.view.rx.ViewClickObservable;

import servicemode2.SecureModesAvailabilityUseCase;

import solletor.wiring.ServiceTogglingConsumer;
import solletor.wiring.SolleTorConsumer;
import solletor.wiring.SolleTorState;

import app.vehicle.streams.VehicleStateStream;

import feature.subscriptions.list.FeatureToggleServicesSource;

import app.toggle.VehicleStreams;

import app.ui.base.AlertPresenter;

import app.vehicle2.VehicleTypeProvider;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SolleTorPresenter extends BasePresenter {
    public final VehicleRepository vehicleRepository;
    public final AnalyticsTracker analytics;
    public final ScreenNavigator navigator;
    public final FeatureToggleServicesSource featureToggleServices;
    public final VehicleTypeProvider vehicleTypeProvider;
    public final VehicleStreams streams;
    public final Scheduler mainScheduler;
    public final Scheduler ioScheduler;
    public final ProvisioningRemoteService remoteService;
    public final PelteVoAvailabilityUseCase pelteVoAvailability;
    public final VehicleStateStream vehicleStateStream;
    public final SecureModesAvailabilityUseCase secureModesAvailabilityUseCase;
    public final TelbeRioEvents journeyEvents;

    /**
     * Only stores the dependencies; no stream is touched until onViewAttached, where mainScheduler
     * and ioScheduler are handed to the stream operators.
     */
    public SolleTorPresenter(VehicleRepository vehicleRepository,
                                    AnalyticsTracker analytics,
                                    ScreenNavigator navigator,
                                    ProvisioningRemoteService remoteService,
                                    VehicleStreams streams,
                                    FeatureToggleServicesSource featureToggleServices,
                                    VehicleTypeProvider vehicleTypeProvider,
                                    PelteVoAvailabilityUseCase pelteVoAvailability,
                                    VehicleStateStream vehicleStateStream,
                                    SecureModesAvailabilityUseCase secureModesAvailabilityUseCase,
                                    TelbeRioEvents telbeRioEvents,
                                    Scheduler mainScheduler,
                                    Scheduler ioScheduler) {
        this.vehicleRepository = vehicleRepository;
        this.vehicleTypeProvider = vehicleTypeProvider;
        this.analytics = analytics;
        this.navigator = navigator;
        this.streams = streams;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.remoteService = remoteService;
        this.pelteVoAvailability = pelteVoAvailability;
        this.featureToggleServices = featureToggleServices;
        this.vehicleStateStream = vehicleStateStream;
        this.secureModesAvailabilityUseCase = secureModesAvailabilityUseCase;
        this.journeyEvents = telbeRioEvents;
    }

    /**
     * Names three settings destinations, matching the view's openEditNickname,
     * openEditRegistration and openEvNotifications methods.
     */
    public enum SettingsAction {
        EDIT_NICKNAME,
        EDIT_REGISTRATION_NUMBER,
        EV_NOTIFICATIONS_SETTINGS
    }

    @Override
    public final void onViewAttached(Object view) {
        // The attached view must implement SolleTorView, otherwise this cast throws
        // ClassCastException.
        SolleTorView solleTorView = (SolleTorView) view;
        // Runs on every attach, before any subscription is made.
        navigator.navigateTo(Screen.VEHICLE_SETTINGS);
        addViewDisposable(new p_2<>(solleTorView.getLifecycleSubject(),
                new LifecycleConsumer(19, this), a_2.d, a_2.c)
                .subscribe());

        addViewDisposable(secureModesAvailabilityUseCase.getMaybe()
                .C(mainScheduler)
                .subscribe(new ConsumerDispatcher(23, solleTorView), new ConnectivityErrorHandler(14)));
        addViewDisposable(vehicleRepository.observeActiveVinChanged()
                .s(new MultiCallback(19, this))
                .p()
                .C(mainScheduler)
                .subscribe(new SwitchingCallback(20, solleTorView), new LoggingConsumer(11)));

        // Provision configuration updates are the first source in the combination with the request
        // results below.
        q0_2 provisionUpdate = vehicleRepository.provisionConfigurationRelay.observe();

        // Results of the service mode, transport mode and journey privacy requests
        Observable activateSuccess = remoteService.observeSuccessesByType(ServiceType.SERVICE_MODE_ON);
        Observable deactivateSuccess = remoteService.observeSuccessesByType(ServiceType.SERVICE_MODE_OFF);
        Observable secureModeOnSuccess = remoteService.observeSuccessesByType(ServiceType.TRANSPORT_MODE_ON);
        Observable secureModeOffSuccess = remoteService.observeSuccessesByType(ServiceType.TRANSPORT_MODE_OFF);
        Observable journeyPrivacyOnSuccess = remoteService.observeSuccessesByType(ServiceType.JOURNEY_PRIVACY_ON);
        Observable journeyPrivacyOffSuccess = remoteService.observeSuccessesByType(ServiceType.JOURNEY_PRIVACY_OFF);
        // The six success streams are wrapped as one source and passed through SwitchFunction(13).
        q0_2 success = new q0_2<>(io.reactivex.i.B(Arrays.asList(activateSuccess, deactivateSuccess, secureModeOnSuccess,
                secureModeOffSuccess, journeyPrivacyOnSuccess, journeyPrivacyOffSuccess)),
                new SwitchFunction(13));
        Observable activateFailure = remoteService.observeFailuresByType(ServiceType.SERVICE_MODE_ON);
        Observable deactivateFailure = remoteService.observeFailuresByType(ServiceType.SERVICE_MODE_OFF);
        Observable secureModeOnFailure = remoteService.observeFailuresByType(ServiceType.TRANSPORT_MODE_ON);
        Observable secureModeOffFailure = remoteService.observeFailuresByType(ServiceType.TRANSPORT_MODE_OFF);
        Observable journeyPrivacyOnFailure = remoteService.journeyPrivacyOn();
        Observable journeyPrivacyOffFailure = remoteService.journeyPrivacyOff();
        // The failure streams are joined by CombineFunction(15), not wrapped like the successes,
        // and are given a 500 ms timing parameter on ioScheduler.
        Observable failure = io.reactivex.i.i(Arrays.asList(activateFailure, deactivateFailure, secureModeOnFailure,
                secureModeOffFailure, journeyPrivacyOnFailure, journeyPrivacyOffFailure), new CombineFunction(15))
                .o(500L, TimeUnit.MILLISECONDS, ioScheduler);
        // Pairs provision updates with whichever request result arrives, through
        // DispatchAdapter(6), and gives each value to ServiceTogglingConsumer in mode 0 on
        // mainScheduler.
        addViewDisposable(io.reactivex.i.f(provisionUpdate,
                io.reactivex.i.y(success, failure),
                new DispatchAdapter(6))
                .C(mainScheduler)
                .subscribe(new ServiceTogglingConsumer(solleTorView, 0)));

        // These two relay subscriptions are not handed mainScheduler before subscribing, unlike
        // the other view-facing streams.
        addViewDisposable(new q0_2<>(vehicleRepository.updateRequestStatusRelay.observe(), new SwitchFunction(12))
                .subscribe(new SolleTorConsumer(solleTorView, 1)));
        addViewDisposable(new q0_2<>(vehicleRepository.remoteUpdateRequestStatusRelay.observe(), new DispatchFunction(13))
                .subscribe(new ServiceTogglingConsumer(solleTorView, 1)));

        addViewDisposable(solleTorView.getBackClicks().subscribe(new ConsumerDispatcher(22, this)));
        // Each click stream gets its own mapping function, so the merged stream below carries a
        // value that tells the three buttons apart.
        q0_2 editNicknameAction = new q0_2<>(solleTorView.getEditNicknameClicks(), new ResponseMapperFunction(15));
        q0_2 editRegistrationNumberAction = new q0_2<>(solleTorView.getRegistrationClicks(), new CvpFunction(16));
        q0_2 evNotificationsSettingsAction = new q0_2<>(solleTorView.getStatusClicks(), new JourneyFunction(9));
        // The merged clicks go through L with a 1000 ms window, and ActionConsumer2 receives both
        // the presenter and the view.
        addViewDisposable(io.reactivex.i.z(editNicknameAction, editRegistrationNumberAction, evNotificationsSettingsAction)
                .L(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new ActionConsumer2(7, this, solleTorView)));
        addViewDisposable(solleTorView.getInformationClicks().C(mainScheduler)
                .subscribe(new SolleTorConsumer(solleTorView, 0)));
        // A second subscription to active VIN changes, this one mapped through
        // LambdaDispatcher(22) and delivered to SwitchedConsumer.
        addViewDisposable(vehicleRepository.observeActiveVinChanged()
                .K((io.reactivex.functions.Function) new LambdaDispatcher(22, this))
                .C(mainScheduler)
                .subscribe(new SwitchedConsumer(19, solleTorView)));

        // Journey events are handed ioScheduler first and mainScheduler second, and each one
        // reaches ParkedLocationObserver with the view.
        addViewDisposable(journeyEvents.events
                .J(ioScheduler)
                .C(mainScheduler)
                .subscribe(new ParkedLocationObserver(20, solleTorView)));
    }

    /**
     * Fields are not final, so a holder can be changed after it is built.
     */
    public static final class SolleTorFlags {
        public boolean sharedFlag;
        public boolean secondFlag;
        public boolean thirdFlag;

        public SolleTorFlags(boolean sharedFlag, boolean secondFlag, boolean thirdFlag) {
            this.sharedFlag = sharedFlag;
            this.secondFlag = secondFlag;
            this.thirdFlag = thirdFlag;
        }

    }

    /**
     * Pairs a provision configuration with a service toggle status in final fields, so a value
     * stays fixed once built.
     */
    public static final class ProvisionToggleStatus {
        public final ProvisionConfiguration provisionConfiguration;
        public final ServiceToggleStatus serviceToggleStatus;

        public ProvisionToggleStatus(ProvisionConfiguration provisionConfiguration, ServiceToggleStatus toggleStatus) {
            this.provisionConfiguration = provisionConfiguration;
            this.serviceToggleStatus = toggleStatus;
        }
    }

    /**
     * The constructor takes a raw Set and stores that same reference in the typed field, so later
     * changes to the caller's set show through here.
     */
    public static final class ServiceSubscriptionState {
        public Set<ServiceName> subscribedServices;
        public VehicleType vehicleType;

        public ServiceSubscriptionState(Set subscribedServices, VehicleType vehicleType) {
            this.subscribedServices = subscribedServices;
            this.vehicleType = vehicleType;
        }

    }

    /**
     * Contract the presenter needs: click and lifecycle sources go in, and show, hide, enable and
     * open commands come out. Most visibility commands come in show/hide pairs that the caller
     * must keep balanced.
     */
    public interface SolleTorView extends AlertPresenter.AlertView {
        ViewClickObservable getEditNicknameClicks();

        ViewClickObservable getRegistrationClicks();

        ViewClickObservable getStatusClicks();

        ViewClickObservable getInformationClicks();

        /**
         * Source for the LifecycleConsumer subscription made at the start of onViewAttached.
         */
        b_2 getLifecycleSubject();

        Observable<Object> getBackClicks();

        void showSettings();

        void showNoSettings();

        void showPrimarySetting();

        void hidePrimarySetting();

        void showSecondarySetting();

        void hideSecondarySetting();

        void showRecordJourneysToggle();

        void hideRecordJourneysToggle();

        void showWakeUpTimerToggle();

        void hideWakeUpTimerToggle();

        void showRemoteSection();

        void hideRemoteSection();

        /**
         * The primary, secondary and tertiary enable flags are set separately, one call for each
         * setting.
         */
        void setPrimaryEnabled(boolean enabled);

        void setSecondaryEnabled(boolean enabled);

        void setTertiaryEnabled(boolean enabled);

        void openEditNickname();

        void openEditRegistration();

        void openEvNotifications();

        void onTransportModeEvent();

        void setPrivacyModeOn(boolean on);

        void setPrivacyModeOff(boolean off);

        /**
         * Receives the state built from the combined provision and request result streams.
         */
        void renderServiceToggles(SolleTorState state);

        void onServiceRequest(boolean enabled);

        void showBackNavigation();

        void hideBackNavigation();

        void setHeaderText(int textId);

        // The PIN header's text, asked for by journey recording.
        default void showMessage(int messageResId) {
            setHeaderText(messageResId);
        }
    }
}
