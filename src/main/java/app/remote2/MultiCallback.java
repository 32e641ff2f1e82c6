/*
 * Bundles many unrelated small callbacks into one class: each instance holds an integer selector
 * and one target object, and the interface method that is invoked decides which behaviour runs.
 * The test and apply methods switch on the selector, then cast the target and the incoming value
 * to the types that branch expects. A selector paired with a target of the wrong type therefore
 * fails with a ClassCastException only when the callback fires. run, onTimeout, onClick and
 * mapResponses ignore the selector and each assume one fixed target type.
 */
package app.remote2;

import android.graphics.Point;
import android.graphics.RectF;

import analytics.AnalyticsFunction;
import analytics.AnalyticsTracker;
import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.airquality.AirQualityService;
import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.socket.ServiceMessageSubscriptionResult;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.remotecontrol.PinAuthenticationResponse;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.bottombar.BottomBarItemView;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.main.novehicles.MainActivityWithNoVehicles;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.cac.button.CacButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.more.account.deleteAccount.DeleteAccountView;
import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.feature.pin.PinView;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;
import error.ApiException;
import usecase.ObservableUseCase;
import app.adts.RemoveVehiclePresenter;
import app.alarm.ui.TriggerType;
import app.callbacks.DeferredFunction;
import app.compat.ViewFinder;
import app.climate.di.ClimateSettingsPresenter;
import app.core.VehicleStatusPresenter;
import app.factory2.DebugMenuPresenter;
import app.feedback2.FeedbackContent;
import app.injection2.ActiveVehicleObserver;
import app.injection2.SubscriptionPackageModel;
import app.main2.ResolvePortalLinkWithCustomMarketUseCase;
import app.map.MapPresenter;
import app.mapping.ParamFunction;
import app.mapping.SwitchingFunction;
import app.mapping.VehicleSubscriptionManager;
import app.more.PortalLinkWithMarket;
import app.more.menu.MorePresenter;
import app.auth.tokens.ResultMapper;
import app.remote3.RemotePresenter;
import app.rules.RulesBasePresenter;
import app.utils.StompClient;
import app.utils.StompMessage;
import app.solvonix.WauaStatusRepository;
import animation.AnimationHolder;
import animation.SwitchFunction2;
import peltevo.PelteVoPresenter;
import peltevo.onboarding.OnboardingStateRepository;
import jalvano.AuthSwitchFunction;
import jalvano.DispatchConsumer;
import jalvano.PelteVoRepository;
import jalvano.PelteVoService;
import log.AppLogger;
import app.vehicle.RemoveVehicleParams;
import permission.LocationPermissionTransformer;
import permission.Permission;
import permission.PermissionManager;
import scheduler.RepeatingTask;
import weather.WeatherRepository;
import weather.WeatherService;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

