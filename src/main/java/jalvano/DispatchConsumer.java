/*
 * Routes each value from an RxJava stream to one branch of a switch on the classId fixed at
 * construction, with target as the object that branch acts on. Every branch casts target and the
 * emitted value to the types it expects, so an instance is only correct when its classId matches
 * both the target it was built with and the stream it subscribes to; a mismatch throws
 * ClassCastException. Depending on the branch, a value is pushed into a subject held by the
 * target, published as a network error event, written to a field or to storage, or turned into a
 * view call.
 */
package jalvano;

import app.remote2.RemoteFunctionApi;

import app.callbacks.ActiveServicesMonitor;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.VehicleSocketClient;
import app.solvonix.WauaRepository;
import app.vehicle2.VehicleTypeProvider;
import app.ev.notification2.EvNotificationsSettingsStore;
import app.network.CallAdapterFactory;
import app.ui.binding.ToolbarBinding;
import app.nortatia.presenter.NortaTiaPresenter;
import app.peltevo.PelteVoAlertPresenter;
import app.peltevo.ValidationResult;
import app.mapprovider.MapProviderStore;
import app.vehicle.personalisation.PersonalisationPresenter;
import weather.WeatherService;
import peltevo.PelteVoPresenter;
import peltevo.PelteVoPresenter2;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.inappupdate.data.AppInstallState;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportPresenter;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;
import com.prireto.jaguar.logger.events.SocketSubscription;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;
import com.prireto.jaguar.widget.JLRToolbar;

import io.reactivex.functions.Consumer;

import org.joda.time.Instant;

// Shared consumer: classId selects which handler runs on the target object.
public final class DispatchConsumer implements Consumer<Object> {
    /**
     * Fixed per instance; 0 to 28 pick the numbered cases, and any other value, including a
     * negative one, reaches the default branch.
     */
    public final int classId;
    /**
     * The object each branch acts on; its runtime type must match what the branch chosen by
     * classId casts it to.
     */
    public final Object target;

