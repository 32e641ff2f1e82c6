/*
 * Packs many unrelated one-argument mapping lambdas into one Function class: the constructor
 * stores a kind number and one captured object, and apply switches on that kind to cast the
 * captured object and the incoming value to the types its branch expects and build the result.
 * Kind 0 is the link used by TokenRepository.requestClientCredentialsToken, deferring
 * DeferredAction kind 0 so an OAuthToken is saved and then emitted. Other kinds log and remap
 * errors, switch to vehicle, weather or notification streams held by the captured object, or turn
 * inputs into view values. Any kind with no matching case, negative or above 28, runs the
 * climate-view branch.
 */
package app.auth.tokens;

import app.callbacks.RemoteStreamFunctions;

import app.remote2.AbstractRemoteFunctionController;
import app.remote2.ProvisioningRemoteService;
import app.remote2.RxDispatcher;

import com.google.gson.JsonSyntaxException;
import com.prireto.cloudfeedback.data.models.OAuthToken;
import com.prireto.jaguar.api.ecom.AvailableMarkets;
import com.prireto.jaguar.api.journey.GeoPoint;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.cac.CacSocketClient;
import com.prireto.jaguar.api.remote.cac.RawAirQuality;
import com.prireto.jaguar.api.remote.cac.RawAirQualityWithVin;
import com.prireto.jaguar.api.socket.ServiceMessage;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditTextSettingPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabViewPresenter;
import com.prireto.jaguar.logger.Event;

import app.remote.vehicle.RemoteViewModel;

import weather.WeatherRepository;

import app.callback.NoVehiclesPresenter;

import kotlin.Pair;
import kotlin.Unit;

import fg.EmptyList;

import analytics.ActionConsumer;

import app.onboarding.LandingPresenter;

import app.ui.HtmlTextUtils;

import app.mapping.DeviceRegistrationRepository;
import app.mapping.DispatchingFunction;
import app.mapping.ParamFunction;
import app.mapping.SwitchingFunction;
import app.mapping.VehicleSubscriptionManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.n0_2;
import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.r0_2;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFromCallable;

import account.requests.AccountSecurityManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jl.AppLogger;

import databinding.ChangePasswordNewConfirmBinding;

import app.peltevo.PelteVoAlertPresenter;
import app.peltevo.PelteVoMapper;

import app.di5.NotificationsStateViewModel;

import accounts.ConnectedAccountRepository;

import app.vehicle.personalisation.PersonalisationPresenter;

import app.cac2.CacPresenter;

import cac.CacStatusPresenter;

import rg.Intrinsics;

import app.factory2.DebugMenuPresenter;

import app.journey.map.JourneyMapPresenterBase;

import app.providers.primary.JourneyListPresenter;

import app.more.menu.MorePresenter;

import app.stolen.VehicleServicesClient;

// Mapping lambdas that capture one object, selected by kind.
public class ChainedFunction implements Function {
    /**
     * Selects the branch of apply; it is fixed at construction, so one instance always performs
     * the same mapping.
     */
    public final int kind;
    /**
     * The single object the lambda closes over; each branch casts it to its own type, so a kind
     * paired with an object of another type fails with ClassCastException on the first apply.
     */
    public final Object captured;

