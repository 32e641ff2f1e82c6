/*
 * Routes many unrelated reactive callbacks through one class: each instance pairs an integer kind
 * with a captured target object, and the kind picks which switch branch runs when a value arrives.
 * apply maps an incoming value to a result, such as a new stream, a Boolean, a converted point
 * pair, an icon value or an error wrapped through a mapper. g consumes a value only for its side
 * effects on a view, presenter, session or tracker. The same kind number means different things in
 * the two methods, so kind 0 in apply expects a different target type than kind 0 in g. Callers
 * must pair each kind with the exact target and value types its branch casts to, or a
 * ClassCastException is thrown only when a value is dispatched.
 */
package app.provider;

import android.graphics.Point;
import android.graphics.RectF;
import android.os.PowerManager;

import app.account.ui.AccountPresenter;
import alarm4.VehicleAlarmStatus;
import app.mapping.AuthService;
import app.mapping.ResultMapper;
import app.provider3.ContextSingleProvider;
import app.peltevo.demo.CallbackAdapter;
import app.dranovo.EcoDranoVoPresenter;
import app.dranovo.IxdaTorPresenter;
import app.climate4.TargetTemperaturePresenter;
import app.climate.di.ClimateSettingsPresenter;
import app.main2.ServiceStatusSource;
import app.core.LastContactedTimeView;
import app.schedule.presenter.GarleTiaPresenter;
import app.schedule.presenter.ConstantCallableB;
import app.units.RangeIconResolver;
import app.units.UnitsOfMeasurement;
import animation.PointPair;
import jalvano.DispatchConsumer;
import jalvano.PelteVoObservableUseCase;
import jalvano.PelteVoService;
import app.auth.tokens.DispatchHandler;
import app.onboarding.LandingPresenter;
import app.ui.LifecycleTracker;
import peltevo.onboarding.OnboardingStateRepository;
import feature.subscriptions.list.PackagesViewModel;
import app.biometrics3.PinRepository;
import app.di.features.VehiclePositionRepository;
import app.range.ChargeResources;
import app.range.RangeDetails;
import app.range.RangeIconValue;
import app.reauth.ReauthPresenter;
import app.remote3.RemotePresenter;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.MultiFunctionAdapter;
import app.remote2.RemoteFunctionApi;
import app.remote.vehicle.RemoteViewModel;
import app.callbacks.DeferredFunction;
import app.callbacks.ActiveServicesMonitor;
import app.callbacks.ServiceListMapper;
import app.callbacks.ServicesWithAttributesMapper;
import app.callbacks.SwitchingCallback;
import app.auth.AuthSession;
import app.utils.StompSession;
import app.expiry.SubscriptionNotificationPresenter;
import schedule.HourMinute;
import app.toggle.ToggleCombiner;
import app.toggle.UnknownVehicleInfo;
import app.toggle.VehicleToggleDependencies;
import app.user.UserInfoApi;
import app.more.VehiclePresenter;

import com.airbnb.lottie.LottieComposition;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.analytics.OriginType;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountLink;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.socket.ServiceMessage;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.range.Range;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;
import com.prireto.jaguar.feature.main.range.RangeIcon;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.ProgressBarAnimation;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarAnimation;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsPresenter;
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewPresenter;
import com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter;
import com.prireto.jaguar.feature.more.fingerprint.FingerprintPresenter;
import com.prireto.jaguar.feature.more.preference.PreferencePresenter;
import com.prireto.jaguar.feature.pin.BiometricsHelperPresenter;
import com.prireto.jaguar.feature.pin.PinTarget;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.feature.schedules.ui.EcoDranoVoType;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;
import com.prireto.jaguar.feature.settings.BiometricsState;
import com.prireto.jaguar.logger.events.VehicleStatusSocketEvent;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.functions.m_2;
import io.reactivex.i;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.u_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.o;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Both overridden methods read the same kind and target, so one instance can act as a mapper
 * through apply or as a side-effect sink through g, depending on where a caller hands it.
 */
