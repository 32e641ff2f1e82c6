/*
 * Holds one Rx function object that stands in for many unrelated lambdas. The constructor fixes an
 * integer opcode and a target object, and each call to the one-argument apply casts the target and
 * the argument to the types that opcode expects, then runs that branch. Branches build reactive
 * streams, map HTTP results to domain objects, turn errors into app-level exceptions, or convert
 * values such as touch points and weather readings. The two-argument apply works the same way for
 * two branches, and both return a value derived from the second argument. No state is kept between
 * calls beyond the two final fields.
 */
package app.mapping;

import account.DeleteAccountPresenter;

import android.graphics.Point;

import animation.SwitchConsumer;
import animation.SwitchFunction;
import animation.TouchEventData;

import cac.CacStatusPresenter;

import app.callback.GreetingMapper;
import app.callback.NoVehiclesPresenter;

import collections.EmptyList;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.api.debug.DebugWebSequenceService;
import com.prireto.jaguar.api.ecom.AvailableMarkets;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.weather.dto.WeatherConditionResponse;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsResponse;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditTextSettingPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.router.Screen;

import error.ApiException;

import app.ev.notification2.NotificationSettingsMapper;

import app.expiry.LambdaDispatcher;

import jalvano.AuthorizedRequestAction;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import logging.AppLogger;

import retrofit2.Response;
import retrofit2.HttpException;


import app.onboarding.LandingPresenter;

import app.privacy.PrivacyPolicyPresenter;

import app.remote2.DispatchAdapter;
import app.remote2.MultiFunctionAdapter;
import app.remote2.RemoteFunctionException;
import app.remote2.WauaDeactivation;

import app.remote3.RemotePresenter;

import app.repository.ResponseMapper;

import account.requests.AccountSecurityManager;
import account.requests.PasswordResetRepository;

import retrofit2.adapter.rxjava2.Result;

import app.rules.RulesPresenter;

import app.view.rx.ViewClickObservable;

import app.injection.SettingValueMapper;

import text.TextReplacer;
import text.split.TextUtils2;

import app.toggle.ToggleFlagConsumer;
import app.toggle.ToggleView;


import app.ui.HtmlTextUtils;

import app.vehicle2.AuthenticatedRequestFunction;
import app.vehicle2.StringCapturingFunction;


import app.solvonix.WauaRepository;
import app.solvonix.WauaStatusRepository;

import weather.WeatherInfo;
import weather.WeatherRepository;
import weather.WeatherUnavailable;

import weather2.WeatherConditionWrapper;

// Shared Rx function whose behaviour is chosen by opcode; target is the object the chosen branch works on.
public final class DispatchingFunction implements Function, BiFunction {
    /**
     * Selects the branch in both apply methods; values with no case of their own, such as 5 and
     * 10, fall into the default branch of each switch.
     */
    public final int opcode;
    /**
     * Receiver for the chosen branch; its runtime type must match what that opcode casts it to, or
     * apply throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values unchanged; nothing checks that opcode and target agree until apply runs.
     */
    public DispatchingFunction(int n, Object object) {
        this.opcode = n;
        this.target = object;
    }

