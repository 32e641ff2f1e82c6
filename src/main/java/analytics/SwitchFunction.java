/*
 * Applies one of many unrelated one-argument transformations chosen by functionId, with target
 * supplying the object each one needs and apply's argument the stream value. Many cases turn an
 * upstream Throwable into a logged Single.error carrying a mapped error; others turn a VIN,
 * response, trigger or flag into a new stream or value. Ids without their own case, such as 10,
 * 12, 13 and 29, fall to the default, which casts target to VehicleStateStream; a target or input
 * of the wrong type throws ClassCastException.
 */
package analytics;

import app.repository.ChangePasswordUseCase;
import app.auth.AuthSession;
import app.changepassword.di.ValidPasswordConfirmedPair;
import app.compat.ServiceUtils;
import app.mapping.AuthService;
import app.syteno.SyteNoSettingsSync;
import app.factory2.DebugMenuPresenter;
import app.peltevo.PelteVoAlertPresenter;
import app.peltevo.ValidationResult;
import guardian.alert.PelteVoAlert;
import app.logging.AppLogger;
import peltevo.onboarding.OnboardingStateRepository;
import app.password.PasswordPair;
import app.password.PasswordTokenPair;
import app.nortatia.presenter.NortaTiaPresenter;
import app.remote.vehicle.RemoteViewModel;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.RemoteFunctionApi;
import app.remote2.RxDispatcher;
import account.requests.AccountSecurityManager;
import app.callbacks.ActiveServicesMonitor;
import app.callbacks.ServicesWithAttributesMapper;
import app.callbacks.SwitchingCallback;
import app.stolen.StolenStatusViewModel;
import app.subscriptions2.SubscriptionPackagesRepository;
import app.user.UserInfoApi;
import app.utils.StompMessage;
import app.utils.StompSession;
import app.vehicle2.VehicleTypeListProvider.VehicleSnapshot;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelType;
import app.vehicle.streams.VehicleStateStream;
import app.websocket.WebSocketEvent;

import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.onboarding.RawOnboardingConfiguration;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.repository.environmentswitcher.Environment;
import com.prireto.jaguar.router.Screen;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import accounts.ConnectedAccountRepository;

import jalvano.PelteVoRepository;
import jalvano.PelteVoService;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.w_2;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import telberio.TelbeRioPresenter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Instant;

public class SwitchFunction implements Function {
    /**
     * Selector for the case in apply; it must match the runtime types of target and of the values
     * the stream passes in.
     */
    public final int functionId;
    /**
     * Receiver of the chosen transformation, fixed at construction and shared by every apply call.
     */
    public final Object target;

    public SwitchFunction(int functionId, Object target) {
        this.functionId = functionId;
        this.target = target;
    }