public class CallbackDispatcher implements io.reactivex.functions.f_2, m_2 {
    /**
     * Fixed at construction, so an instance always runs the same branch; nothing checks the range,
     * and out-of-range values in either method fall to its default branch.
     */
    public final int kind;
    /**
     * Cast to a kind-specific type inside each branch; its type is never checked beforehand, so a
     * wrong pairing fails only when the first value arrives.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the branch result as a plain Object; the caller must know from the kind whether it
     * gets a stream, a Boolean, a PointPair, a RangeIconValue or a composed operator.
     */
    @Override
    public Object apply(Object value) {
        int currentKind = kind;
        // Shared false result for kinds 4 and 21 when their positive condition does not hold; it
        // is never reassigned.
        boolean fallback = false;
        // Any kind above 28 lands in the default branch, which expects a GarleTiaPresenter
        // target.
        switch (currentKind) {
            case 0: {
                i observable = (i) target;
                LottieComposition composition = (LottieComposition) value;
                return observable;
            }
            case 1: {
                // Logs the throwable, then passes it through the receiver's error mapper so
                // subscribers see the mapped error rather than the raw one; kinds 3, 8 and 12
                // follow the same pattern with their own log messages and mappers.
                AuthService receiver = (AuthService) target;
                Throwable error = (Throwable) value;
                rg.i.e(receiver, "this$0");
                rg.i.e(error, "throwable");
                jl.a_2.a.f(error, "Get auth token error");
                return o.e(receiver.errorMapper.map(error));
            }
            case 2: {
                ContextSingleProvider receiver = (ContextSingleProvider) target;
                PowerManager manager = (PowerManager) value;
                rg.i.e(receiver, "this$0");
                rg.i.e(manager, "powerManager");
                // Negated result: true while the app's package is still subject to battery
                // optimizations, false once it is exempted; the package name is read from the
                // application context of the receiver's context.
                return !manager.isIgnoringBatteryOptimizations(receiver.context.getApplicationContext().getPackageName());
            }
            case 3: {
                PelteVoService receiver = (PelteVoService) target;
                Throwable error = (Throwable) value;
                rg.i.e(receiver, "this$0");
                rg.i.e(error, "throwable");
                jl.a_2.a.f(error, "Error fetching guardian mode system settings");
                return o.e(receiver.getApiErrorResponseMapper().map(error));
            }
            case 4: {
                OnboardingStateRepository receiver = (OnboardingStateRepository) target;
                String text = (String) value;
                rg.i.e(receiver, "this$0");
                rg.i.e(text, "it");
                // The incoming string is not used to pick the key; a missing entry yields false
                // through fallback rather than a null Boolean.
                Boolean result = (Boolean) receiver.secureStorage.get(Boolean.class, ".onboarding_guides_available");
                return result != null ? result.booleanValue() : fallback;
            }
            case 5: {
                ActiveServicesMonitor receiver = (ActiveServicesMonitor) target;
                ActiveServicesMonitor.VinServices vinServices = (ActiveServicesMonitor.VinServices) value;
                rg.i.e(receiver, "this$0");
                rg.i.e(vinServices, "vinServices");
                // Nothing is subscribed here; the returned object only composes the signed-in
                // stream with callbacks bound to receiver.
                io.reactivex.internal.operators.observable.m_2 source = receiver.authRepository.getSignedInObservable();
                DispatchConsumer consumer = new DispatchConsumer(3, receiver);
                io.reactivex.internal.functions.a_2.m_2 onError = io.reactivex.internal.functions.a_2.d;
                io.reactivex.internal.functions.a_2.l_2 onComplete = io.reactivex.internal.functions.a_2.c;
                p_2 observed = new p_2<>(source, consumer, onError, onComplete);
                CallbackAdapter adapter = new CallbackAdapter(2, receiver);
                w_2 adapted = new w_2<>(observed, adapter);
                // ResultMapper and DeferredFunction both capture vinServices, so the later stages
                // work against the same services value that triggered this branch.
                ResultMapper mapper = new ResultMapper(1, receiver, vinServices);
                return new io.reactivex.internal.operators.mixed.d_2<>(adapted, mapper).K(new DeferredFunction(0, receiver, vinServices))
                        .s(new ServiceListMapper(receiver, 1));
            }
            case 6: {
                // Kinds 6 and 7 perform the same lookup: the vin named in the remote command
                // response selects which vehicle's status stream is returned.
                AbstractRemoteFunctionController controller = (AbstractRemoteFunctionController) target;
                RemoteFunctionResponse response = (RemoteFunctionResponse) value;
                return controller.vehicleRepository.observeVehicleStatus(response.getVin());
            }
            case 7: {
                AbstractRemoteFunctionController presenter = (AbstractRemoteFunctionController) target;
                RemoteFunctionResponse response = (RemoteFunctionResponse) value;
                return presenter.vehicleRepository.observeVehicleStatus(response.getVin());
            }
            case 8: {
                RemoteFunctionApi api = (RemoteFunctionApi) target;
                Throwable error = (Throwable) value;
                api.getClass();
                Object[] args = new Object[0];
                jl.a_2.a.f(error, "Error authenticating remote control", args);
                return o.e(api.errorMapper.map(error));
            }
            case 9: {
                RemoteViewModel viewModel = (RemoteViewModel) target;
                Boolean flag = (Boolean) value;
                // Every emitted flag, true or false, leads to the same active-vin change stream.
                return viewModel.vehicleRepository.observeActiveVinChanged();
            }
            case 10: {
                StompSession session = (StompSession) target;
                Long tick = (Long) value;
                rg.i.e(session, "this$0");
                rg.i.e(tick, "it");
                // On every timer tick, whatever its value, builds a request on the session's
                // socket whose body is a single newline.
                return session.socket.createRequest("\n").o();
            }
            case 11: {
                VehicleToggleDependencies dependencies = (VehicleToggleDependencies) target;
                Boolean enabled = (Boolean) value;
                dependencies.getClass();
                // When enabled, joins active-vin changes (each passed through DispatchHandler kind
                // 11) with the settings stream using ToggleCombiner kind 0; when disabled, returns
                // a source built from a fresh UnknownVehicleInfo without touching the repository
                // or settings.
                return enabled.booleanValue() ? i.f(dependencies.vehicleRepository.observeActiveVinChanged().s(new DispatchHandler(11, dependencies)), dependencies.settings.observe(), new ToggleCombiner(0))
                        : i.x(new UnknownVehicleInfo());
            }
            case 12: {
                UserInfoApi api = (UserInfoApi) target;
                Throwable error = (Throwable) value;
                api.getClass();
                Object[] args = new Object[0];
                jl.a_2.a.f(error, "Get user info error", args);
                return o.e(api.errorMapper.map(error));
            }
            case 13: {
                VehicleService service = (VehicleService) target;
                List messages = (List) value;
                service.getClass();
                // Picks one VHS message out of the batch; a null result or a message with no
                // attachment body skips parsing and leaves status null.
                ServiceMessage latestServiceMessage = ServiceMessage.getLatestServiceMessage(messages, ServiceName.VHS);
                VehicleStatus status;
                if (latestServiceMessage != null && latestServiceMessage.getAttachmentBody() != null) {
                    // Any failure while parsing the JSON, logging the event or building the status
                    // is caught and logged, and status becomes null, so the error does not
                    // propagate out of apply.
                    try {
                        VehicleStatusResponse response = (VehicleStatusResponse) service.gson.fromJson(latestServiceMessage.getAttachmentBody(),
                                VehicleStatusResponse.class);
                        service.logger.logEvent(new VehicleStatusSocketEvent(response));
                        // Combines the message's vin and timestamp with the parsed response and
                        // the current roof type value.
                        status = service.deviceIdStore.buildVehicleStatus(latestServiceMessage.getVin(), response,
                                latestServiceMessage.getTimestamp(), service.roofType.getValue());
                    } catch (Throwable error) {
                        Object[] args = new Object[0];
                        jl.a_2.a.f(error, "Error parsing vehicle status response", args);
                        status = null;
                    }
                } else {
                    status = null;
                }
                i result;
                // A built status is tagged with source socket and its origin recorded before it is
                // wrapped; when no status could be built, the shared u_2.a instance is returned
                // instead.
                if (status != null) {
                    status.setSource("socket");
                    service.recordVehicleStatusOrigin(OriginType.REGISTER_TOPIC.getValue());
                    result = i.x(status);
                } else {
                    result = u_2.a;
                }
                return result;
            }
            case 14: {
                VehicleAlarmStatus useCase = (VehicleAlarmStatus) target;
                String vin = (String) value;
                rg.i.e(useCase, "this$0");
                rg.i.e(vin, "it");
                return useCase.vehicleRepository.observeVehicleStatus(vin);
            }
            case 15: {
                LandingPresenter presenter = (LandingPresenter) target;
                Boolean needToAccept = (Boolean) value;
                rg.i.e(presenter, "this$0");
                rg.i.e(needToAccept, "needToAccept");
                o result;
                // Only when acceptance is needed does it read the portal URL and map it with
                // MultiFunctionAdapter kind 2; otherwise the result is built from an empty string
                // without reading the portal URL.
                if (needToAccept) {
                    o single = presenter.privacyPolicyInteractor.privacyPolicyRepository.environmentRepository.portalUrlSubject.r();
                    MultiFunctionAdapter mapper = new MultiFunctionAdapter(2);
                    result = new io.reactivex.internal.operators.single.p_2<>(single, mapper);
                } else {
                    result = o.g("");
                }
                return result;
            }
            case 16: {
                MainPresenter presenter = (MainPresenter) target;
                List list = (List) value;
                // The mapper captures the received list, so each vehicle-list emission is handled
                // together with that list.
                i upstream = presenter.vehicleListRouter.observe();
                ServicesWithAttributesMapper mapper = new ServicesWithAttributesMapper(1, list);
                return new q0_2<>(upstream, mapper).r();
            }
            case 17:
                return ((PelteVoObservableUseCase) target).execute((String) value);
            case 18: {
                // Returns the captured list for every Unit received.
                List list = (List) target;
                kotlin.Unit unit = (kotlin.Unit) value;
                return list;
            }
            case 19: {
                ParkedLocationPresenter presenter = (ParkedLocationPresenter) target;
                Boolean flag = (Boolean) value;
                // For any flag value, combines the air quality and AQI market status maybes with
                // ToggleCombiner kind 6.
                return i.f(presenter.airQualityMonitor.getMaybe(), presenter.aqiMarketStatusUseCase.getMaybe(), new ToggleCombiner(6));
            }
            case 20: {
                RemotePresenter presenter = (RemotePresenter) target;
                Integer integer = (Integer) value;
                return presenter.vehicleRepository.observeActiveVinChanged();
            }
            case 21: {
                TargetTemperaturePresenter presenter = (TargetTemperaturePresenter) target;
                ClimateType type = (ClimateType) value;
                rg.i.e(presenter, "this$0");
                rg.i.e(type, "it");
                // Only ECC_CLIMATE yields true; every other climate type returns fallback, which
                // is false.
                return type == ClimateType.ECC_CLIMATE ? true : fallback;
            }
            case 22: {
                LockUnlockButtonPresenter presenter = (LockUnlockButtonPresenter) target;
                PointPair points = (PointPair) value;
                RectF bounds = LockUnlockButtonPresenter.lockedBounds;
                presenter.getClass();
                Point start = points.first;
                // Both touch points are converted from pixels to dp through remoteService, and the
                // int cast truncates toward zero: if pxToDp returns 12.9 for an x coordinate, the
                // new point gets 12.
                int x1 = (int) presenter.remoteService.pxToDp(start.x);
                int y1 = (int) presenter.remoteService.pxToDp(start.y);
                Point point = new Point(x1, y1);
                Point end = points.second;
                int x2 = (int) presenter.remoteService.pxToDp(end.x);
                int y2 = (int) presenter.remoteService.pxToDp(end.y);
                Point point1 = new Point(x2, y2);
                return new PointPair(point, point1);
            }
            case 23: {
                ChargeResources resources = (ChargeResources) target;
                RangeDetails rangeDetails = (RangeDetails) value;
                resources.getClass();
                rg.i.e(rangeDetails, "rangeDetails");
                RangeIcon icon;
                String message;
                // A range valid for the status bar lets RangeIconResolver choose the icon from
                // vehicle type and charge; otherwise ICE vehicles or a missing charge give
                // NOT_CONNECTED_ICE, a WIRED charging method gives CONNECTED, and anything else
                // gives NOT_CONNECTED_UNKNOWN.
                if (rangeDetails.range.isValidForStatusBar(rangeDetails.vehicleType)) {
                    icon = RangeIconResolver.resolveRangeIcon(rangeDetails.vehicleType, rangeDetails.charge);
                    message = "{\n            ChargeForm\u2026Details.charge)\n        }";
                } else {
                    Charge charge = rangeDetails.charge;
                    if (rangeDetails.vehicleType == VehicleType.ICE || charge == null) {
                        icon = RangeIcon.NOT_CONNECTED_ICE;
                    } else if ("WIRED".equals(charge.getChargingMethod())) {
                        icon = RangeIcon.CONNECTED;
                    } else {
                        icon = RangeIcon.NOT_CONNECTED_UNKNOWN;
                    }
                    message = "{\n            ChargeForm\u2026e\n            )\n        }";
                }
                rg.i.d(icon, message);
                Range range = rangeDetails.range;
                Integer metricValue;
                // isMetric chooses both the value, metric or imperial for this vehicle type, and
                // below the km or mi unit string, so number and unit always match.
                if (rangeDetails.isMetric) {
                    metricValue = range.getMetricValue(rangeDetails.vehicleType);
                } else {
                    metricValue = range.getImperialValue(rangeDetails.vehicleType);
                }
                String rangeText;
                // Null or negative values render the R.string.mdash resource; zero still counts as
                // a value. Example: metric value 1234 under a German default locale formats as
                // 1.234, which the range format resource then joins with the km string.
                if (metricValue != null && metricValue.intValue() >= 0) {
                    String formatted = NumberFormat.getIntegerInstance(Locale.getDefault()).format(metricValue);
                    String unit = resources.resourceProvider.getString(rangeDetails.isMetric
                            ? R.string.units_km
                            : R.string.units_mi);
                    rangeText = resources.resourceProvider.getFormattedString(R.string.status_bar_range_format, formatted,
                            unit);
                } else {
                    rangeText = resources.resourceProvider.getString(R.string.mdash);
                }
                return new RangeIconValue(icon, rangeText);
            }
            case 24:
                return ((VehiclePositionRepository) target).positionsFor((String) value);
            case 25: {
                AccountPresenter presenter = (AccountPresenter) target;
                kotlin.Unit unit = (kotlin.Unit) value;
                rg.i.e(presenter, "this$0");
                rg.i.e(unit, "it");
                // The Unit carries no data; each emission resolves the PORTAL_OWNER link.
                return presenter.resolvePortalLinkUseCase.getMaybeWith(PortalLink.PORTAL_OWNER);
            }
            case 26: {
                ClimateSettingsPresenter.ClimateSettingsView view = (ClimateSettingsPresenter.ClimateSettingsView) target;
                kotlin.Unit unit = (kotlin.Unit) value;
                rg.i.e(view, "$view");
                rg.i.e(unit, "it");
                // Combines the view's right-area and left-area event streams with ZipFunction kind
                // 17, right stream passed first.
                return i.V(view.getRightAreaEvents(), view.getLeftAreaEvents(), new ZipFunction(17)).r();
            }
            case 27: {
                SubscriptionNotificationPresenter presenter = (SubscriptionNotificationPresenter) target;
                kotlin.Unit unit = (kotlin.Unit) value;
                rg.i.e(presenter, "this$0");
                rg.i.e(unit, "it");
                // take(1L) limits each Unit emission to the first active vehicle instead of an
                // ongoing stream of vehicle changes.
                return presenter.activeVehicleObserver.observeActiveVehicle().take(1L);
            }
            case 28: {
                PackagesViewModel viewModel = (PackagesViewModel) target;
                VehicleAttributes attributes = (VehicleAttributes) value;
                rg.i.e(viewModel, "this$0");
                rg.i.e(attributes, "vehicleAttributes");
                // The request runs inside callAuthorized, with SwitchingCallback kind 4 capturing
                // both the view model and the attributes just received.
                return viewModel.authRepository.callAuthorized(new SwitchingCallback(4, viewModel, attributes));
            }
            default: {
                GarleTiaPresenter presenter = (GarleTiaPresenter) target;
                Boolean available = (Boolean) value;
                rg.i.e(presenter, "this$0");
                rg.i.e(available, "available");
                // The departure repository's completable for the given availability flag is
                // scheduled via mainScheduler and then wrapped with a fresh ConstantCallableB.
                io.reactivex.internal.operators.completable.k_2 completable = presenter.departureRepository.getCompletableWith(available).e(presenter.mainScheduler);
                ConstantCallableB callable = new ConstantCallableB();
                return new io.reactivex.internal.operators.completable.m_2<>(completable, callable);
            }
        }
    }