    public ChainedFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Returns a deferred Single instead of saving at once, so the token is written to
            // storageService only when that Single is subscribed, and the same OAuthToken is then
            // emitted onward.
            case 0:
                TokenRepository tokenRepository = (TokenRepository) this.captured;
                OAuthToken oAuthToken = (OAuthToken) obj;
                Intrinsics.e(tokenRepository, "this$0");
                Intrinsics.e(oAuthToken, "it");
                DeferredAction deferredAction = new DeferredAction(0, tokenRepository, oAuthToken);
                return new SingleFromCallable<>(deferredAction);
            // The fetched remote state is zipped with an AvailableMarkets built on an empty list,
            // the two are combined by RxDispatcher kind 0, and that result is flattened through
            // SwitchingFunction kind 1 bound to the same manager.
            case 1:
                VehicleSubscriptionManager updateScheduleCoroutine = (VehicleSubscriptionManager) this.captured;
                UserInfo userInfo = (UserInfo) obj;
                Single account = updateScheduleCoroutine.vehicleRepository.fetchRemoteState();
                Single zipped = Single.zip(account, Single.just(new AvailableMarkets(EmptyList.INSTANCE)), new RxDispatcher(0));
                SwitchingFunction switchingFunction = new SwitchingFunction(1, updateScheduleCoroutine);
                return new SingleFlatMap<>(zipped, switchingFunction);
            // Emits the captured string for every list that arrives, whatever the list holds.
            case 2:
                String str = (String) this.captured;
                List list = (List) obj;
                return str;
            case 3:
                // Error branch for device registration: the throwable is logged, then re-emitted
                // as an error built by apiErrorResponseMapper, so subscribers see the mapped error
                // and not the raw one.
                DeviceRegistrationRepository deviceRegistrationRepository = (DeviceRegistrationRepository) this.captured;
                Throwable th = (Throwable) obj;
                Intrinsics.e(deviceRegistrationRepository, "this$0");
                Intrinsics.e(th, "throwable");
                AppLogger.LOG.error(th, "Register device error");
                return Single.error(deviceRegistrationRepository.apiErrorResponseMapper.map(th));
            case 4:
                AccountSecurityManager accountSecurityManager = (AccountSecurityManager) this.captured;
                Throwable th2 = (Throwable) obj;
                // Calling getClass on a null manager throws NullPointerException here, before any
                // logging.
                accountSecurityManager.getClass();
                AppLogger.Log log = AppLogger.LOG;
                log.tag("ANSWERS");
                log.error(th2, "Delete Account error");
                return Single.error(accountSecurityManager.errorMapper.map(th2));
            // The notifications stream and authRepository.dynamicSecretSubject are passed together
            // to io.reactivex.i.y, then wrapped in p_2 with ActionConsumer kind 4 bound to this
            // view model and the two default handlers from a_2; the last call receives 10 seconds
            // and the view model's computationScheduler.
            case 5:
                NotificationsStateViewModel notificationsStateViewModel = (NotificationsStateViewModel) this.captured;
                Unit unit = (Unit) obj;
                Intrinsics.e(notificationsStateViewModel, "this$0");
                Intrinsics.e(unit, "it");
                Observable merged = io.reactivex.i.y(notificationsStateViewModel.cloudNotifications.observeNotifications(), notificationsStateViewModel.authRepository.dynamicSecretSubject);
                ActionConsumer actionConsumer = new ActionConsumer(4, notificationsStateViewModel);
                io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
                io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                merged.getClass();
                Observable withCallback = new p_2<>(merged, actionConsumer, emptyConsumer, emptyAction);
                return io.reactivex.i.of(withCallback).N(10L, notificationsStateViewModel.computationScheduler, TimeUnit.SECONDS);
            // Hands the throwable and a fixed message to the repository's own mapError, which
            // builds the returned value.
            case 6:
                return ((ConnectedAccountRepository) this.captured).mapError("Disconnect connected account error", (Throwable) obj);
            // The service is held as its AbstractRemoteFunctionController base to reach
            // vehicleRepository; each response switches to the vehicle-status stream for that
            // response's VIN.
            case 7:
                AbstractRemoteFunctionController remoteFunctionController = (ProvisioningRemoteService) this.captured;
                RemoteFunctionResponse remoteFunctionResponse = (RemoteFunctionResponse) obj;
                return remoteFunctionController.vehicleRepository.observeVehicleStatus(remoteFunctionResponse.getVin());
            case 8:
                CacSocketClient airQualityRepository = (CacSocketClient) this.captured;
                ServiceMessage serviceMessage = (ServiceMessage) obj;
                Intrinsics.e(airQualityRepository, "this$0");
                Intrinsics.e(serviceMessage, "it");
                RawAirQualityWithVin rawAirQualityWithVin;
                // Only JsonSyntaxException is caught; any other exception thrown by fromJson
                // leaves apply and reaches the stream as an error.
                try {
                    RawAirQuality rawAirQuality = airQualityRepository.gson.fromJson(serviceMessage.getAttachmentBody(), RawAirQuality.class);
                    rawAirQualityWithVin = new RawAirQualityWithVin(serviceMessage.getVin(), rawAirQuality);
                } catch (JsonSyntaxException e) {
                    // A malformed body does not end the stream: the whole message is logged and
                    // replaced by a RawAirQualityWithVin holding a null VIN and null data, so
                    // downstream code must accept both nulls.
                    AppLogger.LOG.error(e, "Unable to map cac air quality message: " + serviceMessage);
                    rawAirQualityWithVin = new RawAirQualityWithVin(null, null);
                }
                return rawAirQualityWithVin;
            // The result is read from connectivity.isNetworkAvailable() at the moment each value
            // arrives, independent of the incoming Boolean.
            case 9:
                RemoteViewModel remoteViewModel = (RemoteViewModel) this.captured;
                Boolean isConnected = (Boolean) obj;
                return remoteViewModel.connectivity.isNetworkAvailable();
            case 10:
                VehicleService vehicleService = (VehicleService) this.captured;
                Throwable th3 = (Throwable) obj;
                // Same log-then-map error pattern as the other error branches; the empty array
                // supplies no format arguments to the logger.
                vehicleService.getClass();
                Object[] objArr = new Object[0];
                AppLogger.LOG.error(th3, "Error getting vehicle attributes", objArr);
                return Single.error(vehicleService.errorMapper.map(th3));
            case 11:
                VehicleServicesClient vehicleServicesClient = (VehicleServicesClient) this.captured;
                Throwable th4 = (Throwable) obj;
                // getClass throws NullPointerException early if the captured client is null.
                vehicleServicesClient.getClass();
                Object[] objArr2 = new Object[0];
                AppLogger.LOG.error(th4, "Error fetching vehicle stolen status", objArr2);
                return Single.error(vehicleServicesClient.errorMapper.map(th4));
            // Passes the status on only when the server agrees with the request: EnableWakeUpTimer
            // needs isWakeUpTimerToggled true and DisableWakeUpTimer needs it false. A mismatch,
            // such as Enable with a false toggle, or any other action type, yields an
            // IllegalStateException naming the action and the scheduled wake-up time.
            case 12:
                ServiceAction serviceAction = (ServiceAction) this.captured;
                WakeUpStatus wakeUpStatus = (WakeUpStatus) obj;
                return ((serviceAction instanceof ServiceAction.EnableWakeUpTimer) && wakeUpStatus.isWakeUpTimerToggled()) || ((serviceAction instanceof ServiceAction.DisableWakeUpTimer) && !wakeUpStatus.isWakeUpTimerToggled()) ? Observable.just(wakeUpStatus) : Observable.error(new IllegalStateException("Wake-up timer was not scheduled: we requested \"" + serviceAction + "\" action, but timer value from server was " + wakeUpStatus.getScheduledWakeUpTime()));
            // Each trigger takes only the first weather value; per RxJava, firstOrError signals
            // NoSuchElementException if the weather stream completes empty.
            case 13:
                WeatherRepository weatherRepository = (WeatherRepository) this.captured;
                Boolean bool = (Boolean) obj;
                Intrinsics.e(weatherRepository, "this$0");
                Intrinsics.e(bool, "it");
                return weatherRepository.observeWeather().firstOrError();
            // Each StartActivity is tied to later cancel clicks from the dialog:
            // DispatchingFunction kind 11, holding that StartActivity, maps every click.
            case 14:
                AddVehiclePresenter.View2 view2 = (AddVehiclePresenter.View2) this.captured;
                AddVehiclePresenter.StartActivity startActivity = (AddVehiclePresenter.StartActivity) obj;
                Intrinsics.e(view2, "$view");
                Intrinsics.e(startActivity, "startActivity");
                io.reactivex.subjects.b_2 cancelClicks = view2.dialogCancelClicks();
                DispatchingFunction startActivityFunction = new DispatchingFunction(11, startActivity);
                cancelClicks.getClass();
                return new ObservableMap<>(cancelClicks, startActivityFunction);
            // The incoming string is used as the VIN whose vehicle attributes are observed.
            case 15:
                PersonalisationPresenter personalisationPresenter = (PersonalisationPresenter) this.captured;
                String str2 = (String) obj;
                Intrinsics.e(personalisationPresenter, "this$0");
                Intrinsics.e(str2, "it");
                return personalisationPresenter.vehicleRepository.observeVehicleAttributesForVin(str2);
            // Reads the new-password field's current text whenever a Boolean arrives, so the
            // emitted value reflects the field at that moment.
            case 16:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.captured;
                Boolean bool2 = (Boolean) obj;
                return ((ChangePasswordNewConfirmBinding) changePasswordActivity.binding.newPasswordView).newPasswordInput.getText().toString();
            case 17:
                DebugMenuPresenter debugMenuPresenter = (DebugMenuPresenter) this.captured;
                Unit unit2 = (Unit) obj;
                return io.reactivex.i.of(debugMenuPresenter.analytics.providerSubject).r();
            // Each Event is serialised to a JSON string with the presenter's gson instance.
            case 18:
                JourneyListPresenter journeyListPresenter = (JourneyListPresenter) this.captured;
                Event event = (Event) obj;
                Intrinsics.e(journeyListPresenter, "this$0");
                Intrinsics.e(event, "event");
                return journeyListPresenter.gson.toJson(event);
            case 19:
                LandingPresenter landingPresenter = (LandingPresenter) this.captured;
                Unit unit3 = (Unit) obj;
                Intrinsics.e(landingPresenter, "this$0");
                Intrinsics.e(unit3, "it");
                return landingPresenter.createUpdateCheckSingle();
            // Clears isRefreshing on the presenter as a side effect when the mapping runs, not
            // when the returned Completable finishes; the Completable is subscribed on
            // computationScheduler.
            case 20:
                MainPresenter mainPresenter = (MainPresenter) this.captured;
                Unit unit4 = (Unit) obj;
                mainPresenter.isRefreshing = false;
                return mainPresenter.securitySubscription.getCompletable().subscribeOn(mainPresenter.computationScheduler);
            // The Pair is split into two strings that PelteVoMapper kind 0 receives with the
            // presenter; a Pair whose parts are not Strings fails with ClassCastException; the
            // final call receives uiScheduler.
            case 21:
                PelteVoAlertPresenter pelteVoAlertPresenter = (PelteVoAlertPresenter) this.captured;
                Pair pair = (Pair) obj;
                Intrinsics.e(pelteVoAlertPresenter, "this$0");
                Intrinsics.e(pair, "<name for destructuring parameter 0>");
                Object obj2 = pair.getFirst();
                String str3 = (String) obj2;
                Object obj3 = pair.getSecond();
                String str4 = (String) obj3;
                Observable toggles = pelteVoAlertPresenter.guardianToggleUseCase.execute();
                PelteVoMapper pelteVoMapper = new PelteVoMapper(0, pelteVoAlertPresenter, str3, str4);
                return new a0_2<>(toggles, pelteVoMapper).r().h(pelteVoAlertPresenter.uiScheduler);
            // The incoming string is the VIN whose status stream is observed; that stream is
            // wrapped in o1_2 before it is returned.
            case 22:
                JourneysPresenter journeysPresenter = (JourneysPresenter) this.captured;
                String str5 = (String) obj;
                Observable vehicleStatus = journeysPresenter.vehicleRepository.observeVehicleStatus(str5);
                return new o1_2<>(vehicleStatus);
            case 23:
                JourneyMapPresenterBase journeyMapPresenterBase = (JourneyMapPresenterBase) this.captured;
                GeoPoint geoPoint = (GeoPoint) obj;
                return journeyMapPresenterBase.toLatLng(geoPoint);
            // The feature-guide list from the input is bound into DispatchingFunction kind 20,
            // which maps each value from activeVehicleAttributes; the result is subscribed on
            // ioScheduler.
            case 24:
                MorePresenter morePresenter = (MorePresenter) this.captured;
                List list2 = (List) obj;
                Intrinsics.e(morePresenter, "this$0");
                Intrinsics.e(list2, "featureguides");
                Observable attributes = morePresenter.activeVehicleAttributes.C();
                DispatchingFunction dispatchingFunction = new DispatchingFunction(20, list2);
                return new ObservableMap<>(attributes, dispatchingFunction).subscribeOn(morePresenter.ioScheduler);
            // Null or empty text gives EMPTY_ERROR, text failing isValid gives GENERIC_ERROR, and
            // either is emitted once via Observable.just; valid text instead maps the
            // initial-value stream through ParamFunction holding that text, so its result depends
            // on the stored initial value.
            case 25:
                EditTextSettingPresenter editTextSettingPresenter = (EditTextSettingPresenter) this.captured;
                String str6 = (String) obj;
                editTextSettingPresenter.getClass();
                EditTextSettingPresenter.TextState textState;
                if (HtmlTextUtils.isNullOrEmpty(str6)) {
                    textState = EditTextSettingPresenter.TextState.EMPTY_ERROR;
                } else if (editTextSettingPresenter.isValid(str6)) {
                    io.reactivex.internal.operators.observable.q0_2 initialValue = editTextSettingPresenter.observeInitialValue();
                    ParamFunction paramFunction = new ParamFunction(str6, 2);
                    initialValue.getClass();
                    return new ObservableMap<>(initialValue, paramFunction);
                } else {
                    textState = EditTextSettingPresenter.TextState.GENERIC_ERROR;
                }
                return Observable.just(textState);
            // Mutates the captured ScreenInfo, so each greeting overwrites the previous one and
            // the same instance is emitted every time.
            case 26:
                NoVehiclesPresenter.ScreenInfo screenInfo = (NoVehiclesPresenter.ScreenInfo) this.captured;
                NoVehiclesPresenter.GreetingInfo greetingInfo = (NoVehiclesPresenter.GreetingInfo) obj;
                Intrinsics.e(screenInfo, "$connectionInfo");
                Intrinsics.e(greetingInfo, "it");
                screenInfo.greetingInfo = greetingInfo;
                return Observable.just(screenInfo);
            // When active, returns io.reactivex.i.w built from 0 and 5000 milliseconds on
            // debounceScheduler, mapped by RemoteStreamFunctions kind 12; when inactive, returns
            // r0_2.a.
            case 27:
                CacPresenter cacPresenter = (CacPresenter) this.captured;
                Boolean bool3 = (Boolean) obj;
                Intrinsics.e(cacPresenter, "this$0");
                Intrinsics.e(bool3, "isActive");
                if (bool3.booleanValue()) {
                    n0_2 ticks = io.reactivex.i.w(0L, 5000L, TimeUnit.MILLISECONDS, cacPresenter.debounceScheduler);
                    RemoteStreamFunctions remoteStreamFunctions = new RemoteStreamFunctions(12);
                    return new ObservableMap<>(ticks, remoteStreamFunctions);
                }
                return r0_2.a;
            case 28:
                CacStatusPresenter cacStatusPresenter = (CacStatusPresenter) this.captured;
                Unit unit5 = (Unit) obj;
                Intrinsics.e(cacStatusPresenter, "this$0");
                Intrinsics.e(unit5, "it");
                return cacStatusPresenter.vehicleRepository.observeActiveVinChanged();
            // Reached by every kind outside 0 to 28; while the arrow is visible the selection
            // subject is returned with a 300 millisecond argument to L, otherwise r0_2.a, as in
            // the inactive branch of kind 27.
            default:
                ClimateTabViewPresenter.View climateView = (ClimateTabViewPresenter.View) this.captured;
                Boolean bool4 = (Boolean) obj;
                Intrinsics.e(climateView, "$view");
                Intrinsics.e(bool4, "isArrowVisible");
                if (bool4.booleanValue()) {
                    return climateView.getSelectionSubject().L(300L, TimeUnit.MILLISECONDS);
                }
                return r0_2.a;
        }
    }
}
