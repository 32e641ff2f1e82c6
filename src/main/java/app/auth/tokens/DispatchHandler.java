/*
 * Adapts one int tag to many unrelated callbacks: each instance is both an RxJava Function and
 * Consumer, kind picks the branch of apply or accept that runs, and target holds the object that
 * branch casts and works on. apply and accept number their branches independently, so the same
 * kind means different work in each. The caller must pair every kind with a target, and feed
 * values, of the types its branch casts to; a wrong pairing fails with ClassCastException only
 * when the callback fires. apply branches map values, switch to other reactive sources or remap
 * errors, while accept branches push values into subjects, views and analytics.
 */
package app.auth.tokens;

import analytics.DispatchFunction;

import animation.ConsumerDispatcher;
import animation.PointPair;

import app.di5.StateCallable;

import app.biometrics2.BiometricsRepository;

import app.cac.CacRepositoryPair;

import app.cac3.CacPresenter;

import app.climate.TemperatureFormatter;

import app.compat.RenvaVexProvider;

import app.connectionstate.ConnectionState;

import app.datechooser.Schedule12h;
import app.datechooser.ScheduleKey;

import app.di.features.VehicleLocationService;

import app.di.schedules.IxdaTorViewModel;
import app.di.schedules.TariffScheduleViewModel;

import app.syteno.EmptyServiceAction;
import app.syteno.EmptyServiceSubscription;

import app.peltevo.PelteVoAlertPresenter;
import app.peltevo.ValidationResult;

import jalvano.PelteVoService;
import jalvano.ViolationState;

import app.main2.RefreshStatusUseCase;

import app.more.menu.MorePresenter;

import app.onboarding3.LocaleAvailabilityUseCase;

import app.nortatia.di.NortaTiaCombiner;

import app.realname.RealNameState;

import app.remote.climate.RemoteClimatePresenter;

import app.remote.vehicle.RemoteScreenRepository;
import app.remote.vehicle.RemoteViewModel;

import app.remote2.AbstractRemoteFunctionController;
import app.remote2.RemoteEngineService;
import app.remote2.RemoteFunctionException;

import app.repository.ResponseMapper;

import app.timepicker.TimePointer;
import app.timepicker.Hour12hChangeListener;
import app.timepicker.Minute12hChangeListener;
import app.timepicker.Period12hChangeListener;
import app.timepicker.Meridiem12hChangeListener;

import app.toggle.ToggleView;
import app.toggle.ToggleViewConsumer;
import app.toggle.VehicleToggleDependencies;

import databinding.ChangePasswordCurrentBinding;

import app.utils.StompMessage;

import app.vehicle.personalisation.ParamMapper;
import app.vehicle.personalisation.PersonalisationPresenter;


import retrofit2.HttpException;

import app.climate2.ClimatePresenter;

import com.google.android.material.textfield.TextInputEditText;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.onboarding.OnboardingStateUpdate;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.RemoteServiceProgressState;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;
import com.prireto.jaguar.api.toggle.UserGroups;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.WakeUpTimeResponse;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;
import com.prireto.jaguar.feature.main.nortatia.NortaTiaPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.main.remotefunction.lock.RemoteLockPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.NormalStatusBarPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.ProgressBarAnimation;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarAnimation;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsPresenter;
import com.prireto.jaguar.feature.more.assistance.AssistancePresenter;
import com.prireto.jaguar.feature.more.fingerprint.FingerprintPresenter;
import com.prireto.jaguar.feature.more.preference.PreferencePresenter;
import com.prireto.jaguar.feature.resetpassword.ResetPasswordPresenter;
import com.prireto.jaguar.feature.settings.BiometricsState;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;
import com.prireto.jaguar.widget.timepicker.DateTimePicker12h;

import account.DeleteAccountPresenter;

import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsPresenter.DetailsView;

import peltevo.PelteVoPresenter2;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.s_2;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import z8.NotificationSettingsPresenter;

import peltevo.onboarding.OnboardingStateRepository;

import org.joda.time.DateTime;

import app.account.ui.AccountPresenter;

import app.provider.VehicleStatusPresenter;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import servicemode.KeyLearnDialogUseCase;
import servicemode2.ServiceModeAvailabilityUseCase;

import app.onboarding.LandingPresenter;

import waua.WauaPresenter;