    /**
     * Side-effect counterpart of apply: kinds 0 to 15 are handled explicitly, and any other kind
     * treats the target as a LifecycleTracker.
     */
    @Override
    public void g(Object value) {
        switch (kind) {
            case 0: {
                VehicleStatusPresenter.VehicleStatusView view = (VehicleStatusPresenter.VehicleStatusView) target;
                ProgressBarAnimation animation = (ProgressBarAnimation) value;
                rg.i.e(view, "$view");
                rg.i.e(animation, "state");
                StatusBarAnimation animation1;
                // Maps each progress state to a status bar animation, for example ERROR to
                // ERROR_TO_IDLE; a state outside the four listed returns without playing anything.
                switch (animation) {
                    case IN_PROGRESS:
                        animation1 = StatusBarAnimation.START_REQUESTING;
                        break;
                    case ERROR:
                        animation1 = StatusBarAnimation.ERROR_TO_IDLE;
                        break;
                    case SUCCESS:
                        animation1 = StatusBarAnimation.SUCCESS_TO_IDLE;
                        break;
                    case IDLE:
                        animation1 = StatusBarAnimation.IDLE;
                        break;
                    default:
                        return;
                }
                view.playStatusBarAnimation(animation1);
                return;
            }
            case 1: {
                LastContactedTimeView view = (LastContactedTimeView) target;
                String time = (String) value;
                rg.i.e(view, "$view");
                rg.i.e(time, "time");
                view.setVehicleLastContactedTime(time);
                return;
            }
            case 2: {
                VehiclePresenter.VehicleView view = (VehiclePresenter.VehicleView) target;
                String vin = (String) value;
                rg.i.e(view, "$view");
                rg.i.d(vin, "it");
                view.showVin(vin);
                return;
            }
            case 3: {
                ConnectAccountsPresenter.ConnectAccountsView view = (ConnectAccountsPresenter.ConnectAccountsView) target;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
                // Shows loading for each Disposable received, without inspecting it.
                view.showLoading();
                return;
            }
            case 4: {
                ConnectAccountsWebViewPresenter.ConnectAccountsWebView webView = (ConnectAccountsWebViewPresenter.ConnectAccountsWebView) target;
                ConnectedAccountLink link = (ConnectedAccountLink) value;
                webView.loadUrl(link.getConnectURL());
                return;
            }
            case 5: {
                AppSettingPresenter.AppSettingView view = (AppSettingPresenter.AppSettingView) target;
                Throwable error = (Throwable) value;
                rg.i.e(view, "$view");
                jl.a_2.a.f(error, "App Settings - Unable to get location permission status");
                // On a failure to read the permission status, the view is still given a status,
                // UNKNOWN, so the screen has a value to show.
                view.showLocationStatus(AppSettingPresenter.LocationPermissionStatus.UNKNOWN);
                return;
            }
            case 6: {
                FingerprintPresenter.FingerprintPresenterView view = (FingerprintPresenter.FingerprintPresenterView) target;
                view.setButtonEnabled((Boolean) value);
                return;
            }
            case 7: {
                PreferencePresenter.PreferenceView view = (PreferencePresenter.PreferenceView) target;
                UnitsOfMeasurement units = (UnitsOfMeasurement) value;
                // The units value is not passed on; the view is only dismissed.
                view.dismiss3();
                return;
            }
            case 8: {
                BiometricsHelperPresenter presenter = (BiometricsHelperPresenter) target;
                kotlin.Unit unit = (kotlin.Unit) value;
                // Behaviour depends on the presenter's current viewState: AskToActivateFingerprint
                // stores PENDING and tracks the enable event, FingerprintIsReady enables
                // biometrics, hides the helper and copies the current pin, and any other state
                // does nothing.
                BiometricsHelperPresenter.ViewState state = presenter.viewState;
                if (state == BiometricsHelperPresenter.ViewState.AskToActivateFingerprint) {
                    presenter.storage.secureStorage.put(BiometricsState.PENDING, ".biometrics_settings");
                    presenter.analytics.track(Event.ENABLE_BIOMETRIC_FINGERPRINT);
                } else if (state == BiometricsHelperPresenter.ViewState.FingerprintIsReady) {
                    presenter.storage.setBiometricsEnabled(true);
                    presenter.storage.secureStorage.put(Boolean.FALSE, ".show_fingerprint_helper");
                    PinRepository pinRepository = presenter.router;
                    PinTarget pinTarget = PinTarget.REMOTE_FEATURES;
                    String pin = pinRepository.pinValue.Z();
                    // The pin is copied under biometrics_pref only when it is present and not
                    // empty; otherwise nothing is written.
                    if (pin != null && !"".equals(pin)) {
                        pinRepository.storage.put(pin, "biometrics_pref");
                    }
                }
                return;
            }
            case 9: {
                ChangePinPresenter.ChangePinScreen changePinScreen = (ChangePinPresenter.ChangePinScreen) target;
                Throwable error = (Throwable) value;
                // Every error, whatever its type, is shown as a network error.
                changePinScreen.showNetworkError();
                return;
            }
            case 10: {
                ReauthPresenter.ReauthView view = (ReauthPresenter.ReauthView) target;
                String text = (String) value;
                view.showProgress();
                return;
            }
            case 11: {
                EcoDranoVoPresenter.View2 view = (EcoDranoVoPresenter.View2) target;
                HourMinute endTime = (HourMinute) value;
                rg.i.e(view, "$view");
                EcoDranoVoType type = EcoDranoVoType.END;
                rg.i.d(endTime, "endTime");
                view.showChargePeriod(type, endTime);
                return;
            }
            case 12: {
                SchedulesPresenter2.SchedulesView2 view = (SchedulesPresenter2.SchedulesView2) target;
                SchedulesPresenter2.ScheduleState state = (SchedulesPresenter2.ScheduleState) value;
                rg.i.e(view, "$view");
                view.refreshSchedules();
                return;
            }
            case 13: {
                IxdaTorPresenter.View view = (IxdaTorPresenter.View) target;
                Boolean singleMode = (Boolean) value;
                rg.i.e(view, "$view");
                rg.i.d(singleMode, "singleMode");
                // true opens the picker dialog, false shows the disabled dialog; a null value
                // cannot reach either dialog because unboxing it throws.
                if (singleMode) {
                    view.showPickerDialog();
                } else {
                    view.showCacDisabledDialog();
                }
                return;
            }
            case 14: {
                AuthSession session = (AuthSession) target;
                // The new auth is saved before the in-flight flag is cleared and before
                // tokenExpired receives false, so code reacting to those two signals can read the
                // saved auth rather than the previous one.
                session.saveAuth((Auth) value);
                session.refreshInFlight.set(false);
                session.tokenExpired.g(Boolean.FALSE);
                return;
            }
            case 15: {
                ServiceStatusSource source = (ServiceStatusSource) target;
                Boolean flag = (Boolean) value;
                rg.i.e(source, "this$0");
                // Only logs when no current auth exists; the flag is not consulted and nothing
                // else happens in either case.
                if (source.authRepository.getCurrentAuth() == null) {
                    jl.a_2.a.d("Push notifications have not been registered as authRepository.authModel == null");
                }
                return;
            }
            default: {
                LifecycleTracker tracker = (LifecycleTracker) target;
                Long tick = (Long) value;
                // Each tick, whatever its value, pushes false into visibleState.
                tracker.visibleState.g(Boolean.FALSE);
                return;
            }
        }
    }
}
