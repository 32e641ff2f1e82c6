/*
 * Routes a value emitted by an RxJava stream to one of many small handlers, chosen by the dispatch
 * id fixed at construction and acting on the target object given with it. Many ids handle a
 * failure by publishing an error event that names the failing service call. Others persist an
 * emitted value, rebuild an API from an emitted string, push state into a view or presenter, or
 * track an analytics event. Id 0 is the screen-view path that AnalyticsTracker2 subscribes, which
 * derives a class name for each displayed screen and sends it to the tracker's sink. Target and
 * value are both cast to the types a branch expects, so a mismatched pairing throws
 * ClassCastException when a value arrives.
 */
package analytics;

import accounts.ConnectedAccountRepository;

import account.requests.AccountSecurityManager;

import app.di3.PickerAmPmRefresher;
import app.di5.NoOpNotificationsSettings;
import app.di5.NotificationsStateViewModel;
import app.error.ErrorReporter;
import app.factory2.DebugMenuPresenter;
import app.peltevo.PelteVoAlertPresenter;
import app.logging.NetworkEventPublisher;
import app.mapping.DeviceRegistrationRepository;
import app.onboarding.LandingPresenter;
import app.onboarding.LinkState;
import app.remote.resources.BeepAndFlashParkedStringSource;
import app.remote2.ClimateSettingsRepository;
import app.remote2.LocalNotificationService;
import app.remote2.RemoteFunctionApi;
import app.rules.RulesBasePresenter;
import app.sheet.JourneyDetailsPresenter;
import app.stolen.VehicleServicesClient;
import app.toggle.FeatureToggles;
import app.ui.LocaleProvider;

import cl.d0_2;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.airquality.AirQualityService;
import com.prireto.jaguar.api.cvp.CvpAuthCache;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyService;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.registration.NotificationTargets;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.remote.cac.CacAirQualityMapper;
import com.prireto.jaguar.api.remote.cac.CacAirQualityWithVin;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.remote.cac.RawAirQualityWithVin;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.logger.events.AnalyticEvent;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;

import peltevo.PelteVoPresenter;

import jalvano.PelteVoRepository;
import jalvano.PelteVoService;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

/**
 * One instance serves one branch for its whole lifetime; both fields are final, so neither the
 * branch nor the object it acts on can change after construction.
 */
public class ActionConsumer implements Consumer {
    /**
     * Object the chosen branch acts on; its required type depends on dispatchId, for example
     * AnalyticsTracker2 for 0 and JourneyStore for 28.
     */
    public final Object target;
    /**
     * Selects the branch in accept: 0 to 28 each have their own case, and any other value,
     * negatives included, runs the journey-details branch.
     */
    public final int dispatchId;
   
