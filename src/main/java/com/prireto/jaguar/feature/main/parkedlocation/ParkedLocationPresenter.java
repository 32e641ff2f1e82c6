/*
 * Runs the parked-location screen for the HBLF remote service. When a ParkedLocationView attaches,
 * the presenter navigates to the PARKED_LOCATION screen. It then connects the view's callbacks to
 * many streams: location clicks, view events, active vehicle attributes, the vehicle position, the
 * fine-location permission result, market availability, feature-toggled services and the function
 * states kept by BaseRemotePresenter. Every subscription goes through addDetachDisposable, and
 * every chain is given observeScheduler before it subscribes. Separately, onSubscriptionChanged
 * logs an analytics event and sends a walk-away beep-and-flash request through the
 * RemoteFunctionPresenter, which also acts as the request controller.
 */
package com.prireto.jaguar.feature.main.parkedlocation;

import app.remote2.ChainedCallback;
import app.remote2.ConnectivityErrorHandler;
import remote.LocateFunction;
import app.remote2.ParkedLocationObserver;
import app.remote2.RemoteFunctionPresenter;
import remote.RemoteRxDispatcher;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.TimeoutTransformer;
import app.remote2.RemoteServiceObserver;

import app.remote.resources.RemoteControlView;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.journey.JourneyActionConsumer;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.router.Screen;

import di.providers.ParkedLocationConsumer;

import airquality.AirQualityItem;
import airquality.DialDataMapper;

import animation.ConsumerDispatcher;
import animation.ErrorLoggingConsumer;
import animation.LambdaDispatcher;
import animation.LoggingConsumer;
import animation.MultiActionConsumer;
import animation.SwitchingCallback;

import app.recommendation.RecommendationForView;
import app.recommendation.RecommendationSwitchMaps;

import app.mapping.DispatchingFunction;
import app.mapping.ErrorConsumer;
import app.mapping.SwitchedConsumer;
import app.mapping.SwitchedFunctions;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.n_2;

import account.requests.SwitchConsumer;

import analytics.AnalyticsTracker;
import analytics.DispatchFunction;

import app.aqi.AqiMarketStatusUseCase;
import app.auth.tokens.DispatchHandler;
import app.auth.tokens.ResultMapper;
import app.cac.CacMarketAvailabilityUseCase;
import app.dranovo.ReactiveLambda;
import control.VehicleRxDispatcher;
import dispatch.RxDispatcher;
import events.EventConsumer;
import journeymap.ActionConsumer;
import app.messages.ErrorLogConsumer;
import app.navigation.intents.ScreenNavigator;
import app.provider.CallbackDispatcher;
import app.resources.ResourceProvider;
import app.di.features.SingleProvider;
import app.vehicle.airquality.AirQualityMonitor;
import app.vehicle5.VehiclePositionSource;
import app.view.rx.ViewClickObservable;

import feature.subscriptions.list.FeatureToggleServicesSource;

import java.util.List;

import permission.PermissionManager;

public final class ParkedLocationPresenter extends BaseRemotePresenter {
    /**
     * Passed to super and also kept here, because onSubscriptionChanged uses it as the
     * AbstractRemoteFunctionController that builds, times and observes the beep-and-flash request.
     */
    public final RemoteFunctionPresenter remoteFunctionPresenter;
    public final SingleProvider singleProvider;
    public final VehicleRepository vehicleRepository;
    public final PermissionManager permissionManager;
    public final ScreenNavigator screenNavigator;
    public final AnalyticsTracker analyticsTracker;
    public final ResourceProvider resourceProvider;
    public final VehiclePositionSource vehiclePositionSource;
    public final FeatureToggleServicesSource featureToggleServicesSource;
    public final CacMarketAvailabilityUseCase cacMarketAvailabilityUseCase;
    /**
     * observeScheduler and backgroundScheduler have the same type. The constructor takes
     * observeScheduler first, so swapping those two arguments still compiles but changes where
     * every chain delivers its results.
     */
    public final n_2 observeScheduler;
    public final RecommendationSwitchMaps recommendationSwitchMaps;
    public final AqiMarketStatusUseCase aqiMarketStatusUseCase;
    public final DialDataMapper dialDataMapper;
    /**
     * Only the market-availability chain in onViewAttached uses this scheduler.
     */
    public final n_2 backgroundScheduler;
    public final AirQualityMonitor airQualityMonitor;

    /**
     * The contract holds two kinds of members: display callbacks the presenter drives, and input
     * streams it reads in onViewAttached. remoteButtonClicks is not declared here, so it comes
     * from RemoteControlView.
     */
    public interface ParkedLocationView extends RemoteControlView {
        void hideLoading();

        void setBeepEnabled(boolean enabled);

        void setFlashEnabled(boolean enabled);