/** Runs one of several functions or consumers, chosen by {@link #kind}, against {@link #target}. */
public class DispatchHandler
implements Function,
Consumer {
    /**
     * Fixed at construction. apply handles 0 to 28 and sends any other number to its climate
     * branch. accept handles 0 to 16, 18 and 19, so there 17 and any out-of-range number reach the
     * date-time picker branch.
     */
    public final int kind;
    /**
     * Cast separately in each branch. For some kinds it is the very value produced (kind 24
     * returns it, kind 10 emits it) rather than an owner of dependencies.
     */
    public final Object target;

    /**
     * Stores both arguments without checks, so a mismatched kind and target surfaces only as a
     * cast failure inside apply or accept.
     */
    public DispatchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        // Read once into a local. Every non-empty case returns, and kind 0's empty label falls out
        // of the switch to the token branch after it.
        int kind = this.kind;
        switch (kind) {
            // Every kind outside 0 to 28 lands here. The presenter's stateMapper formats the
            // combined state's target temperature with the user's preferences.
            default: {
                RemoteClimatePresenter remoteClimatePresenter = (RemoteClimatePresenter)this.target;
                ClimatePresenter.CombinedState info = (ClimatePresenter.CombinedState)value;
                TemperatureFormatter temperatureFormatter = remoteClimatePresenter.stateMapper;
                ClimatePresenter.TemperatureAndUserInfo temperatureAndUserInfo = info.temperatureAndUserInfo;
                Temperature temperature = temperatureAndUserInfo.targetTemperature;
                UserInfo.UserPreferences userPreferences = temperatureAndUserInfo.userInfo.getUserPreferences();
                return temperatureFormatter.formatTemperature(temperature, userPreferences);
            }
            // Scales each half of the pair with scalePoint and returns a new PointPair, leaving
            // the input pair as it was.
            case 28: {
                ChargeButtonPresenter chargeButtonPresenter = (ChargeButtonPresenter)this.target;
                PointPair pointPair = (PointPair)value;
                return new PointPair(chargeButtonPresenter.scalePoint(pointPair.first), chargeButtonPresenter.scalePoint(pointPair.second));
            }
            case 27: {
                NortaTiaPresenter nortaTiaPresenter = (NortaTiaPresenter)this.target;
                // The value is a VIN that scopes both vehicle status streams below. The type
                // stream, user info, charge rate cache, data store and formatter streams do not
                // depend on it.
                String vin = (String)value;
                Observable<VehicleType> vehicleTypes = nortaTiaPresenter.statusMapper.observe();
                Observable vehicleStatus = nortaTiaPresenter.vehicleRepository.observeStatus(vin);
                DispatchFunction dispatchFunction = new DispatchFunction(19);
                // The sources reach NortaTiaCombiner by position, so reordering them changes
                // which stream feeds which parameter. The vehicle's attributes are mapped to its
                // model through DispatchFunction(19); its status follows them.
                return io.reactivex.i.e(vehicleTypes, new ObservableMap<>(vehicleStatus, dispatchFunction), nortaTiaPresenter.vehicleRepository.observeVehicleStatus(vin), nortaTiaPresenter.remoteRepository.observeUserInfo(), nortaTiaPresenter.remoteRepository.chargeRateCache.observe(), nortaTiaPresenter.dataStore.observe(), nortaTiaPresenter.formatter.observe(), new NortaTiaCombiner(nortaTiaPresenter));
            }
            // Ignores the value and asks singleProvider for a source on every call, so each item
            // gets its own provided source.
            case 26: {
                return ((ParkedLocationPresenter)this.target).singleProvider.provide();
            }
            case 25: {
                // Unpacks the availability record into its two flags in the order contentsFor
                // takes them: subscriptions first, then service-mode capability.
                KeyLearnDialogUseCase.DialogContentsProvider dialogContentsProvider = (KeyLearnDialogUseCase.DialogContentsProvider)this.target;
                ServiceModeAvailabilityUseCase.ServiceModeAvailability availability = (ServiceModeAvailabilityUseCase.ServiceModeAvailability)value;
                return dialogContentsProvider.contentsFor(availability.subscriptionsAvailable, availability.serviceModeCapable);
            }
            case 24: {
                // Discards the value and returns the target itself, so every upstream item becomes
                // that same RemoteFunction.
                return (RemoteFunction)this.target;
            }
            case 23: {
                // Ignores the value; each call returns the attribute stream of the presenter's
                // vehicle repository.
                MorePresenter morePresenter = (MorePresenter)this.target;
                return morePresenter.vehicleRepository.observeVehicleAttributes();
            }
            case 22: {
                // Identity apart from the cast, so a non-List item fails here rather than further
                // down the chain.
                return (List)value;
            }
            case 21: {
                // Pairs the timestamp held as target with each day range, so all ranges from this
                // handler share one timestamp fixed when it was built.
                return new JourneysPresenter.TimestampedState((Long)this.target, (JourneyStore.DayRange)value);
            }
            case 20: {
                PelteVoAlertPresenter pelteVoAlertPresenter = (PelteVoAlertPresenter)this.target;
                ViolationState.Active active = (ViolationState.Active)value;
                String time = active.time;
                // Parsing the time with Joda or formatting it may throw; any exception yields
                // ValidationResult.Empty instead of an error signal, so a malformed time silently
                // produces an empty result.
                try {
                    return new ValidationResult.Valid(pelteVoAlertPresenter.dateTimeFormatter.formatCombinedTime(com.prireto.landrover.incontrolremote.ch.appstore.R.string.guardian_mode_alert_subtitle_other_date, new DateTime(time), pelteVoAlertPresenter.isSubscribed));
                }
                catch (Exception exception) {
                    return ValidationResult.Empty.INSTANCE;
                }
            }
            case 19: {
                LandingPresenter landingPresenter = (LandingPresenter)this.target;
                // Ignores the value and returns the update-install completable, with subscription
                // moved onto the presenter's ioScheduler.
                return landingPresenter.installUpdateUseCase.getCompletable().subscribeOn(landingPresenter.ioScheduler);
            }
            case 18: {
                PelteVoPresenter2 pelteVoPresenter = (PelteVoPresenter2)this.target;
                // Ignores the value and switches to the onboarding repository's info-shown state
                // stream.
                return pelteVoPresenter.onboardingRepository.infoShownState.observe();
            }
            case 17: {
                NotificationSettingsPresenter notificationSettingsPresenter = (NotificationSettingsPresenter)this.target;
                // Three outcomes. A connection plus an EmptyServiceSubscription payload loads
                // notification settings. An EmptyServiceAction payload runs the delayed branch
                // whether or not there is a connection. Anything else returns c_2.a.
                ConnectionState connectionState = (ConnectionState)value;
                Completable result;
                // hasConnection is tested first, so an EmptyServiceSubscription payload without a
                // connection goes on to the later tests instead of loading settings.
                if (connectionState.hasConnection && connectionState.dataLoaded instanceof EmptyServiceSubscription) {
                    result = notificationSettingsPresenter.getNotificationSettingsUseCase.getCompletable();
                } else if (connectionState.dataLoaded instanceof EmptyServiceAction) {
                    // The view is shown on the UI thread once the delay has passed.
                    io.reactivex.o delayed = io.reactivex.o.g(Boolean.TRUE).d(500L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.a_2.a)
                            .h(notificationSettingsPresenter.uiScheduler);
                    // The delayed TRUE is handed to ConsumerDispatcher kind 16 with this presenter
                    // as its target. The h_2 built from both is what completable.g wraps into the
                    // result.
                    ConsumerDispatcher consumerDispatcher = new ConsumerDispatcher(16, notificationSettingsPresenter);
                    io.reactivex.internal.operators.single.h_2 mapped = new io.reactivex.internal.operators.single.h_2<>(delayed, consumerDispatcher);
                    result = new io.reactivex.internal.operators.completable.g<>(mapped);
                } else {
                    result = io.reactivex.internal.operators.completable.c_2.a;
                }
                return result;
            }
            case 16: {
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity)this.target;
                // Reads the current-password field's text at the moment of the call; the incoming
                // value serves only as a trigger.
                return ((TextInputEditText)((ChangePasswordCurrentBinding)changePasswordActivity.binding.currentPassword).passwordEditText).getText().toString();
            }
            case 15: {
                PersonalisationPresenter.PersonalisationView personalisationView = (PersonalisationPresenter.PersonalisationView)this.target;
                String vin = (String)value;
                // For one VIN, maps every enter-pin click from the view through ParamMapper(vin,
                // 0). Clicks arriving later still carry the VIN captured in this call.
                io.reactivex.subjects.b_2 enterPinClicks = personalisationView.onEnterPinClicked();
                ParamMapper paramMapper = new ParamMapper(vin, 0);
                return new ObservableMap<>(enterPinClicks, paramMapper);
            }
            case 14: {
                WakeUpTimeResponse response = (WakeUpTimeResponse)value;
                // SLEEPING and POLLING both count as asleep. Any other state, including null
                // (equals on the literal returns false), reads as awake.
                boolean asleep = "SLEEPING".equals(response.getState()) || "POLLING".equals(response.getState());
                // getScheduleWakeUp() is dereferenced before the state is used. The wake-up time
                // goes to both outcomes alike, e.g. a POLLING response gives WakeUpStatus.asleep
                // with that response's time.
                String wakeupTime = response.getScheduleWakeUp().getWakeupTime();
                if (asleep) {
                    return WakeUpStatus.asleep(wakeupTime);
                }
                return WakeUpStatus.awake(wakeupTime);
            }
            case 13: {
                // Looks the incoming string up as a group in the UserGroups target.
                return ((UserGroups)this.target).getUserGroup((String)value);
            }
            case 12: {
                ToggleRepository toggleRepository = (ToggleRepository)this.target;
                ToggleScope toggleScope = (ToggleScope)value;
                // Fetches the AQI toggle for the given scope. s_2 joins that fetch with the
                // repository's fetch task for FeatureToggle.AQI and the same scope, and h_2 joins
                // the result with ToggleViewConsumer(converter, 1).
                io.reactivex.internal.operators.single.f_2 toggles = toggleRepository.service.fetchAqiToggle(toggleScope);
                ResponseMapper responseMapper = toggleRepository.createFetchTask(FeatureToggle.AQI, toggleScope);
                s_2 mapped = new s_2<>(toggles, responseMapper);
                ToggleView converter = toggleRepository.converter;
                ToggleViewConsumer toggleViewConsumer = new ToggleViewConsumer(converter, 1);
                return new io.reactivex.internal.operators.single.h_2<>(mapped, toggleViewConsumer);
            }
            case 11: {
                VehicleToggleDependencies vehicleToggleDependencies = (VehicleToggleDependencies)this.target;
                String vin = (String)value;
                // Switches to the status stream of the vehicle whose VIN arrives as the value.
                return vehicleToggleDependencies.vehicleRepository.observeStatus(vin);
            }
            case 10: {
                StompMessage stompMessage = (StompMessage)this.target;
                // Emits the same StompMessage held as target whatever value arrives, so every call
                // yields an identical one-item stream.
                return Observable.just(stompMessage);
            }
            case 9: {
                RemoteViewModel.VehicleAuthParams params = (RemoteViewModel.VehicleAuthParams)this.target;
                SocketConnectivitySettings settings = (SocketConnectivitySettings)value;
                // Mutates and returns the one params object held as target, so every call shares
                // and overwrites it. Settings without params keep the heartbeat set by an earlier
                // call.
                if (settings.getParams() != null) {
                    params.heartbeat = settings.getParams().getSocketHeartbeat();
                }
                return params;
            }
            case 8: {
                // Requests an auth token for the incoming string from the repository held as
                // target.
                return ((RemoteScreenRepository)this.target).fetchAuthToken((String)value);
            }
            case 7: {
                ServiceType serviceType = (ServiceType)this.target;
                // Error handler for a remote function request. The error and the service type go
                // to jl.a_2.a.f first, and every path then returns a failed Single.
                Throwable error = (Throwable)value;
                Object[] args = new Object[]{serviceType};
                jl.a_2.a.f(error, "ACME Error requesting remote function: %s", args);
                // A TimeoutException becomes an IllegalStateException naming the service type,
                // with the timeout kept as its cause. Timeouts therefore never reach the HTTP
                // mapping below.
                if (error instanceof TimeoutException) {
                    return Single.error(new IllegalStateException("Need a socket connection to start: " + serviceType, error));
                }
                if (error instanceof HttpException) {
                    // HTTP failures are converted by RemoteFunctionException.Factory; any other
                    // error is re-emitted unchanged.
                    error = RemoteFunctionException.Factory.fromHttpException((HttpException)error);
                }
                return Single.error(error);
            }
            case 6: {
                // Held through its base controller type, which is where vehicleRepository is read.
                // The response's VIN chooses the vehicle to observe.
                AbstractRemoteFunctionController controller = (RemoteEngineService)this.target;
                RemoteFunctionResponse response = (RemoteFunctionResponse)value;
                return controller.vehicleRepository.observeVehicle(response.getVin());
            }
            case 5: {
                OnboardingStateRepository onboardingStateRepository = (OnboardingStateRepository)this.target;
                OnboardingStateUpdate update = (OnboardingStateUpdate)value;
                // The update and the repository are handed to DeferredAction(1), and
                // StateCallable(1) receives the same update, so both refer to one update object.
                DeferredAction dispatchAction = new DeferredAction(1, update, onboardingStateRepository);
                io.reactivex.internal.operators.completable.e_2 updateCompletable = new io.reactivex.internal.operators.completable.e_2(dispatchAction);
                StateCallable stateCallable = new StateCallable(1, update);
                return new io.reactivex.internal.operators.completable.m_2<>(updateCompletable, stateCallable);
            }
            case 4: {
                VehicleLocationService vehicleLocationService = (VehicleLocationService)this.target;
                Throwable error = (Throwable)value;
                Object[] args = new Object[0];
                // Passes the position failure to jl.a_2.a.f with no format arguments. The
                // service's errorMapper then decides which error the returned Single carries.
                jl.a_2.a.f(error, "Error fetching vehicle position", args);
                return Single.error(vehicleLocationService.errorMapper.map(error));
            }
            case 3: {
                JourneyService journeyService = (JourneyService)this.target;
                Throwable error = (Throwable)value;
                // Same remapping as kind 4, applied to journey errors, but the error is not passed
                // to jl.a_2.a.f first.
                return Single.error(journeyService.errorMapper.map(error));
            }
            case 2: {
                PelteVoService pelteVoService = (PelteVoService)this.target;
                Throwable error = (Throwable)value;
                jl.a_2.a.f(error, "Error deleting guardian alarm");
                // The mapped error is wrapped in completable.d_2 rather than Single.error, so this
                // branch returns a different type from kinds 3 and 4.
                Throwable mapped = pelteVoService.getApiErrorResponseMapper().map(error);
                return new io.reactivex.internal.operators.completable.d_2(mapped);
            }
            case 1: {
                Throwable error = (Throwable)value;
                String message = error.getMessage();
                // A null message becomes an empty body, so callers never see the text null. The
                // error's own type and stack are dropped and only its message survives.
                String text = message == null ? "" : message;
                okhttp3.MediaType mediaType = okhttp3.MediaType.get("text/plain");
                // Every throwable becomes a synthetic HTTP 500 Retrofit response with a text/plain
                // body. Downstream code then reads it as a server error, not as an exception.
                return retrofit2.Response.error(500, okhttp3.ResponseBody.create(mediaType, text));
            }
            // Kind 0 has no statements and leaves the switch here. It is the only way to reach the
            // code below, because every other case returns.
            case 0: 
        }
        TokenRepository tokenRepository = (TokenRepository)this.target;
        attachment.Result cachedValue = (attachment.Result)value;
        // Empty triggers a token request and Success is wrapped as its value. Any other Result type
        // throws, so a new subtype needs a branch here.
        if (cachedValue instanceof attachment.Result.Empty) {
            // A cache miss returns the client-credentials request itself, so the token is fetched
            // only when the returned Single is subscribed.
            return tokenRepository.requestClientCredentialsToken();
        }
        if (!(cachedValue instanceof attachment.Result.Success)) {
            throw new e1.c_2();
        }
        // Wraps the cached value so both paths return a Single. Single.just rejects null, so a
        // Success holding null throws here.
        return Single.just(((attachment.Result.Success)cachedValue).value);
    }

    @Override
    public void accept(Object value) {
        // Same dispatch scheme as apply but numbered on its own. Kind 0 falls out to the remote
        // lock branch at the end, and 17 has no case, so it joins out-of-range kinds in the
        // default.
        int kind = this.kind;
        switch (kind) {
            default: {
                // Default, including kind 17. Each of the four picker columns gets a listener
                // built for this schedule and key, wrap-around is switched off on all four, and
                // only then does updatePickers load the shown values.
                DateTimePicker12h dateTimePicker = (DateTimePicker12h)this.target;
                TimePointer timePointer = (TimePointer)value;
                ScheduleKey index12h = timePointer.index12h;
                Schedule12h schedule12h = timePointer.schedule12h;
                dateTimePicker.getBinding().sched0Picker.setOnValueChangedListener(new Hour12hChangeListener(schedule12h, index12h, dateTimePicker));
                dateTimePicker.getBinding().sched1Picker.setOnValueChangedListener(new Minute12hChangeListener(schedule12h, index12h, dateTimePicker));
                dateTimePicker.getBinding().sched2Picker.setOnValueChangedListener(new Period12hChangeListener(schedule12h, index12h, dateTimePicker));
                dateTimePicker.getBinding().sched3Picker.setOnValueChangedListener(new Meridiem12hChangeListener(schedule12h, index12h, dateTimePicker));
                dateTimePicker.getBinding().sched0Picker.setWrapSelectorWheel(false);
                dateTimePicker.getBinding().sched2Picker.setWrapSelectorWheel(false);
                dateTimePicker.getBinding().sched3Picker.setWrapSelectorWheel(false);
                dateTimePicker.getBinding().sched1Picker.setWrapSelectorWheel(false);
                dateTimePicker.updatePickers(schedule12h, index12h);
                return;
            }
            case 19: {
                RenvaVexProvider renvaVexSync = (RenvaVexProvider)this.target;
                List list = (List)value;
                // Publishes the warnings list unchanged to the repository's subject; subscribers
                // see it as the newest warnings.
                renvaVexSync.renvaVexRepository.warningsSubject.onNext(list);
                return;
            }
            case 18: {
                LocaleAvailabilityUseCase localeAvailabilityUseCase = (LocaleAvailabilityUseCase)this.target;
                Boolean deferred = (Boolean)value;
                // Unboxing makes a null flag throw. False does nothing, and only true records
                // ONBOARDING_DEFERRED.
                if (!deferred) return;
                localeAvailabilityUseCase.analytics.track(Event.ONBOARDING_DEFERRED);
                return;
            }
            case 16: {
                WauaPresenter.View view2 = (WauaPresenter.View)this.target;
                Boolean hasValidPin = (Boolean)value;
                // True shows showError and false shows progress; a null value would throw while
                // unboxing.
                if (hasValidPin) {
                    view2.showError();
                    return;
                }
                view2.showProgress();
                return;
            }
            case 15: {
                ((VehicleSwitcherViewModel)this.target).tracker.track(Event.REMOVE_VEHICLE);
                return;
            }
            case 14: {
                BiometricsRepository biometricsRepository = (BiometricsRepository)this.target;
                // Ignores the incoming value and reads the stored BiometricsState under the
                // .biometrics_settings key.
                Object stored = biometricsRepository.secureStorage.read(aj.d_2.p(rg.u_2.a(BiometricsState.class)), ".biometrics_settings");
                // Either branch publishes a state: the stored one, or OFF when nothing is stored.
                if (stored != null) {
                    biometricsRepository.stateSubject.onNext((BiometricsState)stored);
                } else {
                    biometricsRepository.stateSubject.onNext(BiometricsState.OFF);
                }
                return;
            }
            case 13: {
                TariffScheduleViewModel tariffScheduleViewModel = (TariffScheduleViewModel)this.target;
                List list = (List)value;
                // The success event is tracked before the bands are published, so it is recorded
                // ahead of any subscriber reacting to the new list.
                tariffScheduleViewModel.analytics.track(Event.SCHEDULES_GET_ECO_CHARGE_SUCCESS);
                tariffScheduleViewModel.tariffBands.onNext(list);
                return;
            }
            case 12: {
                IxdaTorViewModel ixdaTorViewModel = (IxdaTorViewModel)this.target;
                // Records the departure-timer deletion success; the value is ignored.
                ixdaTorViewModel.logger.track(Event.SCHEDULES_DELETE_DEPARTURE_TIMER_SUCCESS);
                return;
            }
            case 11: {
                ResetPasswordPresenter.ResetPasswordView resetPasswordView = (ResetPasswordPresenter.ResetPasswordView)this.target;
                // Ignores the value and finishes the reset-password view with success.
                resetPasswordView.finishWithSuccess();
                return;
            }
            case 10: {
                CacPresenter.CacView cacView = (CacPresenter.CacView)this.target;
                cacView.launchCacPrototype();
                return;
            }
            case 9: {
                ((PreferencePresenter)this.target).analytics.track(Event.REQUEST_UNIT_PREFERENCES_CHANGE);
                return;
            }
            case 8: {
                ((io.reactivex.subjects.b_2)this.target).onNext(value);
                return;
            }
            case 7: {
                ((FingerprintPresenter.FingerprintPresenterView)this.target).setVisible((Boolean)value);
                return;
            }
            case 6: {
                AssistancePresenter.AssistanceView assistanceView = (AssistancePresenter.AssistanceView)this.target;
                assistanceView.showSuccess();
                return;
            }
            case 5: {
                DeleteAccountPresenter.DeleteAccountView2 deleteAccountView2 = (DeleteAccountPresenter.DeleteAccountView2)this.target;
                deleteAccountView2.showAccountDeleted();
                // After the deleted message is shown, the confirm button is enabled again.
                deleteAccountView2.setConfirmButtonEnabled(true);
                return;
            }
            case 4: {
                AccountPresenter.AccountView accountView = (AccountPresenter.AccountView)this.target;
                RealNameState realNameState = (RealNameState)value;
                // The real-name row is shown for every state. Completed then also shows its check
                // icon, Pending clears it, and any other state stops there.
                accountView.showRealNameRegistrationOption();
                if (realNameState instanceof RealNameState.Completed) {
                    accountView.showRealNameRegistrationIcon();
                    return;
                }
                if (!(realNameState instanceof RealNameState.Pending)) return;
                accountView.clearRealNameRegistrationIcon();
                return;
            }
            case 3: {
                DetailsView detailsView = (DetailsView)this.target;
                // A user-started refresh dismisses the details view; any other refresh asks the
                // view to refresh the vehicle.
                if (((RefreshStatusUseCase.RefreshStatus)value).isUserRefreshing) {
                    detailsView.dismiss();
                    return;
                }
                detailsView.refreshVehicle();
                return;
            }
            case 2: {
                NormalStatusBarPresenter.NormalStatusBarView statusBarView = (NormalStatusBarPresenter.NormalStatusBarView)this.target;
                ProgressBarAnimation progressBarAnimation = (ProgressBarAnimation)value;
                StatusBarAnimation statusBarAnimation;
                // IN_PROGRESS starts the request animation, and ERROR and SUCCESS each return to
                // idle with their own animation. IDLE or any other value returns without playing
                // anything, and switching on a null enum throws.
                switch (progressBarAnimation) {
                    case IN_PROGRESS:
                        statusBarAnimation = StatusBarAnimation.START_REQUESTING;
                        break;
                    case ERROR:
                        statusBarAnimation = StatusBarAnimation.ERROR_TO_IDLE;
                        break;
                    case SUCCESS:
                        statusBarAnimation = StatusBarAnimation.SUCCESS_TO_IDLE;
                        break;
                    default:
                        return;
                }
                statusBarView.playAnimation(statusBarAnimation);
                return;
            }
            case 1: {
                VehicleStatusPresenter.VehicleStatusView progressBarView = (VehicleStatusPresenter.VehicleStatusView)this.target;
                RemoteServiceProgressState serviceState = (RemoteServiceProgressState)value;
                ProgressBarAnimation progressBarAnimation;
                // Translates each service state to the ProgressBarAnimation of the same name. A
                // state outside these four leaves the view as it was.
                switch (serviceState) {
                    case IDLE:
                        progressBarAnimation = ProgressBarAnimation.IDLE;
                        break;
                    case IN_PROGRESS:
                        progressBarAnimation = ProgressBarAnimation.IN_PROGRESS;
                        break;
                    case SUCCESS:
                        progressBarAnimation = ProgressBarAnimation.SUCCESS;
                        break;
                    case ERROR:
                        progressBarAnimation = ProgressBarAnimation.ERROR;
                        break;
                    default:
                        return;
                }
                progressBarView.setProgressAnimation(progressBarAnimation);
                return;
            }
            case 0: 
        }
        // Only kind 0 reaches this line. Every interaction is handled for the RDU service with a
        // new ServiceActionProv created on each call.
        BaseRemotePresenter remotePresenter = (RemoteLockPresenter)this.target;
        remotePresenter.handleInteraction((BaseRemotePresenter.UserInteraction)value, ServiceName.RDU, new ServiceAction.ServiceActionProv());
    }

    /** Finds a child view by id under root, as the picker bindings look their columns up. */
    public static android.view.View findChildViewById(android.view.View root, int id) {
        // Delegates to ViewBindings.findChildViewById, which returns null when no view under root
        // has the id.
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