// One class serving several small callbacks; classId selects which behaviour runs on target.
public class MultiCallback implements AbstractRemoteFunctionController.ResponseMapper, io.reactivex.functions.n_2, io.reactivex.functions.a_2, AnimationHolder.ClickListener, RepeatingTask.TimeoutListener, io.reactivex.functions.m_2 {
    /**
     * Selects the branch in test and apply; a number with no case of its own falls to that
     * switch's default branch, e.g. 3 in test or 7 in apply.
     */
    public final int classId;
    /**
     * The object each branch acts on; its required type depends on classId and on which interface
     * method is called, and it is cast afresh on every call.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatch between selector and target shows up only
     * when the callback first fires.
     */
    public MultiCallback(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * Ignores classId; the target must be a MainPresenter.MainView, and each invocation hides its
     * title.
     */
    @Override // io.reactivex.functions.a_2
    public final void run() {
        ((MainPresenter.MainView) this.target).hideTitle();
    }

    /**
     * Ignores classId; when the repeating task times out, the target PinView is put into its
     * progress state through PinView's static helper.
     */
    @Override // scheduler.RepeatingTask.TimeoutListener
    public final void onTimeout() {
        PinView.showProgress((PinView) this.target);
    }

    /**
     * Ignores classId; tells the CacButtonPresenter that the button animation has ended.
     */
    @Override // animation.AnimationHolder.ClickListener
    public final void onClick() {
        CacButtonPresenter cacButtonPresenter = (CacButtonPresenter) this.target;
        rg.i.e(cacButtonPresenter, "this$0");
        // Pushing ANIMATION_COMPLETE into interactionSubject delivers the completion to whatever
        // observes that subject.
        cacButtonPresenter.interactionSubject.g(RemoteButtonInteraction.ANIMATION_COMPLETE);
    }

    /**
     * Ignores classId; target must be a ServicePollDelay. The polling stage wraps the
     * incoming single first, and the charging-off filter is applied to its output.
     */
    @Override // AbstractRemoteFunctionController.ResponseMapper
    public final io.reactivex.i mapResponses(io.reactivex.o single) {
        ServicePollDelay servicePollDelay = (ServicePollDelay) this.target;
        // getClass() is called only so that a null target throws NullPointerException before any
        // operator is built.
        servicePollDelay.getClass();
        // Both stages are built around the same ServicePollDelay instance, so they share its
        // state.
        com.prireto.jaguar.api.journey.DispatchingCallback pollFunction = new com.prireto.jaguar.api.journey.DispatchingCallback(9, servicePollDelay);
        io.reactivex.internal.operators.mixed.e_2 polled = new io.reactivex.internal.operators.mixed.e_2(single, pollFunction);
        app.mapping.MultiCallback pollResultFunction = new app.mapping.MultiCallback(1, servicePollDelay);
        return new io.reactivex.internal.operators.observable.w_2(polled, pollResultFunction);
    }

    @Override // io.reactivex.functions.m_2
    public final boolean test(Object obj) {
        int i = this.classId;
        Object obj2 = this.target;
        // z starts false, so any branch that does not set it reports no match.
        boolean z = false;
        switch (i) {
            case 1:
                // Case 1: the target is a VIN string; a subscription result passes only when its
                // VIN matches ignoring case, e.g. "abc123" matches "ABC123".
                if (((String) obj2).equalsIgnoreCase(((ServiceMessageSubscriptionResult) obj).getVin())) {
                    z = true;
                }
                return z;
            case 2:
                // Case 2: the emitted Unit is ignored; the event passes only while the presenter's
                // network watcher reports a connection.
                RulesBasePresenter rulesBasePresenter = (RulesBasePresenter) obj2;
                kotlin.Unit it = (kotlin.Unit) obj;
                rg.i.e(rulesBasePresenter, "this$0");
                rg.i.e(it, "it");
                return rulesBasePresenter.networkConnectionWatcher.isConnected();
            case 4:
                // Case 4: the journey item is ignored; items pass only while the presenter has no
                // mapController, so once one is set every item is filtered out.
                JourneysPresenter journeysPresenter = (JourneysPresenter) obj2;
                JourneyDetailsItem journey = (JourneyDetailsItem) obj;
                return journeysPresenter.mapController == null;
            case 5:
                // Case 5: the action itself is ignored; every action passes or is dropped
                // according to the presenter's pinRequired flag at the moment of the test.
                ServiceTogglePresenter serviceTogglePresenter = (ServiceTogglePresenter) obj2;
                RemoteFunction action = (RemoteFunction) obj;
                return serviceTogglePresenter.pinRequired;
            case 8:
                // Case 8: a state passes only when its touch point has crossed into the opposite
                // bounds, meaning LOCKED_IDLE with the point inside unlockedBounds or
                // UNLOCKED_IDLE with the point inside lockedBounds; any other view state yields
                // false.
                LockUnlockButtonPresenter lockUnlockButtonPresenter = (LockUnlockButtonPresenter) obj2;
                LockUnlockButtonPresenter.ModelState state = (LockUnlockButtonPresenter.ModelState) obj;
                RectF rectF = LockUnlockButtonPresenter.lockedBounds;
                lockUnlockButtonPresenter.getClass();
                switch (state.viewState) {
                    case LOCKED_IDLE: {
                        // model.second holds the touch point; its int coordinates widen to float
                        // for RectF.contains.
                        Point point = state.model.second;
                        z = LockUnlockButtonPresenter.unlockedBounds.contains(point.x, point.y);
                        break;
                    }
                    case UNLOCKED_IDLE: {
                        Point point2 = state.model.second;
                        z = LockUnlockButtonPresenter.lockedBounds.contains(point2.x, point2.y);
                        break;
                    }
                    default:
                        break;
                }
                return z;
            case 9:
                // Case 9: only a false value passes, and only while acceptPending is unset; true,
                // or false while an accept is pending, is dropped.
                ClimateSettingsPresenter climateSettingsPresenter = (ClimateSettingsPresenter) obj2;
                Boolean it3 = (Boolean) obj;
                rg.i.e(climateSettingsPresenter, "this$0");
                rg.i.e(it3, "it");
                if (!it3.booleanValue() && !climateSettingsPresenter.acceptPending) {
                    z = true;
                }
                return z;
            case 10:
                // Case 10: feedback content passes only while no send is in progress, so
                // submissions made during sending are dropped.
                FeedbackPresenter feedbackPresenter = (FeedbackPresenter) obj2;
                FeedbackContent it4 = (FeedbackContent) obj;
                return !feedbackPresenter.sending;
            default:
                // Default (3, 6, 7 and any selector above 10): the target is the expected package
                // name, and a model passes only when its subscriptionPackage is the same
                // reference, compared with == rather than equals.
                SubscriptionPackageName subscriptionPackageName = (SubscriptionPackageName) obj2;
                SubscriptionPackageModel model = (SubscriptionPackageModel) obj;
                rg.i.e(subscriptionPackageName, "$subscriptionPackage");
                rg.i.e(model, "model");
                return subscriptionPackageName == model.subscriptionPackage;
        }
    }

    @Override // io.reactivex.functions.n_2
    public final Object apply(Object obj) {
        int i = this.classId;
        Object obj2 = this.target;
        // z stays false and serves only as case 4's fallback result.
        boolean z = false;
        switch (i) {
            case 1:
                // Case 1: an HTTP failure is first tracked as an analytics event carrying the
                // status code as a string, e.g. a 503 response adds value "503". Every throwable,
                // HTTP or not, then goes through errorResponseMapper, and the mapped error is
                // returned.
                AirQualityService airQualityService = (AirQualityService) obj2;
                Throwable throwable = (Throwable) obj;
                rg.i.e(airQualityService, "this$0");
                rg.i.e(throwable, "throwable");
                if (throwable instanceof retrofit2.HttpException) {
                    AnalyticsTracker analyticsTracker = airQualityService.analytics;
                    Event event = Event.PARKED_LOCATION_AQI_API_ERROR;
                    event.addStringValue(AnalyticsValueKey.VALUE, String.valueOf(((retrofit2.HttpException) throwable).code()));
                    analyticsTracker.track(event);
                }
                return io.reactivex.o.e(airQualityService.errorResponseMapper.map(throwable));
            case 2:
                // Case 2: logs the failure, maps it through the API error mapper, and returns the
                // mapped throwable inside the completable operator d_2, so the caller's chain ends
                // with the mapped error rather than the raw one.
                PelteVoService pelteVoService = (PelteVoService) obj2;
                Throwable throwable2 = (Throwable) obj;
                rg.i.e(pelteVoService, "this$0");
                rg.i.e(throwable2, "throwable");
                AppLogger.instance.error(throwable2, "Error setting guardian user settings");
                Throwable a = pelteVoService.getApiErrorResponseMapper().map(throwable2);
                return new io.reactivex.internal.operators.completable.d_2(a);
            case 3:
                // Case 3: there is no logging or analytics here; the throwable is only passed
                // through errorMapper.
                JourneyService journeyService = (JourneyService) obj2;
                Throwable it = (Throwable) obj;
                return io.reactivex.o.e(journeyService.errorMapper.map(it));
            case 4:
                // Case 4: the incoming string is ignored; the onboarding flag is read from secure
                // storage, and the result is false when read returns null for the key.
                OnboardingStateRepository onboardingStateRepository = (OnboardingStateRepository) obj2;
                String it2 = (String) obj;
                rg.i.e(onboardingStateRepository, "this$0");
                rg.i.e(it2, "it");
                Boolean bool = (Boolean) onboardingStateRepository.secureStorage.read(Boolean.class, ".onboarding_available");
                if (bool != null) {
                    return bool.booleanValue();
                }
                return z;
            case 5:
                // Case 5: the VIN carried by the remote function response is used to fetch that
                // vehicle, so the chain continues with the fetchVehicle result instead of the
                // response.
                RemoteEngineService remoteEngineService = (RemoteEngineService) obj2;
                RemoteFunctionResponse it3 = (RemoteFunctionResponse) obj;
                rg.i.e(remoteEngineService, "this$0");
                rg.i.e(it3, "it");
                return remoteEngineService.vehicleRepository.fetchVehicle(it3.getVin());
            case 6:
                // Case 6: a mapped error whose cause is GENERIC_ERROR is replaced by a default
                // Temperature, while any other cause is passed on; the mapper's result must be an
                // ApiException or the cast fails.
                ClimateSettingsRepository climateSettingsRepository = (ClimateSettingsRepository) obj2;
                Throwable throwable3 = (Throwable) obj;
                rg.i.e(climateSettingsRepository, "this$0");
                rg.i.e(throwable3, "throwable");
                AppLogger.instance.error(throwable3, "Error fetching vehicle temperature");
                Throwable a3 = climateSettingsRepository.apiErrorResponseMapper.map(throwable3);
                if (((ApiException) a3).cause == ApiErrorCause.GENERIC_ERROR) {
                    return io.reactivex.o.g(new Temperature());
                }
                return io.reactivex.o.e(a3);
            case 8:
                // Case 8: the throwable is ignored, so every failure type gets the same one-second
                // timer on the controller's scheduler.
                AbstractRemoteFunctionController controller = (AbstractRemoteFunctionController) obj2;
                Throwable throwable5 = (Throwable) obj;
                controller.getClass();
                return io.reactivex.d_2.of(io.reactivex.Flowable.timer(1L, TimeUnit.SECONDS, controller.scheduler));
            case 9:
                // Case 9: the target here is a scheduler rather than an owner object; the incoming
                // stream is transformed with a 5000 ms (5 s) setting on that scheduler.
                io.reactivex.n_2 scheduler = (io.reactivex.n_2) obj2;
                return ((io.reactivex.i) obj).o(5000L, TimeUnit.MILLISECONDS, scheduler);
            case 10:
                // Case 10: the connected flag is ignored; every emission sends a STOMP DISCONNECT
                // frame over the client's socket, and the reply is mapped by RxDispatcher selector
                // 3.
                StompClient stompClient = (StompClient) obj2;
                Boolean connected = (Boolean) obj;
                io.reactivex.internal.operators.single.b_2 disconnect = stompClient.socket.createRequest(new StompMessage("DISCONNECT").toFrame());
                RxDispatcher rxDispatcher = new RxDispatcher(3);
                return new io.reactivex.internal.operators.single.p_2(disconnect, rxDispatcher);
            case 11:
                // Case 11: the target is a function object; what it yields for the PIN
                // authentication response is cast to String, so it must produce a String or the
                // cast fails.
                qg.l_2 dispatcher = (xg.l_2) obj2;
                PinAuthenticationResponse it5 = (PinAuthenticationResponse) obj;
                Type type = VehicleRepository.vehicleAttributesListType;
                rg.i.e(dispatcher, "$tmp0");
                return (String) dispatcher.s(it5);
            case 12:
                // Case 12: logs the failure and returns the throwable mapped by the repository's
                // API error mapper, with no fallback value.
                WauaStatusRepository wauaStatusRepository = (WauaStatusRepository) obj2;
                Throwable throwable4 = (Throwable) obj;
                rg.i.e(wauaStatusRepository, "this$0");
                rg.i.e(throwable4, "throwable");
                AppLogger.instance.error(throwable4, "Error fetching WAUA status");
                return io.reactivex.o.e(wauaStatusRepository.apiErrorResponseMapper.map(throwable4));
            case 13:
                // Case 13: formats the vehicle position as "latitude,longitude", e.g. 51.5 and
                // -0.12 give "51.5,-0.12", requests weather for that point, and passes the reply
                // through a fixed sequence of operators that are each bound to the same
                // weatherService; the final stage is given weatherService.scheduler.
                WeatherRepository weatherRepository = (WeatherRepository) obj2;
                VehiclePosition position = (VehiclePosition) obj;
                rg.i.e(weatherRepository, "this$0");
                rg.i.e(position, "position");
                WeatherService weatherService = weatherRepository.weatherService;
                String valueOf = String.valueOf(position.getLatitude());
                String valueOf2 = String.valueOf(position.getLongitude());
                WeatherService.Api api = weatherService.api;
                // When api is null no request is made, and the branch ends by throwing instead of
                // returning.
                if (api != null) {
                    io.reactivex.o e2 = api.getWeather(valueOf + "," + valueOf2, "YOUR_WEATHER_API_KEY");
                    SwitchFunction2 switchFunction2 = new SwitchFunction2(9, weatherService);
                    e2.getClass();
                    io.reactivex.internal.operators.single.s_2 switchedSingle = new io.reactivex.internal.operators.single.s_2(e2, switchFunction2);
                    DispatchConsumer dispatchConsumer = new DispatchConsumer(11, weatherService);
                    io.reactivex.internal.operators.single.f_2 consumedSingle = new io.reactivex.internal.operators.single.f_2(switchedSingle, dispatchConsumer);
                    SwitchMapper switchMapper = new SwitchMapper(6);
                    io.reactivex.internal.operators.single.p_2 mappedSingle = new io.reactivex.internal.operators.single.p_2(consumedSingle, switchMapper);
                    DispatchingCallback dispatchingCallback = new DispatchingCallback(16, weatherService);
                    io.reactivex.internal.operators.single.j_2 callbackSingle = new io.reactivex.internal.operators.single.j_2(mappedSingle, dispatchingCallback);
                    io.reactivex.internal.operators.single.p_2 resultSingle = new io.reactivex.internal.operators.single.p_2(callbackSingle, new ResultMapper(7));
                    SwitchingFunction switchingFunction = new SwitchingFunction(10, weatherService);
                    io.reactivex.internal.operators.single.s_2 switchedSingle2 = new io.reactivex.internal.operators.single.s_2(resultSingle, switchingFunction);
                    DispatchingCallback dispatchingCallback2 = new DispatchingCallback(8, weatherService);
                    return new io.reactivex.internal.operators.single.f_2(switchedSingle2, dispatchingCallback2).m(weatherService.scheduler);
                }
                rg.i.l("api");
                throw null;
            case 14:
                // Case 14: the emitted value is the language; the removal URL use case runs with
                // the presenter's vin and that language, and if vin is unset the branch throws
                // instead of returning.
                RemoveVehiclePresenter removeVehiclePresenter = (RemoveVehiclePresenter) obj2;
                String it6 = (String) obj;
                rg.i.e(removeVehiclePresenter, "this$0");
                rg.i.e(it6, "language");
                ObservableUseCase observableUseCase = removeVehiclePresenter.removeVehicleUrlUseCase;
                String str = removeVehiclePresenter.vin;
                if (str != null) {
                    return observableUseCase.execute(new RemoveVehicleParams(str, it6));
                }
                rg.i.l("vin");
                throw null;
            case 15:
                // Case 15: the Unit trigger is ignored; each emission switches to the router's
                // weather observation.
                DebugMenuPresenter debugMenuPresenter = (DebugMenuPresenter) obj2;
                kotlin.Unit unit = (kotlin.Unit) obj;
                return debugMenuPresenter.router.observeWeather();
            case 16:
                // Case 16: for each date and status pair, active VIN changes are observed and fed
                // through a DeferredFunction that also captures the pair, so the later stage sees
                // both the VIN and the pair that started it.
                PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) obj2;
                PelteVoPresenter.DateAndStatus dateAndStatus = (PelteVoPresenter.DateAndStatus) obj;
                rg.i.e(pelteVoPresenter, "this$0");
                rg.i.e(dateAndStatus, "dateAndPelteVoStatus");
                io.reactivex.i selectedVin = pelteVoPresenter.vehicleRepository.observeActiveVinChanged();
                DeferredFunction deferredFunction = new DeferredFunction(3, pelteVoPresenter, dateAndStatus);
                return new io.reactivex.internal.operators.observable.a0_2(selectedVin, deferredFunction);
            case 17:
                // Case 17: the per-VIN call runs through authRepository.callAuthorized, with
                // AuthSwitchFunction holding both the repository and the VIN.
                PelteVoRepository pelteVoRepository = (PelteVoRepository) obj2;
                String vin2 = (String) obj;
                pelteVoRepository.getClass();
                rg.i.e(vin2, "vin");
                return pelteVoRepository.authRepository.callAuthorized(new AuthSwitchFunction(0, pelteVoRepository, vin2));
            case 19:
                // Case 19: builds one VIN's state from three streams: the journey logging flag,
                // the vehicle attributes, and a nested combination of enabled services, mapped
                // attributes and vehicle type that passes through AnalyticsFunction. Attributes
                // for the VIN are therefore observed twice.
                SolleTorPresenter solleTorPresenter = (SolleTorPresenter) obj2;
                String vin3 = (String) obj;
                io.reactivex.i<Boolean> locationTracking = solleTorPresenter.streams.observeJourneyLoggingEnabled();
                io.reactivex.i<VehicleAttributes> vehicleAttributes = io.reactivex.i.of(solleTorPresenter.vehicleRepository.observeVehicleAttributesForVin(vin3));
                io.reactivex.i<Set<ServiceName>> services = solleTorPresenter.featureToggleServices.observe();
                io.reactivex.i vehicleAttributes2 = io.reactivex.i.of(solleTorPresenter.vehicleRepository.observeVehicleAttributesForVin(vin3));
                ResultMapper attributesMapper = new ResultMapper(14);
                io.reactivex.i combined = io.reactivex.i.d(services, new io.reactivex.internal.operators.observable.q0_2(vehicleAttributes2, attributesMapper), solleTorPresenter.vehicleTypeProvider.observe(), new ThreeWayCombiner(3));
                AnalyticsFunction analyticsFunction = new AnalyticsFunction(14);
                combined.getClass();
                return io.reactivex.i.d(locationTracking, vehicleAttributes, new io.reactivex.internal.operators.observable.q0_2(combined, analyticsFunction), new ThreeWayCombiner(5));
            case 20:
                // Case 20: SCHEDULE observes the screen for the Panic trigger type, while every
                // other feature follows the selected vehicle through SwitchingFunction selector 17
                // bound to this presenter.
                peltevo.settings.consumers.PelteVoPresenter featuresPresenter = (peltevo.settings.consumers.PelteVoPresenter) obj2;
                PelteVoFeature it9 = (PelteVoFeature) obj;
                rg.i.e(featuresPresenter, "this$0");
                rg.i.e(it9, "pelteVoFeature");
                io.reactivex.i featureObservable;
                switch (it9) {
                    case SCHEDULE:
                        featureObservable = ViewFinder.asObservable(featuresPresenter.pelteVoUseCase.observeScreen(TriggerType.Panic.INSTANCE));
                        break;
                    default: {
                        io.reactivex.i selectedVin2 = featuresPresenter.vehicleRepository.observeSelectedVehicle();
                        SwitchingFunction switchingFunction2 = new SwitchingFunction(17, featuresPresenter);
                        featureObservable = new io.reactivex.internal.operators.observable.a0_2(selectedVin2, switchingFunction2);
                        break;
                    }
                }
                return featureObservable;
            case 21:
                // Case 21: the input is ignored, and every emission maps to the captured int array
                // instance itself.
                int[] strings = (int[]) obj2;
                rg.i.e(strings, "$strings");
                rg.i.e(obj, "it");
                return strings;
            case 23:
                // Case 23: a true flag returns a Permission for fine location built with true and
                // false directly, without consulting the PermissionManager; false runs a seed
                // value 0 through LocationPermissionTransformer so the manager decides.
                MapPresenter mapPresenter = (MapPresenter) obj2;
                Boolean it10 = (Boolean) obj;
                mapPresenter.getClass();
                if (it10.booleanValue()) {
                    io.reactivex.o g2 = io.reactivex.o.g(new Permission(true, false, "android.permission.ACCESS_FINE_LOCATION"));
                    return g2;
                }
                io.reactivex.o g3 = io.reactivex.o.g(0);
                PermissionManager permissionManager = mapPresenter.settings;
                permissionManager.getClass();
                return g3.c(new LocationPermissionTransformer(permissionManager));
            case 24:
                // Case 24: maps a VIN string directly to that vehicle's attribute stream.
                return ((VehicleRepository) obj2).observeVehicleAttributesForVin((String) obj);
            case 25:
                // Case 25: maps RES_CLIMATE to CLIMATE_ENGINE, FOH_CLIMATE to CLIMATE_FUEL,
                // ECC_CLIMATE to CLIMATE_EV, and any other type to the generic CLIMATE screen.
                RemotePresenter remotePresenter = (RemotePresenter) obj2;
                ClimateType it12 = (ClimateType) obj;
                remotePresenter.getClass();
                switch (it12) {
                    case RES_CLIMATE:
                        return Screen.CLIMATE_ENGINE;
                    case FOH_CLIMATE:
                        return Screen.CLIMATE_FUEL;
                    case ECC_CLIMATE:
                        return Screen.CLIMATE_EV;
                    default:
                        return Screen.CLIMATE;
                }
            case 26:
                // Case 26: the VIN string is ignored; every emission is answered from
                // pelteVoStatusChangesUseCase, whichever VIN arrived.
                VehicleStatusPresenter vehicleStatusPresenter = (VehicleStatusPresenter) obj2;
                String it13 = (String) obj;
                rg.i.e(vehicleStatusPresenter, "this$0");
                rg.i.e(it13, "it");
                return vehicleStatusPresenter.pelteVoStatusChangesUseCase.C();
            default:
                // Default (7, 18, 22 and any selector above 26): the target is the
                // ActiveVehicleObserver, and the input is the list of subscription packages.
                ActiveVehicleObserver activeVehicleObserver = (ActiveVehicleObserver) obj2;
                List subscriptionPackages = (List) obj;
                rg.i.e(activeVehicleObserver, "this$0");
                rg.i.e(subscriptionPackages, "subscriptionPackages");
                // An empty list emits no packages. Each package is mapped, then switched through
                // the package classifier, then mapped again by ActionHandler.
                io.reactivex.internal.operators.observable.e0_2 packagesObservable = io.reactivex.i.v(subscriptionPackages);
                RemoteResultMapper remoteResultMapper = new RemoteResultMapper(11);
                io.reactivex.internal.operators.observable.w_2 mappedPackages = new io.reactivex.internal.operators.observable.w_2(packagesObservable, remoteResultMapper);
                app.onboarding4.SwitchMapper packageFunction = new app.onboarding4.SwitchMapper(1, activeVehicleObserver);
                io.reactivex.internal.operators.observable.q0_2 switchedPackages = new io.reactivex.internal.operators.observable.q0_2(mappedPackages, packageFunction);
                ActionHandler actionHandler = new ActionHandler(14);
                return new io.reactivex.internal.operators.observable.w_2(switchedPackages, actionHandler).Q();
        }
    }
}