    /**
     * Each branch casts target and arg itself, so a wrong pairing fails only when the function is
     * first invoked. Opcode 0 has an empty case that leaves the switch and reaches the final
     * return.
     */
    @Override
    public Object apply(Object arg) {
        switch (opcode) {
            default: {
                // Fallback for every opcode without its own case: runs an authorized request built
                // from the password-reset repository and the received user info through that
                // repository's auth repository.
                DeleteAccountPresenter this_ = (DeleteAccountPresenter)this.target;
                UserInfo object = (UserInfo)arg;
                PasswordResetRepository passwordResetRepository = this_.accountSecurityRepository;
                return passwordResetRepository.authRepository.callAuthorized(new AuthorizedRequestAction(2, passwordResetRepository, object));
            }
            case 28: {
                VehiclePositionPresenter this_ = (VehiclePositionPresenter)this.target;
                String object = (String)arg;
                Observable i2 = this_.vehicleRepository.observeVehicleStatus(object);
                io.reactivex.internal.operators.observable.m_2 m_22 = new q0_2<>(i2, new SwitchFunction(9)).p();
                io.reactivex.internal.operators.observable.m_2 m_23 = this_.positionMapper.visibilityStream();
                DispatchAdapter x2 = new DispatchAdapter(14);
                // The VIN received here is passed to VinCombiner, which joins the vehicle-status
                // stream with the position mapper's visibility stream.
                return io.reactivex.i.f(m_22, new io.reactivex.internal.operators.observable.w_2<>(m_23, x2), new VinCombiner(2, object));
            }
            case 27: {
                CacStatusPresenter this_ = (CacStatusPresenter)this.target;
                // Ignores its argument and returns the repository's active-VIN stream, so every
                // upstream item maps to the same source.
                return this_.vehicleRepository.observeActiveVinChanged();
            }
            case 26: {
                BeepFlashButtonPresenter this_ = (BeepFlashButtonPresenter)this.target;
                TouchEventData touchEventData = (TouchEventData)arg;
                Point point = touchEventData.point;
                // Both coordinates go through pxToDp and are cast to int, so any fraction is
                // dropped (10.7 becomes 10). The original event is reused, and a new
                // TouchEventData is returned instead of changing the input.
                Point point2 = new Point((int)this_.service.pxToDp(point.x), (int)this_.service.pxToDp(point.y));
                return new TouchEventData(touchEventData.event, point2);
            }
            case 25: {
                BaseRemotePresenter this_ = (BaseRemotePresenter)this.target;
                Boolean object = (Boolean)arg;
                // A null Boolean fails on unboxing here. True delegates to observeFeature, and
                // false returns a shared constant instead.
                return object.booleanValue() ? this_.observeFeature() : io.reactivex.internal.operators.observable.r0_2.a;
            }
            case 24: {
                ParkedLocationPresenter this_ = (ParkedLocationPresenter)this.target;
                VehiclePosition object = (VehiclePosition)arg;
                // A null or empty formatted address is replaced by the localized unnamed-location
                // string. getFormattedAddress is called twice, once to test the value and once to
                // return it.
                return HtmlTextUtils.isNullOrEmpty(object.getFormattedAddress())
                        ? this_.resourceProvider.getString(com.prireto.landrover.incontrolremote.ch.appstore.R.string.home_parked_location_unnamed)
                        : object.getFormattedAddress();
            }
            case 23: {
                NoVehiclesPresenter this_ = (NoVehiclesPresenter)this.target;
                Integer object = (Integer)arg;
                // The number comes from upstream and the first name from the use case;
                // GreetingMapper is built with the number and applied to the name result.
                Single userInfo = this_.firstNameUseCase.getObservable();
                return new io.reactivex.internal.operators.single.p_2<>(userInfo, new GreetingMapper(0, object));
            }
            case 22: {
                // Delegates wholly to the presenter's static helper with the remote function
                // received.
                return ServiceTogglePresenter.waitForIdle((ServiceTogglePresenter)this.target, (RemoteFunction)arg);
            }
            case 21: {
                EditTextSettingPresenter this_ = (EditTextSettingPresenter)this.target;
                String object = (String)arg;
                // take(1L) stops after the first VIN, so each incoming string yields at most one
                // setting value.
                Observable i2 = this_.repository.observeActiveVinChanged().take(1L);
                // The active VIN is paired once with the string received here.
                return new q0_2<>(i2, new SettingValueMapper(object, 0));
            }
            case 20: {
                List this_ = (List)this.target;
                Object object = arg;
                // The target list is fixed at construction, so every attributes value arriving
                // here is paired with that same list; a non-VehicleAttributes argument throws
                // ClassCastException.
                return new Pair<>(this_, (VehicleAttributes)object);
            }
            case 19: {
                app.more.menu.MorePresenter.View2 view2 = (app.more.menu.MorePresenter.View2)this.target;
                String object = (String)arg;
                // Each handbook click is mapped through a function that captures the string
                // received here, so every click carries the string known when this branch ran.
                ViewClickObservable i3 = view2.getHandbookClicks();
                StringCapturingFunction stringCapturingFunction = new StringCapturingFunction(object, 1);
                return new q0_2<>(i3, stringCapturingFunction);
            }
            case 18: {
                // The incoming value is ignored.
                JourneyStore this_ = (JourneyStore)this.target;
                // The session's valid auth, once, for the journey request that follows.
                return this_.storage.callAuthorized(auth -> io.reactivex.Single.just(auth));
            }
            case 17: {
                MainPresenter this_ = (MainPresenter)this.target;
                // Ignores the argument and returns the tabs use case's visibility stream.
                return this_.tabsUseCase.visibilityStream();
            }
            case 16: {
                LandingPresenter this_ = (LandingPresenter)this.target;
                // Ignores the argument; each call creates a new update-check single.
                return this_.createUpdateCheckSingle();
            }
            case 15: {
                // Turns a Retrofit Result into notification settings, checked in this order: an
                // empty 200 body, then a successful non-null body, then the transport error, and
                // last an HttpException for the response. If neither a response nor an error is
                // present, requireNonNull throws NullPointerException.
                Result object = (Result)arg;
                Response response = object.response();
                if (response != null) {
                    // Only a declared content length of exactly 0 counts as empty; an unknown
                    // length, which OkHttp reports as -1, goes on to the normal body check.
                    int n2 = response.raw().code();
                    okhttp3.ResponseBody body = response.raw().body();
                    boolean bl2 = false;
                    // A successful response without content means no settings are stored yet
                    if (n2 == 200 && (body != null && body.contentLength() == 0L)) {
                        bl2 = true;
                    }
                    if (bl2) {
                        // The empty response object goes through the same mapper as a parsed one,
                        // so callers receive a settings value instead of an error.
                        EvNotificationsSettingsResponse evNotificationsSettingsResponse = new EvNotificationsSettingsResponse(null);
                        return NotificationSettingsMapper.map(evNotificationsSettingsResponse);
                    }
                }
                if (response != null && response.isSuccessful() && response.body() != null) {
                    EvNotificationsSettingsResponse evNotificationsSettingsResponse = (EvNotificationsSettingsResponse)response.body();
                    return NotificationSettingsMapper.map(evNotificationsSettingsResponse);
                }
                Throwable error = object.error();
                if (error != null) {
                    // sneakyThrow lets a checked error from the Result leave apply without
                    // wrapping; the throw keyword only satisfies the compiler.
                    throw sneakyThrow(error);
                }
                Objects.requireNonNull(response);
                // Reached for a non-successful response with no error, or for a successful one
                // whose body is null and that was not the empty-200 case.
                throw new HttpException(response);
            }
            case 14: {
                PrivacyPolicyPresenter.PrivacyPolicyView privacyPolicyView = (PrivacyPolicyPresenter.PrivacyPolicyView)this.target;
                Single o2 = privacyPolicyView.onSaveClicked();
                Single o3 = privacyPolicyView.onCloseClicked();
                // zip emits only after both view singles succeed, and an error from either ends
                // the result with that error.
                return Single.zip(o2, o3, (a, b) -> new kotlin.Pair<>(a, b));
            }
            case 13: {
                DebugWebSequenceService debugWebSequenceService = (DebugWebSequenceService)this.target;
                String object = (String)arg;
                HashMap<String, String> hashMap = new HashMap<String, String>();
                // Fixed request parameters; only the message comes from the argument, so each
                // string yields one diagram request.
                hashMap.put("apiVersion", "1");
                hashMap.put("format", "png");
                hashMap.put("style", "rose");
                hashMap.put("message", object);
                Observable i4 = debugWebSequenceService.api.requestDiagram(hashMap);
                return new q0_2<>(i4, new SwitchFunction(2)).J(debugWebSequenceService.scheduler);
            }
            case 12: {
                RulesPresenter this_ = (RulesPresenter)this.target;
                PrivacyPolicyRepository privacyPolicyRepository = this_.privacyPolicyInteractor.privacyPolicyRepository;
                io.reactivex.subjects.a_2 a_22 = privacyPolicyRepository.contentSubject;
                MultiFunctionAdapter x2 = new MultiFunctionAdapter(15);
                // The content subject, mapped through MultiFunctionAdapter(15), and a fresh
                // loadContent call are passed together into the same combining call.
                return io.reactivex.i.y(new io.reactivex.internal.operators.observable.w_2<>(a_22, x2),
                        privacyPolicyRepository.loadContent().o()).p();
            }
            case 11: {
                AddVehiclePresenter.StartActivity startActivity = (AddVehiclePresenter.StartActivity)this.target;
                // Ignores the argument and returns the stored target itself, so every input maps
                // to the same object.
                return startActivity;
            }
            case 9: {
                WeatherRepository this_ = (WeatherRepository)this.target;
                WeatherConditionWrapper object = (WeatherConditionWrapper)arg;
                String string = null;
                // isFresh selects the metric temperature when true and the imperial one when
                // false; the same flag is stored later in WeatherInfo.
                if (object.isFresh) {
                    String temperatureMetric = object.response.getTemperatureMetric();
                    if (temperatureMetric != null) {
                        String trimmed = TextUtils2.trim(temperatureMetric).toString();
                        if (trimmed != null) {
                            string = TextReplacer.replace(trimmed, " ", false, "");
                        }
                    }
                    // A missing temperature becomes the empty string, which fails the length check
                    // below and makes the weather unavailable.
                    if (string == null) {
                        string = "";
                    }
                } else {
                    String temperatureImperial = object.response.getTemperatureImperial();
                    if (temperatureImperial != null) {
                        String trimmed = TextUtils2.trim(temperatureImperial).toString();
                        if (trimmed != null) {
                            string = TextReplacer.replace(trimmed, " ", false, "");
                        }
                    }
                    if (string == null) {
                        string = "";
                    }
                }
                Integer n3 = object.response.getWeatherIconId();
                // A null icon id throws NullPointerException here, before any availability check
                // runs.
                Objects.requireNonNull(n3);
                int n4 = n3;
                // Shown only with a usable temperature and an icon id in 1..44 that is not in the excluded list
                boolean bl7 = false;
                // For example, icon id 7 with temperature "21" is shown when 7 is not among the
                // first four entries of weatherIconIds and "21" is not in signedZeroLabels. Id 0
                // or 45 is never shown.
                if (string.length() > 0 && !java.util.Arrays.asList(WeatherRepository.signedZeroLabels).contains(string)) {
                    if (1 <= n4 && n4 < 45) {
                        int[] nArray = WeatherRepository.weatherIconIds;
                        // Linear search over the first four entries only. n6 ends at -1 when
                        // nothing matches, and only that outcome marks the weather as shown.
                        int n6 = 0;
                        while (true) {
                            if (n6 < 4) {
                                if (n4 == nArray[n6]) {
                                    break;
                                }
                                ++n6;
                                continue;
                            }
                            n6 = -1;
                            break;
                        }
                        if (n6 < 0) {
                            bl7 = true;
                        }
                    }
                }
                if (!bl7) {
                    // Unavailable weather ends the stream with a WeatherUnavailable error.
                    return io.reactivex.i.q(new WeatherUnavailable());
                }
                WeatherConditionResponse weatherConditionResponse = object.response;
                boolean bl9 = object.isFresh;
                Integer n8 = weatherConditionResponse.getWeatherIconId();
                Objects.requireNonNull(n8);
                int n9 = n8;
                String string2 = weatherConditionResponse.getWeatherText();
                Objects.requireNonNull(string2);
                // The temperature is read again from the response rather than reusing the cleaned
                // string, so it is cleaned a second time below.
                String string3 = bl9 ? weatherConditionResponse.getTemperatureMetric() : weatherConditionResponse.getTemperatureImperial();
                Objects.requireNonNull(string3);
                // Trims characters up to and including the space from both ends
                int n10 = string3.length() - 1;
                int n11 = 0;
                boolean bl10 = false;
                while (n11 <= n10) {
                    boolean bl11 = string3.charAt(!bl10 ? n11 : n10) <= ' ';
                    if (!bl10) {
                        if (!bl11) {
                            bl10 = true;
                        } else {
                            ++n11;
                        }
                    } else {
                        if (!bl11) {
                            break;
                        }
                        --n10;
                    }
                }
                String string4 = string3.subSequence(n11, n10 + 1).toString();
                String string5 = TextReplacer.replace(string4, " ", false, "");
                // The cleaned text must parse as a float, or NumberFormatException escapes.
                // Math.round rounds halves upward, so "21.5" gives "22" and "-3.5" gives "-3".
                String string7 = String.valueOf(Math.round(Float.parseFloat(string5)));
                return io.reactivex.i.x(new WeatherInfo(n9, string2, string7, bl9));
            }
            case 8: {
                WauaStatusRepository this_ = (WauaStatusRepository)this.target;
                Throwable object = (Throwable)arg;
                // The failure is logged first, then replaced by the mapped API error, so
                // downstream sees the mapped type rather than the raw throwable.
                AppLogger.logger.error(object, "Error updating WAUA status", new Object[0]);
                return Single.error(this_.apiErrorResponseMapper.map(object));
            }
            case 7: {
                WauaRepository this_ = (WauaRepository)this.target;
                Pair object = (Pair)arg;
                String string = (String)object.component1();
                String string8 = (String)object.component2();
                // The pair's first and second strings go in that order to WauaDeactivation, which
                // runs through callAuthorized. The result is then wrapped with LambdaDispatcher(6)
                // and SwitchConsumer(11), both bound to this repository.
                Single o5 = this_.authRepository.callAuthorized(new WauaDeactivation(this_, string, string8));
                io.reactivex.internal.operators.single.h_2 h_22 = new io.reactivex.internal.operators.single.h_2<>(o5,
                        new LambdaDispatcher(6, this_));
                return new io.reactivex.internal.operators.single.f_2<>(h_22, new SwitchConsumer(11, this_));
            }
            case 6: {
                Function1 function1 = (Function1)this.target;
                // Applies the stored Kotlin function and casts its result, so a non-String result
                // throws ClassCastException.
                return (String)function1.invoke(arg);
            }
            case 4: {
                ToggleRepository this_ = (ToggleRepository)this.target;
                ToggleScope object = (ToggleScope)arg;
                io.reactivex.internal.operators.single.f_2 f_22 = this_.service.fetchWauaToggle(object);
                // The fetch task is built for the same flag and scope as the request. Its result
                // then goes to a ToggleFlagConsumer over the repository's converter.
                ResponseMapper responseMapper = this_.createFetchTask(FeatureToggle.WAUA, object);
                io.reactivex.internal.operators.single.s_2 s_22 = new io.reactivex.internal.operators.single.s_2<>(f_22, responseMapper);
                ToggleView toggleView = this_.converter;
                ToggleFlagConsumer toggleFlagConsumer = new ToggleFlagConsumer(toggleView, 1);
                return new io.reactivex.internal.operators.single.h_2<>(s_22, toggleFlagConsumer);
            }
            case 3: {
                ServiceName serviceName = (ServiceName)this.target;
                Throwable object = (Throwable)arg;
                // Logs with the service name, then converts the error by type. The checks run in
                // order, so a throwable that matches none of them is passed on unchanged.
                AppLogger.logger.error(object, "ACME Error requesting remote function: %s", new Object[]{serviceName});
                if (object instanceof TimeoutException) {
                    // A timeout is rewrapped as IllegalStateException naming the service, with the
                    // timeout kept as its cause.
                    String string = "Need a socket connection to start: " + serviceName;
                    return Single.error(new IllegalStateException(string, object));
                }
                if (object instanceof ApiException) {
                    ApiException apiException = (ApiException)object;
                    String string = apiException.getMessage();
                    ApiErrorCause apiErrorCause = apiException.cause;
                    // Maps the error cause to an HTTP-like status code
                    int n14;
                    // A null cause throws NullPointerException here. Causes not listed fall back
                    // to their enum ordinal; listed ones map as shown, e.g. TOKEN_EXPIRED gives
                    // "401" and TOO_MANY_ATTEMPTS gives "423".
                    switch (apiErrorCause) {
                        case AUTHENTICATION_DEVICE_FAILED:
                        case TOKEN_EXPIRED: {
                            n14 = 401;
                            break;
                        }
                        case SERVER_DOWN:
                        case VEHICLE_INFO_NOT_AVAILABLE: {
                            n14 = 500;
                            break;
                        }
                        case WRONG_CREDENTIALS: {
                            n14 = 403;
                            break;
                        }
                        case TOO_MANY_ATTEMPTS: {
                            n14 = 423;
                            break;
                        }
                        case ACCOUNT_HAS_NOT_YET_BEEN_VERIFIED: {
                            n14 = 406;
                            break;
                        }
                        case GENERIC_ERROR: {
                            n14 = 404;
                            break;
                        }
                        case ACCOUNT_HAS_NOT_YET_BEEN_ACTIVATED: {
                            n14 = 412;
                            break;
                        }
                        default: {
                            n14 = apiErrorCause.ordinal();
                            break;
                        }
                    }
                    String string9 = String.valueOf(n14);
                    // Every ApiException becomes a RemoteFunctionException with the fixed
                    // "authentication" label, its message and the code as a string.
                    return Single.error(new RemoteFunctionException("authentication", string, string9));
                }
                if (object instanceof HttpException) {
                    // HTTP failures skip the cause table and use the exception factory instead.
                    RemoteFunctionException exception = RemoteFunctionException.Factory.fromHttpException((HttpException)object);
                    return Single.error(exception);
                }
                return Single.error(object);
            }
            case 2: {
                jalvano.PelteVoService this_ = (jalvano.PelteVoService)this.target;
                Throwable object = (Throwable)arg;
                AppLogger.logger.error(object, "Error updating guardian alarm", new Object[0]);
                // Logs first, then maps the throwable with the service's mapper; the mapped error,
                // not the original, is what gets returned.
                Throwable error = this_.getApiErrorResponseMapper().map(object);
                return new io.reactivex.internal.operators.completable.d_2(error);
            }
            case 1: {
                AccountSecurityManager this_ = (AccountSecurityManager)this.target;
                Response object = (Response)arg;
                // Any 2xx status counts as success, whatever the body holds.
                if (object.isSuccessful()) {
                    return Single.just(new AccountSecurityResponse.SuccessResponse());
                }
                AccountSecurityResponse.ErrorResponse errorResponse;
                // Only 304 and 400 get specific handling; any other failing code, e.g. 500,
                // becomes GENERIC_ERROR. For 400 the mapper's result is cast to ApiException, so
                // another result type throws ClassCastException.
                switch (object.raw().code()) {
                    default: {
                        ApiException apiException = new ApiException(ApiErrorCause.GENERIC_ERROR);
                        errorResponse = new AccountSecurityResponse.ErrorResponse(apiException);
                        break;
                    }
                    case 304: {
                        ApiException apiException = new ApiException(ApiErrorCause.NOT_MODIFIED);
                        errorResponse = new AccountSecurityResponse.ErrorResponse(apiException);
                        break;
                    }
                    case 400: {
                        ApiException apiException = (ApiException)this_.errorMapper.map(new HttpException(object));
                        // As the last case, it leaves the switch directly without a break.
                        errorResponse = new AccountSecurityResponse.ErrorResponse(apiException);
                    }
                }
                return Single.just(errorResponse);
            }
            case 0: 
        }
        // Reached only by opcode 0, whose empty case falls out of the switch. It ignores the
        // argument and emits AvailableMarkets with an empty list.
        return Single.just(new AvailableMarkets(EmptyList.instance));
    }