        void setLocateEnabled(boolean enabled);

        void showAddress(String address);

        void showError();

        void showJourneys(List<AirQualityItem> items);

        void showLoading();

        void showLocation(double latitude, double longitude);

        void showMessage(String message);

        void showPermissionDenied();

        void showVehicleList(List<RecommendationForView> items);

        void showRecommendationsDialog();

        /**
         * These four input streams, plus remoteButtonClicks, are the only ways the view reports
         * user actions to the presenter.
         */
        i<Object> eventStream();

        ViewClickObservable locationStream();

        io.reactivex.subjects.b_2 viewSubject();

        ViewClickObservable vehicleStateStream();
    }

    public ParkedLocationPresenter(RemoteFunctionPresenter remoteFunctionPresenter, SingleProvider singleProvider, VehicleRepository vehicleRepository, PermissionManager permissionManager, ScreenNavigator screenNavigator, ResourceProvider resourceProvider, AnalyticsTracker analyticsTracker, VehiclePositionSource vehiclePositionSource, FeatureToggleServicesSource featureToggleServicesSource, CacMarketAvailabilityUseCase cacMarketAvailabilityUseCase, n_2 observeScheduler, n_2 backgroundScheduler, RecommendationSwitchMaps recommendationSwitchMaps, AqiMarketStatusUseCase aqiMarketStatusUseCase, DialDataMapper dialDataMapper, AirQualityMonitor airQualityMonitor) {
        // HBLF must match the name used for getOrCreateState in onViewAttached and for
        // requestService in onSubscriptionChanged; otherwise the state the view shows and the
        // request being sent refer to different services.
        super(remoteFunctionPresenter, ServiceName.HBLF);
        this.remoteFunctionPresenter = remoteFunctionPresenter;
        this.singleProvider = singleProvider;
        this.vehicleRepository = vehicleRepository;
        this.permissionManager = permissionManager;
        this.screenNavigator = screenNavigator;
        this.analyticsTracker = analyticsTracker;
        this.resourceProvider = resourceProvider;
        this.vehiclePositionSource = vehiclePositionSource;
        this.featureToggleServicesSource = featureToggleServicesSource;
        this.cacMarketAvailabilityUseCase = cacMarketAvailabilityUseCase;
        this.observeScheduler = observeScheduler;
        this.recommendationSwitchMaps = recommendationSwitchMaps;
        this.aqiMarketStatusUseCase = aqiMarketStatusUseCase;
        this.dialDataMapper = dialDataMapper;
        this.backgroundScheduler = backgroundScheduler;
        this.airQualityMonitor = airQualityMonitor;
    }