    // The id selects which of the merged lambdas runs on the given input.
    @Override
    public final Object apply(Object obj) {
        int i = this.functionId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                VehicleStatusObservable vehicleStatusObservable = (VehicleStatusObservable) obj2;
                String vin = (String) obj;
                Intrinsics.checkNotNullParameter(vehicleStatusObservable, "this$0");
                Intrinsics.checkNotNullParameter(vin, "vin");
                // VehicleStatusObservable applies this to each active VIN, so the combined vehicle
                // data fills its first combineLatest slot.
                return vehicleStatusObservable.vehicleRepository.combineVehicleData(vin);
            case 1:
                AuthService authService = (AuthService) obj2;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(authService, "this$0");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // Logs the raw error, then returns a failed Single with the mapped error, so the
                // stream still fails but with the mapper's error type.
                AppLogger.INSTANCE.error(throwable, "Refresh token error");
                return Single.error(authService.errorMapper.mapError(throwable));
            case 2:
                AccountSecurityManager accountSecurityManager = (AccountSecurityManager) obj2;
                Throwable throwable2 = (Throwable) obj;
                accountSecurityManager.getClass();
                AppLogger.LogSink logSink = AppLogger.INSTANCE;
                // The tag is set before the error is logged so that this entry carries it.
                logSink.tag("TOKENS");
                logSink.error(throwable2, "Revoke tokens error");
                return Single.error(accountSecurityManager.errorMapper.mapError(throwable2));
            case 3:
                ConnectedAccountRepository connectedAccountRepository = (ConnectedAccountRepository) obj2;
                // Error handling is left entirely to the repository's mapError with this message.
                return connectedAccountRepository.mapError("Generate connected account link error", (Throwable) obj);
            case 4:
                final PelteVoUserSettings pelteVoUserSettings = (PelteVoUserSettings) obj2;
                Intrinsics.checkNotNullParameter(pelteVoUserSettings, "$pelteVoUserSettings");
                // The input only has to be non-null; whatever arrives, the captured settings
                // object is returned, so every upstream value becomes the same settings.
                Intrinsics.checkNotNullParameter(obj, "it");
                return pelteVoUserSettings;
            case 5:
                PelteVoService pelteVoService = (PelteVoService) obj2;
                Throwable throwable3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(pelteVoService, "this$0");
                Intrinsics.checkNotNullParameter(throwable3, "throwable");
                AppLogger.INSTANCE.error(throwable3, "Error fetching guardian mode user settings");
                return Single.error(pelteVoService.getApiErrorResponseMapper().mapError(throwable3));
            case 6:
                OnboardingStateRepository onboardingStateRepository = (OnboardingStateRepository) obj2;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(onboardingStateRepository, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                // An error is replaced by the onboarding configuration stored under this key, so
                // the stream continues with the stored value instead of failing.
                return (RawOnboardingConfiguration) onboardingStateRepository.secureStorage.read(RawOnboardingConfiguration.class, ".onboarding_config");
            case 7:
                ChangePasswordUseCase changePasswordUseCase = (ChangePasswordUseCase) obj2;
                AccountSecurityResponse accountSecurityResponse = (AccountSecurityResponse) obj;
                Intrinsics.checkNotNullParameter(changePasswordUseCase, "this$0");
                Intrinsics.checkNotNullParameter(accountSecurityResponse, "result");
                // The password-change result is not returned directly. It is handed to
                // LambdaDispatcher together with the first password complexity toggle value.
                Single r = changePasswordUseCase.featureToggleRepository.observePasswordComplexity().r();
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(5, accountSecurityResponse);
                return new io.reactivex.internal.operators.single.p_2<>(r, lambdaDispatcher);
            case 8:
                ActiveServicesMonitor activeServicesMonitor = (ActiveServicesMonitor) obj2;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(activeServicesMonitor, "this$0");
                Intrinsics.checkNotNullParameter(list, "services");
                // The service list from the input is applied only in the last map. Every app-state
                // or connectivity emission therefore re-emits the same list with freshly mapped
                // attributes.
                // The list is re-emitted each time the app is in the foreground with a connection.
                Observable p = io.reactivex.i.f(activeServicesMonitor.applicationMonitor.visibilityStream(), activeServicesMonitor.networkConnectionWatcher.observeConnectivity(), new io.reactivex.functions.c_2() {
                    @Override
                    public final Object apply(Object visible, Object connected) {
                        // True only when both flags are true, e.g. visible true and connected
                        // false gives false.
                        return ((Boolean) visible).booleanValue() && ((Boolean) connected).booleanValue();
                    }
                }).p();
                w_2 servicesObservable = new w_2<>(p, new io.reactivex.functions.Predicate() {
                    @Override
                    public final boolean test(Object active) {
                        // Only true values pass, so a false combination emits no service list.
                        return ((Boolean) active).booleanValue();
                    }
                });
                // Captures the input list; id 0 selects the mapping applied to each passing value.
                ServicesWithAttributesMapper servicesWithAttributesMapper = new ServicesWithAttributesMapper(0, list);
                return new ObservableMap<>(servicesObservable, servicesWithAttributesMapper);
            case 9:
                AbstractRemoteFunctionController abstractRemoteFunctionController = (AbstractRemoteFunctionController) obj2;
                RemoteFunctionResponse remoteFunctionResponse = (RemoteFunctionResponse) obj;
                Intrinsics.checkNotNullParameter(abstractRemoteFunctionController, "this$0");
                Intrinsics.checkNotNullParameter(remoteFunctionResponse, "it");
                // Fetches the vehicle named by the response's VIN again and exposes the single
                // result as an Observable.
                return abstractRemoteFunctionController.vehicleRepository.fetchVehicle(remoteFunctionResponse.getVin()).toObservable();
            case 11:
                final RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi) obj2;
                Throwable throwable4 = (Throwable) obj;
                remoteFunctionApi.getClass();
                AppLogger.INSTANCE.error(throwable4, "Error authenticating remote control", new Object[0]);
                // Same pattern as the other error cases: log, then fail with the mapped error.
                return Single.error(remoteFunctionApi.errorMapper.mapError(throwable4));
            case 14:
                StompSession stompSession = (StompSession) obj2;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(stompSession, "this$0");
                Intrinsics.checkNotNullParameter(bool2, "it");
                io.reactivex.subjects.b_2<WebSocketEvent> socketEvents = stompSession.messageSubject;
                // The frame text is built, checked non-null and pushed to messageSubject as a text
                // event; the input flag is then returned unchanged, so the send is a side effect
                // of each value.
                String b = new StompMessage("NO_PONG").toFrame();
                Intrinsics.checkNotNullExpressionValue(b, "StompMessage(StompCommand.NO_PONG).toTextMessage()");
                socketEvents.onNext(new WebSocketEvent.TextMessage(b));
                return bool2;
            case 15:
                UserInfoApi userInfoApi = (UserInfoApi) obj2;
                Throwable throwable5 = (Throwable) obj;
                userInfoApi.getClass();
                AppLogger.INSTANCE.error(throwable5, "Update user info error", new Object[0]);
                // Logs the update failure, then fails with the mapped error.
                return Single.error(userInfoApi.errorMapper.mapError(throwable5));
            case 16:
                VehicleSnapshot vehicleSnapshot = (VehicleSnapshot) obj;
                Intrinsics.checkNotNullParameter(obj2, "this$0");
                // Read once per snapshot and shared by the mapping of every vehicle in it.
                final java.util.Set activeServiceNames = vehicleSnapshot.activeServiceNames;
                // Each vehicle gets the type rule of VehicleTypeProvider: without the CP service
                // ICE, with it BEV for an EV fuel type and PHEV otherwise.
                Observable snapshotObservable = io.reactivex.i.v(vehicleSnapshot.vehicleAttributes);
                return new ObservableMap<>(snapshotObservable, new io.reactivex.functions.Function() {
                    @Override
                    public final Object apply(Object vehicle) {
                        FuelType fuelType = ((VehicleAttributes) vehicle).getFuelType();
                        if (!activeServiceNames.contains(ServiceName.CP)) {
                            return VehicleType.ICE;
                        }
                        // With CP active, an EV fuel type gives BEV and any other fuel type, null
                        // included, gives PHEV; without CP the result is ICE before the fuel type
                        // is looked at.
                        return FuelType.EV == fuelType ? VehicleType.BEV : VehicleType.PHEV;
                    }
                }).toList();
            case 17:
                StolenStatusViewModel stolenStatusViewModel = (StolenStatusViewModel) obj2;
                RemoteFunctionResponse remoteFunctionResponse2 = (RemoteFunctionResponse) obj;
                // As in id 9, the vehicle for the response's VIN is fetched again and exposed as
                // an Observable.
                return stolenStatusViewModel.vehicleRepository.fetchVehicle(remoteFunctionResponse2.getVin()).toObservable();
            case 18:
                SubscriptionPackagesRepository subscriptionPackagesRepository = (SubscriptionPackagesRepository) obj2;
                Throwable throwable6 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(subscriptionPackagesRepository, "this$0");
                Intrinsics.checkNotNullParameter(throwable6, "throwable");
                AppLogger.INSTANCE.error(throwable6, "Error getting subscriptions");
                return Single.error(subscriptionPackagesRepository.getApiErrorResponseMapper().mapError(throwable6));
            case 19:
                AddVehiclePresenter addVehiclePresenter = (AddVehiclePresenter) obj2;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(addVehiclePresenter, "this$0");
                Intrinsics.checkNotNullParameter(str, "language");
                // The input language string selects the add-vehicle URL the use case returns.
                return addVehiclePresenter.getAddVehicleUrlUseCase().execute(str);
            case 20:
                AlertHostPresenter alertHostPresenter = (AlertHostPresenter) obj2;
                Screen screen = (Screen) obj;
                // The alarm state stream uses ioScheduler, and SwitchingCallback id 2 receives
                // both the presenter and the screen passed in.
                Observable alerts = alertHostPresenter.alarmStateStream.getMaybe().J(alertHostPresenter.ioScheduler);
                SwitchingCallback switchingCallback = new SwitchingCallback(2, alertHostPresenter, screen);
                return new w_2<>(alerts, switchingCallback);
            case 21:
                ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) obj2;
                Boolean bool3 = (Boolean) obj;
                // The Boolean input is ignored; the pair is built from currentPasswordSubject and
                // newPasswordSubject.
                String password = changePasswordPresenter.currentPasswordSubject.Z();
                String confirmation = changePasswordPresenter.newPasswordSubject.Z();
                return new PasswordTokenPair(password, confirmation);
            case 22:
                PasswordPair passwordPair = (PasswordPair) obj2;
                Boolean bool4 = (Boolean) obj;
                // Keeps the target's new and confirmation passwords and adds the input flag as the
                // third value.
                return new ValidPasswordConfirmedPair(passwordPair.passwordNew, passwordPair.passwordConfirm, bool4.booleanValue());
            case 23:
                DebugMenuPresenter debugMenuPresenter = (DebugMenuPresenter) obj2;
                Environment environment = (Environment) obj;
                // The chosen environment is not used; each value yields the session manager's
                // completable.
                return debugMenuPresenter.sessionManager.getCompletable();
            case 24:
                SyteNoSettingsSync syteNoSettingsSync = (SyteNoSettingsSync) obj2;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(syteNoSettingsSync, "this$0");
                Intrinsics.checkNotNullParameter(str2, "vin");
                // Settings are fetched for the VIN given as input.
                return syteNoSettingsSync.settingsRepository.fetchSettings(str2);
            case 25:
                MainPresenter mainPresenter = (MainPresenter) obj2;
                Unit unit = (Unit) obj;
                // The Unit input is only a trigger; each one yields the vehicle list completable
                // combined with mainPresenter.scheduler.
                return mainPresenter.vehicleListUseCase.getCompletable().e(mainPresenter.scheduler);
            case 26:
                NortaTiaPresenter nortaTiaPresenter = (NortaTiaPresenter) obj2;
                NortaTiaPresenter.VehicleDetails vehicleDetails = (NortaTiaPresenter.VehicleDetails) obj;
                nortaTiaPresenter.getClass();
                boolean z = vehicleDetails.unavailable;
                // State 1 when unavailable or disconnected, else 2 when hasRemoteServices(current,
                // expected) holds, else 3; e.g. available, connected and without remote services
                // gives 3. The estimated value is passed through.
                int i2 = (z || vehicleDetails.disconnected) ? 1 : ServiceUtils.hasRemoteServices(vehicleDetails.current, vehicleDetails.expected) ? 2 : 3;
                return new NortaTiaPresenter.ChargeRateState(i2, vehicleDetails.estimated);
            case 27:
                PelteVoAlertPresenter pelteVoAlertPresenter = (PelteVoAlertPresenter) obj2;
                PelteVoAlert pelteVoAlert = (PelteVoAlert) obj;
                Intrinsics.checkNotNullParameter(pelteVoAlertPresenter, "this$0");
                Intrinsics.checkNotNullParameter(pelteVoAlert, "it");
                DateTime dateTime = pelteVoAlert.violation;
                if (dateTime == null) {
                    // A missing violation time yields Empty rather than a formatted subtitle.
                    return ValidationResult.Empty.INSTANCE;
                }
                // Formats the violation time with the subtitle resource and the subscription flag
                // into a Valid result.
                return new ValidationResult.Valid(pelteVoAlertPresenter.dateTimeFormatter.formatCombinedTime(R.string.guardian_mode_alert_subtitle_other_date, dateTime, pelteVoAlertPresenter.isSubscribed));
            case 28:
                TelbeRioPresenter telbeRioPresenter = (TelbeRioPresenter) obj2;
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(telbeRioPresenter, "this$0");
                Intrinsics.checkNotNullParameter(unit2, "it");
                Instant instant = telbeRioPresenter.lastSeen;
                if (instant != null) {
                    // Elapsed time from lastSeen to now, e.g. lastSeen 90 seconds ago gives a
                    // 90-second duration; without lastSeen the result is ZERO.
                    return new Duration(instant, Instant.now());
                }
                return Duration.ZERO;
            case 31:
                // Each time the app shows a tab: whether the vehicles are being refreshed now, so
                // that MainPresenter refreshes a stale car only when no refresh runs.
                return Observable.just(((MainPresenter) obj2).appUpdateUseCase.packageState.getValue().isRefreshing);
            case 30:
                // The personalisation status of each active VIN, as MainPresenter shows it.
                return ((app.vehicle.personalisation.PersonalisationStatusUseCase) obj2).execute((String) obj);
            default:
                VehicleStateStream vehicleStateStream = (VehicleStateStream) obj2;
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(vehicleStateStream, "this$0");
                Intrinsics.checkNotNullParameter(str3, "it");
                // The input VIN selects the vehicle attributes stream to observe.
                return vehicleStateStream.vehicleRepository.observeVehicleAttributesForVin(str3);
        }
    }
}