    /**
     * Opcode 0 tracks screen changes, and every other opcode runs the default branch, which
     * compares the two values.
     */
    @Override
    public Object apply(Object arg1, Object arg2) {
        switch (opcode) {
            default: {
                // A null arg1 throws NullPointerException. Differing values show the loading state
                // and return "", while equal values pass through: "1234" and "1234" yield "1234",
                // but "1234" and "1243" yield "".
                if (!arg1.equals(arg2)) {
                    ((ChangePinPresenter.ChangePinScreen)this.target).showLoadingState();
                    arg2 = "";
                }
                return arg2;
            }
            case 0: 
        }
        // Reached only by opcode 0, because its empty case falls out of the switch.
        RemotePresenter this_ = (RemotePresenter)this.target;
        Object object = arg1;
        Object object2 = arg2;
        // Leaving CAC for any other screen tracks CAC_CLOSE and entering it tracks CAC_OPEN. CAC
        // to CAC, or a move between two other screens, tracks nothing, and the new screen is
        // returned in every case.
        if (object == Screen.CAC && object2 != Screen.CAC) {
            this_.dataLoader.track(Event.CAC_CLOSE);
        } else if (object2 == Screen.CAC && object != Screen.CAC) {
            this_.dataLoader.track(Event.CAC_OPEN);
        }
        return object2;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, checked or not, is thrown unchanged. The return type lets callers
        // write throw sneakyThrow(e) so the compiler sees that path end.
        throw (T) thrown;
    }
}