    public ActionConsumer(int dispatchId, Object target) {
        this.dispatchId = dispatchId;
        this.target = target;
    }
    @Override
    public final void accept(Object value) {
        switch (this.dispatchId) {
            case 0: {
                // Screen-view tracking: the event name is logged first, then the name and a
                // derived class name go to the sink and an AnalyticEvent goes to the logger.
                final AnalyticsTracker2 tracker = (AnalyticsTracker2) this.target;
                final ScreenDisplayedEvent event = (ScreenDisplayedEvent) value;

                jl.a_2.a.a("trackScreenDisplayedEvent: %s", event.name);
                // This check wraps both the sink call and the logger call, so a disabled tracker
                // records neither, while the log line above is written regardless.
                if (tracker.enabled) {
                    AnalyticsSink sink = tracker.sink;
                    String screenName = event.name;

                    String className;
                   // Known screens map to fixed class names, and several screens share one, for
                   // example all three reset-password screens give ResetPasswordActivity; a null
                   // event.screen throws NullPointerException, as any switch on a null enum does.
                   switch (event.screen) {
                        case LANDING:
                            className = "LandingActivity";
                            break;
                        case SIGN_IN:
                            className = "SignInActivity";
                            break;
                        case LOADING:
                            className = "CoreDataActivity";
                            break;
                        case VEHICLE_SWITCHER:
                            className = "VehicleSwitcherActivity";
                            break;
                        case ACCOUNT:
                            className = "ACCOUNT";
                            break;
                        case CUSTOMER_FEEDBACK:
                            className = "FeedbackActivity";
                            break;
                        case JOURNEYS_DETAILS:
                        case JOURNEYS_FILTER:
                            className = "JourneyDetailsActivity";
                            break;
                        case HEALTH:
                            className = "HealthActivity";
                            break;
                        case CALL_ASSISTANCE:
                            className = "AssistanceActivity";
                            break;
                        case EDIT_NICKNAME:
                            className = "EditNicknameActivity";
                            break;
                        case EDIT_REG_NUMBER:
                            className = "EditRegNumberActivity";
                            break;
                        case VEHICLE_SETTINGS:
                            className = "SolleTorActivity";
                            break;
                        case UNIT_PREFERENCES:
                            className = "UnitPreferenceActivity";
                            break;
                        case SECURITY_DETAILS:
                            className = "SecurityStatusDetailsActivity";
                            break;
                        case CHARGE_DETAIL_SCREEN:
                            className = "NortaTiaActivity";
                            break;
                        case RESET_PASSWORD_CONFIRM:
                        case RESET_PASSWORD_ERROR:
                        case RESET_PASSWORD_REQUEST:
                            className = "ResetPasswordActivity";
                            break;
                        case CHANGE_PASSWORD_CURRENT:
                        case CHANGE_PASSWORD_NEW:
                        case CHANGE_PASSWORD_SUCCESS:
                            className = "ChangePasswordActivity";
                            break;
                        case CREATE_ACCOUNT:
                        case CREATE_ACCOUNT_CONFIRM:
                        case CREATE_ACCOUNT_ALREADY_EXISTS:
                        case CREATE_ACCOUNT_ERROR:
                            className = "CreateAccountActivity";
                            break;
                        case CHANGE_PIN_NEW_CONFIRM:
                            className = "ChangePinActivity";
                            break;
                        case LICENSE_INFORMATION:
                            className = "LicencesActivity";
                            break;
                        default: {
                            // Converts the kebab-case screen name into a PascalCase class name
                            String name = event.name;
                            StringBuilder builder = new StringBuilder();
                            // An empty name skips conversion and stays empty. Otherwise each
                            // dash-separated part has its first character upper-cased and the
                            // parts are joined: "trip-history" gives "TripHistory", and "a--b"
                            // gives "AB" because the empty middle part appends nothing.
                            if (!name.isEmpty()) {
                                StringBuilder pascalCase = new StringBuilder();

                                for (String part : name.split("-")) {
                                    if (!part.isEmpty()) {
                                        // A one-character part is upper-cased whole; longer parts
                                        // keep everything after the first character unchanged, so
                                        // "tripHistory-x" becomes "TripHistoryX".
                                        if (part.length() == 1) {
                                            part = part.toUpperCase();
                                        } else {
                                            part = Character.toUpperCase(part.charAt(0)) + part.substring(1);
                                        }
                                    }

                                    pascalCase.append(part);
                                }

                                name = pascalCase.toString();
                            }
                       // The converted name and the suffix "ScreenView" go to appendBoth together
                       // with a fresh builder, and the string it returns becomes the class name.
                       className =
                               BeepAndFlashParkedStringSource.appendBoth(builder, name, "ScreenView");
                       break;
                        }
                    }

                    // The sink gets the original event name as the screen name, not the converted
                    // one.
                    sink.trackScreenView(screenName, className);

                    EventLogger eventLogger = tracker.logger;
                    String loggedScreenName = event.name;
                    eventLogger.logEvent(new AnalyticEvent(loggedScreenName));
                }
                break;
            }
            case 1: {
                final DeviceRegistrationRepository registerService = (DeviceRegistrationRepository) this.target;

                final Throwable throwable = (Throwable) value;
                // Cases 1, 2, 5, 16 and 17 share one pattern: the throwable is wrapped in a
                // connection-error event labelled with the service and the call that failed, and
                // the event is published through the target's publisher.
                registerService.networkEventPublisher.publishConnectionError(
                        NetworkConnectionErrorEvent.create("RegisterService", "registerDevice()", throwable));
                break;
            }
            case 2: {
                final AccountSecurityManager accountSecurityManager = (AccountSecurityManager) this.target;

                final Throwable throwable = (Throwable) value;
                accountSecurityManager.sessionStore.publishConnectionError(
                        NetworkConnectionErrorEvent.create("AccountSecurityService", "deleteAccount()", throwable));
                break;
            }
            // Cases 3 and 9 pass the emitted string to the target, which recreates its API from
            // it.
            case 3:
                ((AirQualityService) this.target).recreateApi((String) value);
                break;
            case 4: {
                final NotificationsStateViewModel notificationsStateViewModel = (NotificationsStateViewModel) this.target;

                final NoOpNotificationsSettings settings = (NoOpNotificationsSettings) value;
                // Persists the emitted settings under a fixed key in the view model's auth
                // repository storage.
                notificationsStateViewModel.authRepository.storage.save(settings, "dynamic_secret_key");
                break;
            }
            case 5: {
                final ConnectedAccountRepository connectedAccountService = (ConnectedAccountRepository) this.target;

                final Throwable throwable = (Throwable) value;
                connectedAccountService.accountStore.publishConnectionError(
                        NetworkConnectionErrorEvent.create("ConnectedAccountService", "disconnectAccount()", throwable));
                break;
            }
            case 6: {
                final CvpAuthRepository cvpAuthRepository = (CvpAuthRepository) this.target;

                // The emitted string only triggers the reload; its content is never read.
                final String ignored = (String) value;
                final CvpAuthCache authModel = (CvpAuthCache) cvpAuthRepository.secureStorage.get(CvpAuthCache.class,
                        ".cvp_auth_model");
                // Only a model that was found in storage is pushed, so the relay never receives
                // null when nothing is stored under the key.
                if (authModel != null) {
                    cvpAuthRepository.authCacheRelay.accept(authModel);
                }
                break;
            }
            case 7: {
                final PelteVoRepository pelteVoService = (PelteVoRepository) this.target;

                final Throwable throwable = (Throwable) value;
                final Type alarmListType = PelteVoRepository.ALARM_LIST_TYPE;
                // On a failure the stored status is reset to INACTIVE with "0". A FAILED
                // remote-function result for the GM engine-off action, carrying the throwable and
                // the locale provider, is then emitted through the local notification service.
                Status status = Status.INACTIVE;

                pelteVoService.saveStatus(new PelteVoStatus(status, "0"));
                LocalNotificationService notificationService = pelteVoService.localNotificationService;
                ServiceName serviceName = ServiceName.GM;
                ServiceAction.ServiceActionEngineOff action = new ServiceAction.ServiceActionEngineOff();
                ServiceState state = ServiceState.FAILED;
                LocaleProvider localeProvider = pelteVoService.localProvider;
                notificationService.emit(new RemoteFunction(serviceName, action, state, throwable, localeProvider));
                break;
            }
            case 8: {
                final PelteVoService pelteVoService = (PelteVoService) this.target;

                final Throwable throwable = (Throwable) value;
                NetworkEventPublisher publisher = pelteVoService.networkEventPublisher;
                // Unlike the publishConnectionError branches, this one builds its event with the
                // service's companion helper and pushes it straight onto the publisher's
                // connectionErrorSubject.
                NetworkConnectionErrorEvent errorEvent = PelteVoService.Companion.createNetworkErrorEvent("getGuardianAlert()", throwable);
                publisher.connectionErrorSubject.onNext(errorEvent);
                break;
            }
            case 9:
                ((PrivacyPolicyService) this.target).createPolicyListApi((String) value);
                break;
            case 10: {
                final BaiduPushRepository baiduPushService = (BaiduPushRepository) this.target;
                final NotificationTargets notificationTargets = (NotificationTargets) value;
                // Caches the emitted notification targets under a fixed key.
                baiduPushService.cache.save(notificationTargets, "NOTIFICATION_TARGETS");
                break;
            }
            case 11: {
                final ClimateSettingsRepository climateSettingsRepository = (ClimateSettingsRepository) this.target;
                final String baseUrl = (String) value;
                // Each emitted string gives a new API. A fresh builder receives the repository's
                // client, the string and two further objects, and the resulting
                // ClimateSettingsService replaces the repository's api field, so calls made
                // afterwards use the most recent string.
                final d0_2.b_2 builder = new d0_2.b_2();
                builder.d(climateSettingsRepository.getClient());
                builder.b(baseUrl);
                final el.a_2 converterFactory = el.a_2.c();
                builder.d.add(converterFactory);
                builder.a(new dl.h_2());
                final Object api = builder.c().b(ClimateSettingsRepository.ClimateSettingsService.class);
                climateSettingsRepository.api = (ClimateSettingsRepository.ClimateSettingsService) api;
                break;
            }
            case 12: {
                final RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi) this.target;

                final Throwable throwable = (Throwable) value;
                NetworkEventPublisher publisher = remoteFunctionApi.requestHeaders;
                ServiceType serviceType = ServiceType.PROVISIONING;

                // The failure is reported as a PROVISIONING remote-service failure whose message
                // is throwable.toString(), so both the exception class and its message appear.
                String message = throwable.toString();
                RemoteServiceResultEvent resultEvent = RemoteServiceResultEvent.Companion.ofFailure(serviceType, message);
                publisher.connectionErrorSubject.onNext(resultEvent);
                break;
            }
            case 13: {
                final CacViewModel cacViewModel = (CacViewModel) this.target;

                final RawAirQualityWithVin vin = (RawAirQualityWithVin) value;
                // The raw value is persisted first, then its mapped form is handed to
                // airQualityState through g.
                cacViewModel.secureStorage.save(vin, ".cac_air_quality_data");
                app.reactive.ChargeSubject<CacAirQualityWithVin> airQualityState = cacViewModel.airQualityState;
                airQualityState.g(CacAirQualityMapper.toAirQualityWithVin(vin));
                break;
            }
            case 14: {
                final FeatureToggles featureToggles = (FeatureToggles) this.target;
                // The emitted string only signals that the send-to-car parameters should be
                // reloaded; its value is ignored.
                final String ignored = (String) value;
                featureToggles.loadSendToCarParameters();
                break;
            }
            case 15: {
                final VehicleRepository vehicleRepository = (VehicleRepository) this.target;

                final Throwable throwable = (Throwable) value;
                final Type vehicleAttributesListType = VehicleRepository.vehicleAttributesListType;
                ErrorReporter errorReporter = vehicleRepository.apiErrorHandler;
                // The error is reported with an empty message. The vehicle is then recorded as
                // awake, stamped with DateTime.now() in Joda's ISO 8601 form, so a failed request
                // leaves the stored sleep status saying awake.
                errorReporter.reportError("", throwable);

                WakeUpStatus status = WakeUpStatus.awake(DateTime.now().toString());
                vehicleRepository.secureStorage.save(status, ".vehicle_sleep_status");
                break;
            }
            case 16: {
                final VehicleService vehicleService = (VehicleService) this.target;

                final Throwable throwable = (Throwable) value;
                vehicleService.analytics.publishConnectionError(
                        VehicleService.createConnectionError("getVehicleAttributes()", throwable));
                break;
            }
            case 17: {
                final VehicleServicesClient vehicleServicesClient = (VehicleServicesClient) this.target;
                final Throwable throwable = (Throwable) value;
                vehicleServicesClient.errorHandler.publishConnectionError(
                        NetworkConnectionErrorEvent.create("VehicleStolenService", "getVehicleStolenStatus()", throwable));
                break;
            }
            case 18: {
                final AddVehiclePresenter addVehiclePresenter = (AddVehiclePresenter) this.target;

                final AddVehiclePresenter.StartActivity start = (AddVehiclePresenter.StartActivity) value;
                // A null start tracks the plain cancel event. Only NO_VEHICLES gets the
                // no-vehicles variant.
                Event cancelEvent = start == AddVehiclePresenter.StartActivity.NO_VEHICLES
                        ? Event.ADTS_WEBVIEW_CANCEL_EXIT_NO_VEHICLES : Event.ADTS_WEBVIEW_CANCEL_EXIT;
                addVehiclePresenter.getAnalytics().track(cancelEvent);
                break;
            }
            case 19: {
                final ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) this.target;
                final String newPassword = (String) value;
                // Only blankness is checked: "  " trims to empty and emits false, while any other
                // characters emit true; nothing is compared with the new password here.
                boolean notBlank = !newPassword.trim().isEmpty();
                changePasswordPresenter.confirmPasswordValid.onNext(notBlank);
                break;
            }
            case 20: {
                final RulesBasePresenter.View2 view = (RulesBasePresenter.View2) this.target;

                // The Unit value carries nothing; every emission closes the screen.
                final kotlin.Unit unit = (kotlin.Unit) value;
                view.closeScreen();
                break;
            }
            case 21: {
                final DebugMenuPresenter debugMenuPresenter = (DebugMenuPresenter) this.target;

                // Each emission clears the CVP repository; the Unit value is ignored.
                final kotlin.Unit unit = (kotlin.Unit) value;
                debugMenuPresenter.cvpRepository.clear();
                break;
            }
            case 22: {
                final PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) this.target;