    public DispatchConsumer(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                PelteVoRepository pelteVoRepository = (PelteVoRepository) this.target;
                PelteVoStatus pelteVoStatus = (PelteVoStatus) obj;
                // Every emitted PelteVoStatus is stored through the repository, with no filtering.
                pelteVoRepository.saveStatus(pelteVoStatus);
                return;
            case 1:
                PelteVoService pelteVoService = (PelteVoService) this.target;
                Throwable alarmListError = (Throwable) obj;
                // The error is labelled with the call name getGuardianAlarmList() before it is
                // published as a connection error.
                pelteVoService.networkEventPublisher.publishConnectionError(PelteVoService.Companion.createNetworkErrorEvent("getGuardianAlarmList()", alarmListError));
                return;
            case 2:
                BaiduPushRepository baiduPushRepository = (BaiduPushRepository) this.target;
                Throwable registrationError = (Throwable) obj;
                // Any registration failure, whatever the Throwable, becomes a false value on
                // registeredSubject; the error itself is not published.
                baiduPushRepository.registeredSubject.onNext(Boolean.FALSE);
                return;
            case 3:
                ActiveServicesMonitor activeServicesMonitor = (ActiveServicesMonitor) this.target;
                Boolean registered = (Boolean) obj;
                // Only the null-auth case does anything here, passing a fixed message to
                // jl.a_2.a.d; with an auth present the branch returns with no effect, and the
                // emitted Boolean is not read in either path.
                if (activeServicesMonitor.authRepository.getCurrentAuth() == null) {
                    jl.a_2.a.d("Push/socket notifications have not been registered as authRepository.authModel == null");
                    return;
                }
                return;
            case 4:
                RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi) this.target;
                RemoteFunctionResponse remoteFunctionResponse = (RemoteFunctionResponse) obj;
                NetworkEventPublisher networkEventPublisher = remoteFunctionApi.requestHeaders;
                ServiceType serviceType = ServiceType.PROVISIONING;
                // Any response, whatever its contents, is reported as a success for
                // ServiceType.PROVISIONING through the publisher held in the api's requestHeaders
                // field.
                networkEventPublisher.onEvent(RemoteServiceResultEvent.Companion.ofSuccess(serviceType));
                return;
            case 5:
                VehicleSocketClient vehicleSocketClient = (VehicleSocketClient) this.target;
                Boolean subscribed = (Boolean) obj;
                // The emitted Boolean is wrapped with type SOCKET_SUBSCRIBED, so subscribers
                // receive both the event type and the flag.
                vehicleSocketClient.subscriptionSubject.onNext(new SocketSubscription(SocketSubscription.Type.SOCKET_SUBSCRIBED, subscribed));
                return;
            case 6:
                AssistanceRepository assistanceRepository = (AssistanceRepository) this.target;
                String assistanceUpdate = (String) obj;
                // The emitted String only triggers a reread: contact info comes from the cache
                // under assistance_activity and is emitted only when present; a cache miss leaves
                // contactInfoSubject untouched.
                ContactInfoObject contactInfoObject = (ContactInfoObject) assistanceRepository.cache.read(ContactInfoObject.class, "assistance_activity");
                if (contactInfoObject != null) {
                    assistanceRepository.contactInfoSubject.onNext(contactInfoObject);
                    return;
                }
                return;
            case 7:
                VehicleRepository vehicleRepository = (VehicleRepository) this.target;
                VehicleAttributes vehicleAttributes = (VehicleAttributes) obj;
                // Only the roof type is taken from the attributes and pushed to the service's
                // roofType stream.
                vehicleRepository.vehicleService.roofType.onNext(vehicleAttributes.getRoofType());
                return;
            case 8:
                VehicleService vehicleService = (VehicleService) this.target;
                Throwable attributesError = (Throwable) obj;
                // This error goes to the service's analytics publisher as a connection error,
                // like the other error cases.
                vehicleService.analytics.publishConnectionError(VehicleService.createConnectionError("setVehicleAttributes()", attributesError));
                return;
            case 9:
                VehicleTypeProvider vehicleTypeProvider = (VehicleTypeProvider) this.target;
                Throwable vehicleTypeError = (Throwable) obj;
                // The error goes to apiErrorHandler with an empty string as its first argument,
                // not a call name as in the publishing cases.
                vehicleTypeProvider.apiErrorHandler.reportError("", vehicleTypeError);
                return;
            case 10:
                WauaRepository wauaRepository = (WauaRepository) this.target;
                String wauaEvent = (String) obj;
                // The event text is ignored; each emission resets startTime to the current
                // instant, so the latest event wins.
                wauaRepository.startTime = Instant.now();
                return;
            case 11:
                WeatherService weatherService = (WeatherService) this.target;
                Throwable locationKeyError = (Throwable) obj;
                // Published with WeatherService as the source and getLocationKey() as the call
                // name.
                weatherService.networkEventPublisher.publishConnectionError(NetworkConnectionErrorEvent.create("WeatherService", "getLocationKey()", locationKeyError));
                return;
            case 12:
                PersonalisationPresenter.PersonalisationView personalisationView = (PersonalisationPresenter.PersonalisationView) this.target;
                Integer outlineError = (Integer) obj;
                // The emitted Integer is handed straight to the view as the outline value.
                personalisationView.showVehicleOutline(outlineError);
                return;
            case 13:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
                // Nothing is read from the emitted value; each emission passes the activity and
                // the JLRToolbar found in its binding's toolbarLayout to d_2.j.
                com.google.gson.internal.d_2.j(changePasswordActivity, (JLRToolbar) ((ToolbarBinding) changePasswordActivity.binding.toolbarLayout).toolbar);
                return;
            case 14:
                ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) this.target;
                ChangePasswordPresenter.ErrorDialogType errorDialogType = (ChangePasswordPresenter.ErrorDialogType) obj;
                // Only NETWORK_CONNECTION_ERROR is tracked; every other dialog type returns
                // without any effect.
                if (errorDialogType == ChangePasswordPresenter.ErrorDialogType.NETWORK_CONNECTION_ERROR) {
                    changePasswordPresenter.analytics.track(Event.CHANGE_PASSWORD_CONNECTION_ERROR_OK);
                    return;
                }
                return;
            case 15:
                ((io.reactivex.subjects.a_2) this.target).onNext((String) obj);
                return;
            case 16:
                ErrorView errorView = (ErrorView) this.target;
                kotlin.Unit signInClick = (kotlin.Unit) obj;
                // Each sign-in click Unit is relayed to the view's signInClicks stream.
                errorView.signInClicks.onNext(signInClick);
                return;
            case 17:
                MapProviderStore mapProviderStore = (MapProviderStore) this.target;
                MapProviders mapProviders = (MapProviders) obj;
                // The provider is persisted under .map_provider_key before it is emitted, so a
                // subscriber that reads preferences in response to savedProviderSubject already
                // sees the new value.
                mapProviderStore.preferences.write(mapProviders, ".map_provider_key");
                mapProviderStore.savedProviderSubject.onNext(mapProviders);
                return;
            case 18:
                EvNotificationsSettingsStore evNotificationsSettingsStore = (EvNotificationsSettingsStore) this.target;
                String baseUrl = (String) obj;
                // Each base URL emission builds a new API object and overwrites fallbackApi; the
                // builder is given the store's httpClient, that URL, two entries added to its d
                // list (a CallAdapterFactory and el.a_2.c()) and a dl.h_2, and the
                // NotificationsSettingsApi interface is then passed to b on the built object.
                cl.d0_2.b_2 builder = new cl.d0_2.b_2();
                builder.d(evNotificationsSettingsStore.httpClient);
                builder.b(baseUrl);
                builder.d.add(new CallAdapterFactory());
                builder.d.add(el.a_2.c());
                builder.a(new dl.h_2());
                evNotificationsSettingsStore.fallbackApi = (EvNotificationsSettingsStore.NotificationsSettingsApi) builder.c().b(EvNotificationsSettingsStore.NotificationsSettingsApi.class);
                return;
            case 19:
                PelteVoPresenter.PelteVoView pelteVoView = (PelteVoPresenter.PelteVoView) this.target;
                PelteVoPresenter.PinVinId pinVinId = (PelteVoPresenter.PinVinId) obj;
                // The emitted PinVinId is not read; every emission simply hides the progress.
                pelteVoView.hideProgress();
                return;
            case 20:
                PelteVoPresenter2.PelteVoView scheduleView = (PelteVoPresenter2.PelteVoView) this.target;
                PelteVoFeature pelteVoFeature = (PelteVoFeature) obj;
                // A null feature maps to -1; otherwise the feature's ordinal is looked up in the
                // presenter's FeatureSwitchMap table. Index 1 shows the schedule error, 2 shows
                // the schedule, and any other index, including -1, does nothing.
                int pelteVoScheduleFeatureSwitchMap = pelteVoFeature == null ? -1 : PelteVoPresenter2.FeatureSwitchMap.$SwitchMap$com$jlr$jaguar$usecase$peltevo$PelteVoFeature[pelteVoFeature.ordinal()];
                if (pelteVoScheduleFeatureSwitchMap == 1) {
                    scheduleView.showScheduleError();
                    return;
                } else if (pelteVoScheduleFeatureSwitchMap != 2) {
                    return;
                } else {
                    scheduleView.showSchedule();
                    return;
                }
            case 21:
                MainPresenter.MainView mainView = (MainPresenter.MainView) this.target;
                AppInstallState appInstallState = (AppInstallState) obj;
                // DOWNLOADING passes bytes downloaded and the total to showTimes, DOWNLOADED calls
                // showUpdate, and every other install status calls showGuardian and then
                // hideRetry.
                switch (appInstallState.getInstallStatus()) {
                    case DOWNLOADING:
                        mainView.showTimes(appInstallState.getBytesDownloaded(), appInstallState.getTotalBytesDownloaded());
                        return;
                    case DOWNLOADED:
                        mainView.showUpdate();
                        return;
                    default:
                        mainView.showGuardian();
                        mainView.hideRetry();
                        return;
                }
            case 22:
                MainPresenter mainPresenter = (MainPresenter) this.target;
                kotlin.Unit updateClick = (kotlin.Unit) obj;
                // The click payload is ignored. Each click marks an update as available again, which
                // reruns the update availability check.
                mainPresenter.stolenUseCase.appUpdateRepository.getUpdateAvailableSubject().onNext(Boolean.TRUE);
                return;
            case 23:
                NortaTiaPresenter.NortaTiaView nortaTiaView = (NortaTiaPresenter.NortaTiaView) this.target;
                Boolean connected = (Boolean) obj;
                // The connected value is not read. selectAlertedItem runs on every emission, whether it
                // is true or false.
                nortaTiaView.selectAlertedItem();
                return;
            case 24:
                PelteVoAlertPresenter pelteVoAlertPresenter = (PelteVoAlertPresenter) this.target;
                Boolean callRequested = (Boolean) obj;
                // Every emission is tracked as GM_CALL_SVT; the callRequested value does not
                // change that.
                pelteVoAlertPresenter.analytics.track(Event.GM_CALL_SVT);
                return;
            case 25:
                PelteVoAlertPresenter.PelteVoAlertView pelteVoAlertView = (PelteVoAlertPresenter.PelteVoAlertView) this.target;
                ValidationResult validationResult = (ValidationResult) obj;
                // Valid shows its violation as a message, Empty opens the PIN screen, and any
                // other ValidationResult is ignored.
                if (validationResult instanceof ValidationResult.Valid) {
                    pelteVoAlertView.showMessage(((ValidationResult.Valid) validationResult).violation);
                    return;
                } else if (validationResult instanceof ValidationResult.Empty) {
                    pelteVoAlertView.showPinScreen();
                    return;
                } else {
                    return;
                }
            case 26:
                JourneysPresenter journeysPresenter = (JourneysPresenter) this.target;
                JourneyStore.DayRange dayRange = (JourneyStore.DayRange) obj;
                // The cursor is reset to 0 before the range is emitted, so a subscriber reacting
                // synchronously to selectionSubject already sees pageCursor at 0.
                journeysPresenter.pageCursor = 0L;
                journeysPresenter.selectionSubject.onNext(dayRange);
                return;
            case 27:
                ((JourneysPresenter.JourneysView2) this.target).showDialog();
                return;
            case 28:
                JourneyStore journeyStore = (JourneyStore) this.target;
                Throwable journeyError = (Throwable) obj;
                // Any error clears the selected journey by passing null.
                journeyStore.selectJourney(null);
                return;
            default:
                ((JourneysExportPresenter.JourneysExportView) this.target).onJourneysLoaded();
                return;
        }
    }
}