    @Override
    public final void onViewAttached(Object viewObject) {
        // The cast throws ClassCastException if the attached object does not implement
        // ParkedLocationView.
        ParkedLocationView parkedLocationView = (ParkedLocationView) viewObject;
        // Navigation is reported on every attach, before any stream is subscribed.
        this.screenNavigator.navigateTo(Screen.PARKED_LOCATION);
        // Location clicks pass through LocateFunction, which is bound to this presenter, and the
        // results reach SwitchingCallback, which is bound to the view; errors only go to a logging
        // consumer.
        addDetachDisposable(parkedLocationView.locationStream().s(new LocateFunction(22, this)).C(this.observeScheduler).subscribe(new SwitchingCallback(23, parkedLocationView), new LoggingConsumer(15)));
        addDetachDisposable(parkedLocationView.viewSubject().C(this.observeScheduler).subscribe(new JourneyActionConsumer(12, this, parkedLocationView)));
        addDetachDisposable(i.of(this.vehicleRepository.observeActiveVehicleAttributes()).C(this.observeScheduler).subscribe(new ActionConsumer(7, parkedLocationView), new LambdaDispatcher(16)));
        i positionStream = this.vehiclePositionSource.getMaybe();
        DispatchingFunction positionMapper = new DispatchingFunction(24, this);
        // The vehicle position is mapped through DispatchingFunction, which has access to this
        // presenter. ParkedLocationConsumer is also used for the permission result below; the two
        // uses differ only in their integer argument.
        addDetachDisposable(new q0_2<>(positionStream, positionMapper).p().C(this.observeScheduler).subscribe(new ParkedLocationConsumer(parkedLocationView, 1), new ErrorLogConsumer(16)));
        // Checks ACCESS_FINE_LOCATION. The single result is turned into an observable so it can be
        // scheduled and disposed like the other chains.
        addDetachDisposable(this.permissionManager.checkPermissions("android.permission.ACCESS_FINE_LOCATION").toObservable().observeOn(this.observeScheduler).subscribe(new ParkedLocationConsumer(parkedLocationView, 0), new ErrorLogConsumer(15)));
        i providedStream = this.singleProvider.provide().o();
        i eventStream = parkedLocationView.eventStream();
        DispatchHandler eventHandler = new DispatchHandler(26, this);
        a0_2 handledEvents = new a0_2<>(eventStream, eventHandler);
        EventConsumer eventConsumer = new EventConsumer(26, parkedLocationView);
        io.reactivex.internal.functions.a_2.m_2 defaultConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
        // Joins the provider's stream with the view's event stream. Each view event first goes
        // through DispatchHandler (bound to this presenter) and then EventConsumer (bound to the
        // view); the joined output reaches ConsumerDispatcher, and errors go to
        // ConnectivityErrorHandler.
        addDetachDisposable(i.y(providedStream, new io.reactivex.internal.operators.observable.p_2<>(handledEvents, eventConsumer, defaultConsumer, defaultAction)).C(this.observeScheduler)
                .subscribe(new ConsumerDispatcher(26, parkedLocationView), new ConnectivityErrorHandler(17)));
        i availabilityStream = this.cacMarketAvailabilityUseCase.observe();
        SwitchedFunctions availabilityFunction = new SwitchedFunctions(9);
        // This is the only chain that uses backgroundScheduler, applied before observeScheduler.
        // CallbackDispatcher sits in the chain with access to the presenter. Both success and
        // error are handled with access to the presenter and the view, so a failure can also
        // update the screen.
        addDetachDisposable(new io.reactivex.internal.operators.observable.w_2<>(availabilityStream, availabilityFunction).p().K(new CallbackDispatcher(19, this)).J(this.backgroundScheduler).C(this.observeScheduler)
                .subscribe(new SwitchConsumer(13, this, parkedLocationView), new ErrorConsumer(13, this, parkedLocationView)));
        addDetachDisposable(parkedLocationView.vehicleStateStream().C(this.observeScheduler).subscribe(new ChainedCallback(9, this, parkedLocationView)));
        i servicesStream = this.featureToggleServicesSource.observe();
        DispatchFunction servicesMapper = new DispatchFunction(17);
        addDetachDisposable(new q0_2<>(servicesStream, servicesMapper).C(this.observeScheduler).subscribe(new ReactiveLambda(4, parkedLocationView), new RemoteRxDispatcher(19)));
        // observeAllStates covers every service state, while the next chain follows only the HBLF
        // state subject created or reused by the base class.
        addDetachDisposable(observeAllStates().C(this.observeScheduler).subscribe(new SwitchedConsumer(21, parkedLocationView), new RxDispatcher(18)));
        io.reactivex.subjects.a_2<BaseRemotePresenter.FunctionState> stateSubject = getOrCreateState(ServiceName.HBLF);
        SwitchMapper stateMapper = new SwitchMapper(18);
        addDetachDisposable(new q0_2<>(stateSubject, stateMapper).C(this.observeScheduler).subscribe(new MultiActionConsumer(25, parkedLocationView), new ErrorLoggingConsumer(17)));
        i buttonClicks = io.reactivex.i.of(parkedLocationView.remoteButtonClicks());
        ResultMapper clickMapper = new ResultMapper(18);
        // Clicks are handled by ParkedLocationObserver, which is bound to this presenter rather
        // than the view, so any action taken goes through presenter logic.
        addDetachDisposable(new q0_2<>(buttonClicks, clickMapper).C(this.observeScheduler).subscribe(new ParkedLocationObserver(25, this), new VehicleRxDispatcher(14)));
    }

    @Override
    public final i<Boolean> observeFeature() {
        // Returns a subject created with Boolean.TRUE; no input is checked, so the feature is
        // reported the same way every time.
        return io.reactivex.subjects.a_2.Y(Boolean.TRUE);
    }

    @Override
    public final void onSubscriptionChanged(ServiceName serviceName, ServiceAction serviceAction) {
        // Both arguments are ignored: every call records the same event and sends the same HBLF
        // walk-away request.
        this.analyticsTracker.track(Event.START_BEEP_FLASH_PARKED_LOCATION);
        // The presenter field is read as its AbstractRemoteFunctionController supertype so that
        // requestService and pinManager are available.
        AbstractRemoteFunctionController controller = this.remoteFunctionPresenter;
        io.reactivex.o request = controller.requestService(ServiceName.HBLF, new ServiceAction.ServiceActionWalkAway(),
                controller.pinManager.hasPin() ? controller.pinManager.observePin() : i.x("1234"));
        ServiceType type = ServiceType.REMOTE_BEEP_AND_FLASH;
        // The same ServiceType value is given to both TimeoutTransformer and
        // RemoteServiceObserver, so the timeout and the result reporting refer to one service.
        request.c(new TimeoutTransformer(controller, type)).subscribe(new RemoteServiceObserver(this.remoteFunctionPresenter, type));
    }
}