                // The emitted settings are not read; each emission only tracks GM_SET_END_TIME.
                final PelteVoPresenter.StatusAndSystemSettings statusAndSystemSettings = (PelteVoPresenter.StatusAndSystemSettings) value;
                pelteVoPresenter.analytics.track(Event.GM_SET_END_TIME);
                break;
            }
            case 23: {
                final LandingPresenter.LandingView landingView = (LandingPresenter.LandingView) this.target;

                final LinkState linkState = (LinkState) value;
                // Only ValidLinks shows the alert with its two links; any other LinkState does
                // nothing, and so does null, which fails the instanceof check.
                if (linkState instanceof LinkState.ValidLinks) {
                    LinkState.ValidLinks validLinks = (LinkState.ValidLinks) linkState;
                    landingView.showAlert(validLinks.privacyPolicyLink, validLinks.termsAndConditionsLink);
                }
                break;
            }
            case 24: {
                final MainPresenter mainPresenter = (MainPresenter) this.target;
                final WakeUpStatus wakeUpStatus = (WakeUpStatus) value;
                // Each wake-up status marks the presenter as on its first load and subscribes the
                // app-update state with false; the status itself is not read.
                mainPresenter.firstLoad = true;
                mainPresenter.appUpdateUseCase.subscribeToState(false);
                break;
            }
            case 25: {
                final MainPresenter.MainView mainView = (MainPresenter.MainView) this.target;

                final MainPresenter.VehicleListUpdate update = (MainPresenter.VehicleListUpdate) value;
                // REFRESH_VEHICLES offers a retry, with a PickerAmPmRefresher built on the same
                // view and the vehicle name; VEHICLES_CHANGED shows the splash and DO_NOT_DISPLAY
                // shows the stolen screen. Other states do nothing, and a null displayState throws
                // NullPointerException.
                switch (update.displayState) {
                    case REFRESH_VEHICLES:
                        mainView.showRetry(new PickerAmPmRefresher(0, mainView), update.vehicleName);
                        break;
                    case VEHICLES_CHANGED:
                        mainView.showSplash();
                        break;
                    case DO_NOT_DISPLAY:
                        mainView.showStolen();
                        break;
                    default:
                        break;
                }
                break;
            }
            case 26: {
                final PelteVoAlertPresenter.PelteVoAlertView alertView = (PelteVoAlertPresenter.PelteVoAlertView) this.target;
                final Boolean contactEnabled = (Boolean) value;
                alertView.setContactEnabled(contactEnabled);
                break;
            }
            case 27: {
                final JourneysPresenter journeysPresenter = (JourneysPresenter) this.target;

                final kotlin.Unit unit = (kotlin.Unit) value;
                // The manual refresh is tracked through the field named clock before the map
                // controller subscribes its state with true.
                journeysPresenter.clock.track(Event.MANUAL_REFRESH_JOURNEYS);
                journeysPresenter.mapController.subscribeToState(true);
                break;
            }
            case 28: {
                final JourneyStore journeyStore = (JourneyStore) this.target;

                final Throwable throwable = (Throwable) value;
                // Any failure clears the journey selection by selecting null; the throwable is not
                // inspected.
                journeyStore.selectJourney(null);
                break;
            }
            default: {
                // Reached by every dispatch id above 28 or below 0. The model year is read from
                // vehicleAttributes, so a VehicleInfo whose attributes are null throws
                // NullPointerException.
                final JourneyDetailsPresenter.JourneyDetailsView journeyDetailsView = (JourneyDetailsPresenter.JourneyDetailsView) this.target;

                final JourneyDetailsPresenter.VehicleInfo vehicleInfo = (JourneyDetailsPresenter.VehicleInfo) value;
                journeyDetailsView.showVehicleType(vehicleInfo.vehicleType, vehicleInfo.vehicleAttributes.getModelYear());
                break;
            }
        }

    }
}
