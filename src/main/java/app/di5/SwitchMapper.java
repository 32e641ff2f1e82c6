/*
 * One RxJava Function class serves many unrelated stream steps, and the constructor's caseId picks
 * the step. Each branch casts the captured object and the incoming value to its own types, then
 * returns a plain value, a Single, an Observable or a Completable chain for the caller to use.
 * Some branches build further mappers. Case 13, for example, wraps case 29 around a
 * JourneysHolder, so one SwitchMapper's output is a Single that runs another SwitchMapper. Ids 8,
 * 19, 22 and 25, and any id outside 0 to 29, go to the default branch.
 */
package app.di5;

import android.content.res.Resources;

import androidx.fragment.app.n0_2;

import analytics.AnalyticsTracker;
import analytics.DispatchFunction;

import app.alarm.ui.AlertStateSource;
import app.auth.tokens.ChainedFunction;
import app.biometrics3.PinRepository;
import app.cac.CacValidityMapper;
import app.cac2.CacPresenter;
import app.callbacks.DelayedResponseMapper;
import app.di.feature.SignOutPresenter;
import app.di.schedules.IxdaTorViewModel;
import app.sellerel.SelleRel;
import app.sellerel.FeatureGuidesPresenter;
import app.feedback2.FeedbackContent;
import app.feedback2.FeedbackContentWithBitmap;
import app.feedback2.FeedbackPresenter2;
import app.feedback2.FeedbackReport;
import app.journeys.JourneyRangeQuery;
import app.main2.JourneysHolder;
import app.main2.RelevanceViewModel;
import app.mapping.DispatchingMapper;
import app.onboarding2.HowToGuideMapper;
import app.onboarding3.GuideStateUpdatesUseCase;
import app.privacy.PrivacyPolicyPresenter;
import app.remote2.AbstractRemoteFunctionController;
import app.schedule.presenter.GarleTiaPresenter;
import app.sync.ChargeRateSetting;
import app.toggle.FeatureToggleApi;
import app.ui.DateFormatMonitor;
import app.vehicle.security.BonnetSecurityStatus;
import app.vehicle.security.BootSecurityStatus;
import app.vehicle.security.DoorOpenStatus;
import app.vehicle.security.EngineHealthStatus;
import app.vehicle.security.EngineHealthStatus;
import app.vehicle.security.MovingSecurityStatus;
import app.vehicle.security.RoofOpenStatus;
import app.vehicle.security.SecurityStatusItem;
import app.vehicle.security.SunroofOpenStatus;
import app.vehicle.security.WindowOpenStatus;
import app.vehicle.streams.VehicleStatusStream;
import app.vehicle2.VehicleStatusAndAttributes;
import app.solvonix.WauaStatusMapper;

import peltevo.PelteVoPresenter2;
import jalvano.PelteVoService;

import permission.Permission;
import permission.PermissionActivity;
import permission.PermissionManager;

import securitystatus.SecurityStatusPresenter;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.cloudnotifications.fcm.AlarmDataMessage;
import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.cac.AirQualityClient;
import com.prireto.jaguar.api.remote.cac.AirQualityState;
import com.prireto.jaguar.api.socket.ServiceMessage;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeRateUnit;
import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus;
import com.prireto.jaguar.api.vehicle.status.security.AlarmUnarmedStatus;
import com.prireto.jaguar.api.vehicle.status.security.CoreVehicleAlert;
import com.prireto.jaguar.api.vehicle.status.security.SecurityAlertTypes;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;
import com.prireto.jaguar.api.vehicle.status.security.VehicleUnlockedStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.roofType.RoofType;
import com.prireto.jaguar.api.waua.RawWauaStatus;
import com.prireto.jaguar.api.waua.WauaStatus;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.logger.SequenceLogger;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.r0_2;
import io.reactivex.internal.operators.single.SingleTimer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Shared mapping function; caseId selects which mapping is applied to the captured object.
 */
public final class SwitchMapper implements Function {
    /**
     * The object each branch works on, such as a presenter, repository, unit or holder. Its real
     * type depends on caseId, and it is set once in the constructor and never reassigned.
     */
    public final Object captured;
    /**
     * Picks the branch in apply. Branches that build further mappers pass their own ids, as case
     * 13 does with 29 and case 15 with DispatchFunction 15.
     */
    public final int caseId;

    /**
     * Neither argument is checked here, so a wrong id or a captured object of the wrong type only
     * fails when apply first runs.
     */
    public SwitchMapper(
            int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * The caseId picks the branch, and the captured object must have the type that branch casts it
     * to, or a ClassCastException is thrown. A caseId without a case of its own is refused.
     */
    @Override
    public final Object apply(Object input) {
        // Each case has its own block, so the local names used in several branches (presenter,
        // mapper, response) do not clash.
        switch (this.caseId) {
            case 0:
                {
                    // The captured object is the repository and the input is the raw legacy alarm
                    // payload as a string.
                    CloudNotificationsRepository repository = (CloudNotificationsRepository) this.captured;
                    String payload = (String) input;
                    rg.i.e(repository, "this$0");
                    rg.i.e(payload, "it");
                    NotificationsGson gsonHolder = repository.gsonHolder;
                    gsonHolder.getClass();
                    // This stays null if Gson returns null, and also if anything in the try block
                    // throws, because that skips the assignment.
                    Object notification = null;
                    try {
                        AlarmDataMessage alarmDataMessage = (AlarmDataMessage) gsonHolder.gson.fromJson(payload, AlarmDataMessage.class);
                        if (alarmDataMessage != null) {
                            String service = alarmDataMessage.getService();
                            String vin = alarmDataMessage.getVin();
                            String locKey = alarmDataMessage.getLocKey();
                            rg.i.d(locKey, "locKey");
                            rg.i.d(vin, "vin");
                            rg.i.d(service, "service");
                            notification = new NotificationMessage(locKey, vin, service);
                        }
                    } catch (Throwable error) {
                        // The catch takes any Throwable from inside the try, not only parse
                        // errors, and logs the whole payload through the format argument.
                        jl.a_2.a.a("Can't parse a legacy alarm remote message payload: %s", payload);
                    }
                    // Callers never get null: a payload that fails or yields nothing becomes an
                    // UnparsedNotification, and a parsed one becomes a NotificationMessage built
                    // from locKey, vin and service.
                    return notification == null ? new UnparsedNotification() : notification;
                }
            case 1:
                {
                    // A guardian status the vehicle pushes among its service messages; none, or one
                    // that does not parse, gives nothing.
                    PelteVoService pelteVoService = (PelteVoService) this.captured;
                    // The content type string picks which service message in the input list is
                    // read. The list is cast without checks, so the input must be a List.
                    ServiceMessage message = PelteVoService.Companion.findAlertMessage(
                            "application/wirelesscar.GuardianStatus-v1+json", (List) input);
                    // A parse failure is caught and treated like a missing message, so a malformed
                    // attachment never ends the stream.
                    PelteVoStatus status = null;
                    if (message != null) {
                        try {
                            status = pelteVoService.getGson().fromJson(message.getAttachmentBody(), PelteVoStatus.class);
                        } catch (Throwable e) {
                            status = null;
                        }
                    }
                    // A parsed status is wrapped in a one-item Observable. In every other case the
                    // shared u_2.a instance is returned.
                    return status != null ? io.reactivex.Observable.just(status) : io.reactivex.internal.operators.observable.u_2.a;
                }
            case 2:
                {
                    // The Boolean input is only passed to rg.i.e. The same captured VinServices
                    // object is returned for every emission, whether the value is true or false.
                    app.callbacks.ActiveServicesMonitor.VinServices vinServices = (app.callbacks.ActiveServicesMonitor.VinServices) this.captured;
                    Boolean it = (Boolean) input;
                    rg.i.e(vinServices, "$vinServices");
                    rg.i.e(it, "it");
                    return vinServices;
                }
            case 3:
                {
                    // Looks up the vehicle named by the remote function response's VIN and returns
                    // o() of that fetch.
                    AbstractRemoteFunctionController controller = (AbstractRemoteFunctionController) this.captured;
                    RemoteFunctionResponse response = (RemoteFunctionResponse) input;
                    rg.i.e(controller, "this$0");
                    rg.i.e(response, "it");
                    return controller.vehicleRepository.fetchVehicle(response.getVin()).o();
                }
            case 4:
                {
                    // This does the same lookup as case 3 without the rg.i.e calls on the
                    // controller and the response.
                    AbstractRemoteFunctionController controller = (AbstractRemoteFunctionController) this.captured;
                    RemoteFunctionResponse response = (RemoteFunctionResponse) input;
                    return controller.vehicleRepository.fetchVehicle(response.getVin()).o();
                }
            case 5:
                {
                    // Any error from the air quality client goes through its API error response
                    // mapper. It comes back as a failing Single, so downstream sees the mapped
                    // error and not the raw one.
                    AirQualityClient client = (AirQualityClient) this.captured;
                    Throwable error = (Throwable) input;
                    rg.i.e(client, "this$0");
                    rg.i.e(error, "it");
                    return Single.error(client.getApiErrorResponseMapper().map(error));
                }
            case 6:
                {
                    // The Boolean is unboxed but its value is not used, so every emission reloads
                    // the toggles. A null input would throw NullPointerException on unboxing.
                    FeatureToggleApi featureToggleApi = (FeatureToggleApi) this.captured;
                    ((Boolean) input).booleanValue();
                    return featureToggleApi.loadToggles();
                }
            case 7:
                {
                    // Turns a pushed service message into a WauaStatus, and only attachments of
                    // the expected content type are parsed.
                    WauaStatusMapper mapper = (WauaStatusMapper) this.captured;
                    ServiceMessage serviceMessage = (ServiceMessage) input;
                    mapper.getClass();
                    rg.i.e(serviceMessage, "serviceMessage");
                    WauaStatus status;
                    // A null body or any other content type gives WauaStatus.UNKNOWN without
                    // parsing.
                    if (serviceMessage.getAttachmentBody() != null && rg.i.a(serviceMessage.getAttachment().getContentType(),
                            "application/wirelesscar.WauaStatus-v1+json")) {
                        // Unlike case 1, nothing here catches a Gson exception, so a malformed
                        // body of the right type throws out of apply and into the stream.
                        RawWauaStatus rawWauaStatus = (RawWauaStatus) mapper.gson.fromJson(serviceMessage.getAttachmentBody(), RawWauaStatus.class);
                        rg.i.d(rawWauaStatus, "rawWauaStatus");
                        status = WauaStatusMapper.toWauaStatus(rawWauaStatus);
                    } else {
                        status = WauaStatus.UNKNOWN;
                    }
                    return status;
                }
            case 9:
                {
                    // The PelteVoFeature value is only passed to rg.i.e. The result does not
                    // depend on which feature arrived.
                    PelteVoPresenter2 presenter = (PelteVoPresenter2) this.captured;
                    PelteVoFeature feature = (PelteVoFeature) input;
                    rg.i.e(presenter, "this$0");
                    rg.i.e(feature, "it");
                    // The alert state is obtained through e7.d_2.g, and kotlinx.coroutines.rx2
                    // asObservable turns it into an Observable with an empty coroutine context.
                    return kotlinx.coroutines.rx2.RxConvertKt.asObservable(((AlertStateSource) e7.d_2.g(1, new al.a_2(AlertStateSource.class, null, null)).getValue()).getState(),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
                }
            case 10:
                {
                    // A true input switches to the push use case stream. A false input emits a
                    // single RelevanceDataState with all three flags false. A null input would
                    // fail on unboxing.
                    MainPresenter presenter = (MainPresenter) this.captured;
                    Boolean userInteraction = (Boolean) input;
                    presenter.getClass();
                    return userInteraction.booleanValue() ? presenter.pushUseCase.observe()
                            : Observable.just(new RelevanceViewModel.RelevanceDataState(false, false, false));
                }
            case 11:
                {
                    // This is app.di.providers.SignOutPresenter, a different class from the
                    // app.di.feature.SignOutPresenter used in case 23, so both are written with
                    // full names.
                    app.di.providers.SignOutPresenter presenter = (app.di.providers.SignOutPresenter) this.captured;
                    kotlin.Unit ignored = (kotlin.Unit) input;
                    rg.i.e(presenter, "this$0");
                    rg.i.e(ignored, "it");
                    // Each Unit emission starts the sign-out completable again, subscribed on the
                    // presenter's io scheduler.
                    return presenter.signOutUseCase.getCompletable().subscribeOn(presenter.ioScheduler);
                }
            case 12:
                // The work is done by the presenter's static mapJourneys, which gets both the
                // presenter and the journeys data.
                return JourneysPresenter.mapJourneys((JourneysPresenter) this.captured, (JourneysPresenter.JourneysData) input);
            case 13:
                {
                    JourneysExportPresenter presenter = (JourneysExportPresenter) this.captured;
                    // The Boolean is cast but never read, so any emission starts an export of the
                    // current range.
                    Boolean exportRequested = (Boolean) input;
                    JourneysHolder holder = presenter.exportUseCase;
                    // firstOrError takes only the first day range the store emits. If that stream
                    // completes without one, the Single fails with NoSuchElementException.
                    Single journeys = holder.journeys.dayRange.firstOrError();
                    // Case 29 loads the journeys of the range the store holds.
                    SwitchMapper mapper = new SwitchMapper(29, holder);
                    // j_2 joins the range Single with the case 29 mapper. The result is a Single
                    // built from the range and the query.
                    return new io.reactivex.internal.operators.single.j_2<>(journeys, mapper);
                }
            case 14:
                // The stop time is worked out at once from the provision configuration and wrapped
                // in a one-item Observable.
                return Observable.just(((ServiceTogglePresenter) this.captured)
                        .getStopTime((ProvisionConfiguration) input));
            case 15:
                {
                    VehicleStatusStream stream = (VehicleStatusStream) this.captured;
                    String vin = (String) input;
                    rg.i.e(stream, "this$0");
                    rg.i.e(vin, "vin");
                    // The vehicle's status, whose provision configuration DispatchFunction 15 reads.
                    Observable vehicle = stream.vehicleRepository.observeVehicleStatus(vin);
                    DispatchFunction mapper = new DispatchFunction(15);
                    // q0_2 wraps the vehicle status stream with the DispatchFunction, and a new
                    // stream is built for each VIN that arrives.
                    return new q0_2<>(vehicle, mapper);
                }
            case 16:
                {
                    CacPresenter presenter = (CacPresenter) this.captured;
                    Boolean isFeatureStateCorrect = (Boolean) input;
                    rg.i.e(presenter, "this$0");
                    rg.i.e(isFeatureStateCorrect, "isFeatureStateCorrect");
                    Observable result;
                    // A false flag returns the shared r0_2.a instance instead of combining
                    // anything, so the air quality stream is not subscribed at all.
                    if (isFeatureStateCorrect) {
                        Observable<AirQualityState> cacStates = presenter.cacDisplayUseCase.observe();
                        io.reactivex.internal.operators.observable.p_2 viewModelChanges = presenter.observeAllStates();
                        RemoteResultMapper mapper = new RemoteResultMapper(16);
                        // The view model changes go through RemoteResultMapper 16, then p(), then
                        // K with ChainedFunction 27 bound to this presenter.
                        Observable viewModels = new q0_2<>(viewModelChanges, mapper).p().K(new ChainedFunction(27, presenter));
                        rg.i.d(viewModels, "onViewModelChanged()\n   \u2026          }\n            }");
                        // combineLatest emits only after both the air quality states and the view
                        // models have emitted once. After that, each new value from either side is
                        // emitted together with the other side's latest value.
                        result = Observable.combineLatest(cacStates, viewModels, n0_2.a);
                        rg.i.b(result, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
                    } else {
                        result = r0_2.a;
                    }
                    return result;
                }
            case 17:
                {
                    // The captured validity state is fixed when the mapper is built, and each date
                    // format update is paired with that same state.
                    CacValidityMapper.ValidityState lastCycleTime = (CacValidityMapper.ValidityState) this.captured;
                    DateFormatMonitor.DateFormatInformation information = (DateFormatMonitor.DateFormatInformation) input;
                    rg.i.e(lastCycleTime, "$lastCycleTime");
                    rg.i.e(information, "it");
                    return new kotlin.Pair<>(lastCycleTime, information);
                }
            case 18:
                {
                    FeedbackPresenter2 presenter = (FeedbackPresenter2) this.captured;
                    // The send click's combination: title, description and screenshot.
                    kotlin.Triple<String, String, android.graphics.Bitmap> texts = (kotlin.Triple<String, String, android.graphics.Bitmap>) input;
                    // The Triple's order matters: first becomes the title, second the description
                    // and third the bitmap.
                    FeedbackContentWithBitmap content = new FeedbackContentWithBitmap(texts.getFirst(), texts.getSecond(), texts.getThird());
                    rg.i.e(presenter, "this$0");
                    rg.i.e(content, "it");
                    // The send use case's result is returned as is, so its success or error is
                    // what the click stream sees.
                    return presenter.sendFeedback.execute(content);
                }
            case 20:
                {
                    // The input is never cast or read here, so emissions of any type start the
                    // same completion chain.
                    GarleTiaPresenter presenter = (GarleTiaPresenter) this.captured;
                    rg.i.e(presenter, "this$0");
                    // Each emission waits on the onboarding completion, observed on the main
                    // scheduler, before the completion value is emitted.
                    io.reactivex.Completable timerCompletable = presenter.timerRepository.buildCompletable().observeOn(presenter.mainScheduler);
                    app.schedule.presenter.ConstantCallableC callable = new app.schedule.presenter.ConstantCallableC();
                    // m_2 pairs the completable with ConstantCallableC, whose call supplies the
                    // value emitted once the completable finishes.
                    return new io.reactivex.internal.operators.completable.m_2<>(timerCompletable, callable);
                }
            case 21:
                {
                    FeatureGuidesPresenter presenter = (FeatureGuidesPresenter) this.captured;
                    // The pair holds the guide updates as its first item and the vehicle
                    // attributes as its second, which is why both are read by position.
                    kotlin.Pair guidesWithAttributes = (kotlin.Pair) input;
                    rg.i.e(presenter, "this$0");
                    rg.i.e(guidesWithAttributes, "<name for destructuring parameter 0>");
                    Iterable guides = (List) guidesWithAttributes.getFirst();
                    VehicleAttributes attributes = (VehicleAttributes) guidesWithAttributes.getSecond();
                    HowToGuideMapper filterMapper = presenter.selleRelMapper;
                    rg.i.d(guides, "guides");
                    rg.i.d(attributes, "attributes");
                    filterMapper.getClass();
                    // The first pass keeps only the guide updates whose guide has content for
                    // these attributes, and keeps them in their input order.
                    ArrayList guidesWithContent = new ArrayList<>();
                    for (Object element : guides) {
                        if (filterMapper.hasContent(((GuideStateUpdatesUseCase.GuideStateUpdate) element).guide, attributes)) {
                            guidesWithContent.add(element);
                        }
                    }
                    HowToGuideMapper itemMapper = presenter.selleRelMapper;
                    itemMapper.getClass();
                    int size = guidesWithContent.size();
                    // The list is sized to the filtered count, but it can end up shorter, because
                    // items whose resources fail are skipped below.
                    ArrayList viewItems = new ArrayList<>(size);
                    for (GuideStateUpdatesUseCase.GuideStateUpdate guideUpdate : (ArrayList<GuideStateUpdatesUseCase.GuideStateUpdate>) guidesWithContent) {
                        ConfigurableOnboardingItem.Guide guide = guideUpdate.guide;
                        try {
                            // formatTitle and resolveIcon can throw, and a throw drops only this
                            // guide while the loop carries on with the next.
                            String title = itemMapper.formatTitle(guide.getNameResource(), attributes);
                            SelleRel.SelleRelIcon icon = itemMapper.resolveIcon(guide);
                            viewItems.add(HowToGuideMapper.createViewItem(guide, title, guideUpdate.state, icon));
                        } catch (Resources.NotFoundException notFound) {
                            // A missing name resource is logged with the guide id, and the same id
                            // is reported to analytics under ONBOARDING_ID.
                            jl.a_2.a.d(androidx.activity.e_2.b("Feature name resource for guide ").append(guide.getId())
                                    .append(" is missing").toString());
                            String guideId = guide.getId();
                            AnalyticsTracker analytics = itemMapper.analytics;
                            Event event = Event.ONBOARDING_MISSING_CONTENT_GUIDE;
                            event.addStringValue(AnalyticsValueKey.ONBOARDING_ID, guideId);
                            analytics.track(event);
                        } catch (IllegalArgumentException illegalArgument) {
                            // An IllegalArgumentException is logged and the guide is left out,
                            // with no analytics event.
                            jl.a_2.a.e(illegalArgument);
                        }
                    }
                    return viewItems;
                }
            case 23:
                {
                    // The Unit input is checked with rg.i.e but carries nothing, so every emission
                    // sends the same request.
                    app.di.feature.SignOutPresenter presenter = (app.di.feature.SignOutPresenter) this.captured;
                    kotlin.Unit ignored = (kotlin.Unit) input;
                    rg.i.e(presenter, "this$0");
                    rg.i.e(ignored, "it");
                    // Each press of the dialog's button resolves the privacy policy link the
                    // accept page opens.
                    app.main2.ResolvePortalLinkWithCustomMarketUseCase links =
                            presenter.privacyPolicyInteractor.initialChinaPopupDataUseCase.resolvePortalLinkWithCustomMarketUseCase;
                    // The link is asked for with the PRIVACY portal link and the market's ISO
                    // code. firstOrError keeps only the first result and fails if none arrives.
                    return links.getMaybeWith(new app.more.PortalLinkWithMarket(com.prireto.jaguar.feature.more.PortalLink.PRIVACY,
                            com.prireto.jaguar.api.ecom.Market.CHINA.getIsoCode())).firstOrError();
                }
            case 24:
                {
                    IxdaTorViewModel viewModel = (IxdaTorViewModel) this.captured;
                    RemoteFunctionResponse response = (RemoteFunctionResponse) input;
                    viewModel.getClass();
                    // Fetches by the response's VIN. DelayedResponseMapper 6 gets the response
                    // itself, and p_2 applies that mapper to the fetch.
                    io.reactivex.internal.operators.single.h_2 timer = viewModel.fetchIxdaTor(response.getVin());
                    DelayedResponseMapper mapper = new DelayedResponseMapper(6, response);
                    return new io.reactivex.internal.operators.single.p_2<>(timer, mapper);
                }
            case 26:
                {
                    // Builds the security status list from the vehicle's status and attributes in
                    // three steps: one item per alert type for the roof type, then the vehicle's
                    // alerts marked on those items, then one overall lock, alarm or moving item.
                    SecurityStatusPresenter presenter = (SecurityStatusPresenter) this.captured;
                    SecurityStatusPresenter.SecurityDetailsResult result = (SecurityStatusPresenter.SecurityDetailsResult) input;
                    presenter.getClass();
                    boolean hasAlert = result.hasAlert;
                    VehicleStatusAndAttributes details = result.details;
                    SecurityAlertTypes securityAlertTypes = presenter.securityStatusRepository;
                    SecurityStatus securityStatus = details.vehicleStatus.getSecurityStatus();
                    RoofType roofType = details.vehicleAttributes.getRoofType();
                    boolean beingDriven = details.vehicleStatus.isBeingDriven();
                    VehicleAttributes attributes = details.vehicleAttributes;
                    securityAlertTypes.getClass();
                    List<VehicleAlertType> alertTypes;
                    // The roof type picks the alert set. OPENABLE and SUNROOF share the open set,
                    // CABRIOLET uses the door and roof set, and any other value, such as a fixed
                    // roof, uses the body set. A null roof type would throw NullPointerException
                    // in this enum switch.
                    switch (roofType) {
                        case OPENABLE:
                        case SUNROOF:
                            alertTypes = SecurityAlertTypes.openAlertTypes;
                            break;
                        case CABRIOLET:
                            alertTypes = SecurityAlertTypes.doorAndRoofAlertTypes;
                            break;
                        default:
                            alertTypes = SecurityAlertTypes.bodyAlertTypes;
                            break;
                    }
                    // VehicleAlertType is an enum, so the TreeMap keeps its keys in declaration
                    // order. A type listed twice keeps only the status made last.
                    TreeMap map = new TreeMap<>();
                    for (VehicleAlertType type : alertTypes) {
                        AbstractSecurityItemStatus status;
                        switch (type) {
                            case DOOR_OPEN:
                                status = new DoorOpenStatus();
                                break;
                            case WINDOW_OPEN:
                                status = new WindowOpenStatus();
                                break;
                            case BOOT_OPEN:
                                status = new BootSecurityStatus();
                                break;
                            case BONNET_OPEN:
                                status = new BonnetSecurityStatus();
                                break;
                            case ROOF_OPEN:
                                status = new RoofOpenStatus();
                                break;
                            case SUNROOF_OPEN:
                                status = new SunroofOpenStatus();
                                break;
                            case ENGINE_ON:
                                {
                                    VehicleAlertType engineOn = VehicleAlertType.ENGINE_ON;
                                    status = new EngineHealthStatus(engineOn);
                                    break;
                                }
                            // Any type without a case, as well as ENGINE_ON itself, gets an
                            // EngineHealthStatus for ENGINE_ON, stored under its own type key.
                            default:
                                {
                                    VehicleAlertType engineOn = VehicleAlertType.ENGINE_ON;
                                    status = new EngineHealthStatus(engineOn);
                                    break;
                                }
                        }
                        map.put(type, status);
                    }
                    for (CoreVehicleAlert alert : securityStatus.getAlerts(attributes)) {
                        // Only alerts that are open or unknown are marked. Closed alerts leave
                        // their items as newly made.
                        if (!alert.isOpen() && !alert.isUnknown()) {
                            continue;
                        }
                        // An alert whose type is not in the chosen set finds no item and is
                        // skipped by the null check below.
                        SecurityStatusItem item = (SecurityStatusItem) map.get(alert.alertType);
                        VehicleAlertType alertType = alert.alertType;
                        VehicleAlertType roofOpen = VehicleAlertType.ROOF_OPEN;
                        // A roof alert is shown on the sunroof item when the vehicle has a sunroof
                        if (alertType == roofOpen && roofType == RoofType.SUNROOF) {
                            item = (SecurityStatusItem) map.get(VehicleAlertType.SUNROOF_OPEN);
                        } else if (alertType == roofOpen) {
                            // Any other roof alert uses the ROOF_OPEN item. For example, a
                            // CABRIOLET with an open roof marks ROOF_OPEN, while a SUNROOF car
                            // marks SUNROOF_OPEN.
                            item = (SecurityStatusItem) map.get(roofOpen);
                        }
                        if (item != null) {
                            // acknowledge runs for both open and unknown alerts, and dismiss is
                            // called as well only when the alert status is UNKNOWN.
                            item.acknowledge();
                            if (alert.alertStatus == AbstractSecurityItemStatus.AlertStatus.UNKNOWN) {
                                item.dismiss();
                            }
                        }
                    }
                    AbstractSecurityItemStatus status;
                    VehicleAlertType type;
                    // When parked, the checks run in order, so an alarming vehicle shows the alarm
                    // item even if it is also unlocked. The alarming and unlocked cases are set to
                    // OPEN, while the unalarmed case and the final fallback keep their items' own
                    // starting state.
                    if (!beingDriven) {
                        if (securityStatus.isAlarming()) {
                            status = new AlarmUnarmedStatus();
                            status.alertStatus = AbstractSecurityItemStatus.AlertStatus.OPEN;
                            type = VehicleAlertType.ALARM_UNARMED;
                            map.put(type, status);
                        } else if (securityStatus.isUnlocked()) {
                            status = new VehicleUnlockedStatus();
                            status.alertStatus = AbstractSecurityItemStatus.AlertStatus.OPEN;
                            type = VehicleAlertType.VEHICLE_UNLOCKED;
                            map.put(type, status);
                        } else if (securityStatus.isUnalarmed()) {
                            map.put(VehicleAlertType.VEHICLE_UNLOCKED,
                                    new VehicleUnlockedStatus());
                        } else {
                            status = new AlarmUnarmedStatus();
                            type = VehicleAlertType.ALARM_UNARMED;
                            map.put(type, status);
                        }
                    } else {
                        // While driving, every alert item made so far is dismissed, and only then
                        // is the moving item added, so it is the one item not dismissed.
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            ((SecurityStatusItem) entry.getValue()).dismiss();
                        }
                        status = new MovingSecurityStatus();
                        // The moving status is stored under the VEHICLE_UNLOCKED key, in the same
                        // place the parked lock states use.
                        type = VehicleAlertType.VEHICLE_UNLOCKED;
                        map.put(type, status);
                    }
                    Collection statuses = map.values();
                    // The values are copied into a new list and sorted with OrderComparator, so
                    // the display order comes from that comparator and not from the map's key
                    // order.
                    ArrayList sortedStatuses = new ArrayList<>(statuses);
                    Collections.sort(sortedStatuses, new SecurityAlertTypes.OrderComparator());
                    // When hasAlert is true the whole computed list is dropped and an empty one is
                    // sent, with the flag passed on so the view can tell why. Otherwise the sorted
                    // list is wrapped read-only.
                    List visibleStatuses = hasAlert ? Collections.emptyList() : Collections.unmodifiableList(sortedStatuses);
                    return new SecurityStatusPresenter.SecurityStatusData(visibleStatuses, hasAlert);
                }
            case 27:
                {
                    PermissionManager permissionManager = (PermissionManager) this.captured;
                    String permission = (String) input;
                    // A granted permission answers at once; otherwise the activity keeps a subject
                    // for it and asks the system, and the answer's granted flag is emitted.
                    PermissionActivity activity = permissionManager.permissionActivity;
                    if (activity.isPermissionRequested(permission)) {
                        return Observable.just(Boolean.TRUE);
                    }
                    io.reactivex.subjects.b_2<Permission> result = activity.getPermissionSubject(permission);
                    // An existing subject is reused, so a second request for a permission that is
                    // still pending joins the first one and does not ask the system again.
                    if (result == null) {
                        result = new io.reactivex.subjects.b_2<>();
                        // The subject is stored on the activity before requestPermissions runs, so
                        // it is already in place when the answer comes back.
                        activity.requestPermission(permission, result);
                        activity.requestPermissions(new String[]{permission});
                    }
                    // Each Permission answer becomes its granted flag. The stream keeps the
                    // subject's lifetime, so it emits for every answer pushed to that subject.
                    return result.map(new Function<Permission, Boolean>() {
                        @Override
                        public Boolean apply(Permission answer) {
                            return answer.granted;
                        }
                    });
                }
            case 28:
                {
                    ChargeRateUnit chargeRateUnit = (ChargeRateUnit) this.captured;
                    // The input is unboxed from Double, so a null rate would throw
                    // NullPointerException. The captured unit is the same for every value.
                    double chargeRateValue = (Double) input;
                    return new ChargeRateSetting(chargeRateValue, chargeRateUnit);
                }
            case 29:
                {
                    // Loads the journeys of one day range, and is used by case 13 on the first
                    // range the store emits.
                    JourneysHolder holder = (JourneysHolder) this.captured;
                    JourneyStore.DayRange dayRange = (JourneyStore.DayRange) input;
                    JourneyStore journeyStore = holder.journeys;
                    long fromMillis = dayRange.start;
                    // Joda's DateTime(long) reads both bounds as epoch milliseconds in the default
                    // time zone, where start is a field and the end comes from getEnd().
                    DateTime from = new DateTime(fromMillis);
                    long toMillis = dayRange.getEnd();
                    DateTime to = new DateTime(toMillis);
                    // The query gets the store, both bounds and the value 2, and it runs through
                    // the storage's callAuthorized, whose result is returned.
                    return journeyStore.storage.callAuthorized(new JourneyRangeQuery(journeyStore, from, to, 2));
                }
            default:
                // The id is put into the message, so a mapper built with id 8 fails with "No
                // mapping for case 8" on its first apply.
                throw new IllegalArgumentException("No mapping for case " + this.caseId);
        }
    }
}
