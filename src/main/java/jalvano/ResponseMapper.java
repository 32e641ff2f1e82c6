/*
 * Maps one incoming value to a result for a reactive chain, using the owner and extra fixed at
 * construction. Most cases build a new Single or Observable from the owner's repositories, socket
 * client or use cases; the two climate cases return a SelectClimateAction directly. Case 5 ignores
 * the incoming value and case 4 only passes it to a null check. The mapper keeps no state of its
 * own since its fields are final, but case 2 makes the StompClient drop a subscription entry once
 * the unsubscribe frame is written.
 */
package jalvano;

import app.biometrics3.PinRepository;
import app.callbacks.RemoteStreamFunctions;
import climate2.ClimateOption;
import climate2.SelectClimateAction;
import app.climate.usecase.ClimateSelectionUseCase;
import app.climate.usecase.ClimateStatusUseCase;
import app.climate.usecase.DescendingOrderComparator;
import collections.CollectionUtils;
import collections.ListUtils;

import com.prireto.jaguar.api.connectedaccounts.dto.DisconnectAccountResponse;
import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.waua.WauaAnalyticsStatus;
import com.prireto.jaguar.api.waua.WauaStatus;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsPresenter;
import com.prireto.jaguar.feature.pin.PinTarget;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;

import app.remote.vehicle.SocketState;
import app.remote.vehicle.SubscriptionMapper;
import app.main2.ConnectivityStatusUseCase;
import app.core.CallbackDispatcher;
import app.ui.DisposableRegistry;
import errors.IllegalStateError;
import intrinsics.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.p0_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.r0_2;
import io.reactivex.internal.operators.observable.t1_2;
import logging.Logger;
import retrofit2.Response;
import app.onboarding3.LocaleAvailabilityUseCase;
import app.onboarding4.SwitchMapper;
import app.injection2.SubscriptionPackageModel;
import i4.b_2;
import app.remote2.PresenterCallbacks;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.RemoteFunctionException;
import app.remote2.ResultConsumer;
import app.remote2.RxCallbacks;
import app.remote2.RxDispatcher;
import app.remote2.ThreeWayCombiner;
import app.utils.StompClient;
import app.utils.StompHeader;
import app.utils.StompMessage;
import strings.StringFormatter;
import app.subscriptions2.ServiceSubscription;
import app.subscriptions2.VinSubscriptionPackages;
import app.auth.tokens.DispatchHandler;
import kotlin.Pair;
import app.vehicle.viewmodels.AttributesCheckMapper;
import app.vehicle.viewmodels.VehicleHealthMapper;
import app.vehicle.viewmodels.VehicleViewModel;
import app.solvonix.WauaRepository;
import app.vehicle.status.WauaAvailabilityStatusUseCase;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * One mapper whose behaviour is picked by kind. owner, extra and the incoming value must have the
 * types the matching case casts them to, or a ClassCastException follows. Kinds 1-5, 7 and 9-13 have
 * a case, and every other value falls to the WAUA availability branch at the end.
 */
public class ResponseMapper implements Function {
    /**
     * Read on every apply call and never checked in the constructor.
     */
    public final int kind;
    /**
     * The object the chosen case works on, such as a controller, socket client, repository,
     * presenter or use case; cases 3 and 10 take a list here instead.
     */
    public final Object owner;
    /**
     * The second bound value: a subscription, destination, VIN, view, PIN target, stream, list,
     * locale or params string, depending on the case.
     */
    public final Object extra;

    public ResponseMapper(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object obj) {
        // Only case 11 assigns this; it stays null when that case receives SelectClimateNone,
        // which sends it to the fallback choice.
        ClimateType selectedType = null;
        switch (this.kind) {
            case 1:
                {
                    AbstractRemoteFunctionController remoteFunctionController = (AbstractRemoteFunctionController) this.owner;
                    ServiceSubscription serviceSubscription = (ServiceSubscription) this.extra;
                    // Three outcomes: a started response keeps following the function's result, a
                    // finished success goes to o.g unchanged, and any other finished response
                    // gives o.e a RemoteFunctionException with its failure reason, description and
                    // 4.
                    RemoteFunctionResponse remoteFunctionResponse = (RemoteFunctionResponse) obj;
                    remoteFunctionController.getClass();
                    Single result;
                    if (remoteFunctionResponse.isStarted()) {
                        // STARTED is published only while no request is pending, using the current
                        // function's service name and action with the two trailing fields null;
                        // buildResultFlowable runs either way with true as its last argument.
                        if (!remoteFunctionController.requestPending) {
                            RemoteFunction currentFunction = remoteFunctionController.getCurrentFunction(serviceSubscription.serviceName);
                            remoteFunctionController.publishServiceState(new RemoteFunction(currentFunction.serviceName,
                                    currentFunction.serviceAction, ServiceState.STARTED, null, null));
                        }
                        ServiceName serviceName = serviceSubscription.serviceName;
                        result = remoteFunctionController.buildResultFlowable(remoteFunctionResponse, serviceSubscription.serviceAction,
                                serviceName, true);
                    } else {
                        result = remoteFunctionResponse.isSuccess() ? io.reactivex.o.g(remoteFunctionResponse)
                                : io.reactivex.o.e(new RemoteFunctionException(remoteFunctionResponse.getFailureReason(),
                                remoteFunctionResponse.getFailureDescription(), 4));
                    }
                    return result;
                }
            case 2:
                {
                    StompClient stompClient = (StompClient) this.owner;
                    String destination = (String) this.extra;
                    IllegalStateException error;
                    // The socket check comes first, so a disconnected client reports "Socket is
                    // not connected" even for a destination it never subscribed to.
                    if (stompClient.socket != null && stompClient.connected) {
                        if (stompClient.subscriptions.containsKey(destination)) {
                            // The stored value must be an Integer; the header id is built from the
                            // prefix "sub-" and this index, and the frame carries only that
                            // header.
                            int index = (Integer) stompClient.subscriptions.get(destination);
                            ArrayList headers = new ArrayList<>();
                            headers.add(new StompHeader("id", androidx.recyclerview.widget.g.b("sub-", index)));
                            String message = "Unsubscribe from topic: " + destination + ", index: " + index;
                            Object[] args = new Object[0];
                            Logger.DEFAULT.log(message, args);
                            io.reactivex.internal.operators.single.b_2 sent = stompClient.socket.createRequest(
                                    new StompMessage("UNSUBSCRIBE", null, headers).toFrame());
                            // Once the frame is written the destination counts as unsubscribed.
                            io.reactivex.functions.Consumer<Object> forget = written -> stompClient.subscriptions.remove(destination);
                            io.reactivex.internal.operators.single.h_2 afterSend = new io.reactivex.internal.operators.single.h_2<>(sent,
                                    forget);
                            // The chain runs in this order: the frame is sent, the removal
                            // consumer runs, then MultiFunctionAdapter(6) is applied.
                            return new io.reactivex.internal.operators.single.p_2<>(afterSend, new app.remote2.MultiFunctionAdapter(6));
                        }
                        error = new IllegalStateException(StringFormatter.concat("Destination not subscribed: ", destination));
                    } else {
                        error = new IllegalStateException("Socket is not connected");
                    }
                    // Both failures are passed to o.e as IllegalStateException values rather than
                    // thrown from apply.
                    return io.reactivex.o.e(error);
                }
            case 3:
                {
                    List vehicleAttributes = (List) this.owner;
                    VehicleRepository vehicleRepository = (VehicleRepository) this.extra;
                    // The Pair holds the per-VIN subscription package lists first and the
                    // login-without-vehicles flag second.
                    Pair pair = (Pair) obj;
                    Type type = VehicleRepository.vehicleAttributesListType;
                    Intrinsics.checkNotNullParameter(vehicleAttributes, "$vehicleAttributes");
                    Intrinsics.checkNotNullParameter(vehicleRepository, "this$0");
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    List subscriptionPackages = (List) pair.getFirst();
                    Boolean isLoginWithoutVehiclesAllowed = (Boolean) pair.getSecond();
                    // If either list is empty no matching is done and the list comes back as it
                    // was given.
                    if (!subscriptionPackages.isEmpty() && !vehicleAttributes.isEmpty()) {
                        for (VinSubscriptionPackages vinSubscriptionPackages : (List<VinSubscriptionPackages>) subscriptionPackages) {
                            // Linear search for the first attributes entry whose VIN equals the
                            // package's VIN; n packages against m attributes cost up to n times m
                            // comparisons.
                            Iterator it = vehicleAttributes.iterator();
                            Object match;
                            do {
                                if (!it.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = it.next();
                            } while (!Intrinsics.areEqual(((VehicleAttributes) match).getVin(), vinSubscriptionPackages.vin));
                            VehicleAttributes attributes = (VehicleAttributes) match;
                            // Packages whose VIN has no attributes entry are skipped. Example:
                            // packages for VINs A and C against attributes for A and B reach
                            // applySubscriptions only for A; C is ignored and B is not touched.
                            if (attributes != null) {
                                List<SubscriptionPackageModel> models = vinSubscriptionPackages.subscriptionPackageModels;
                                // The flag is only checked for null when some VIN matches, so a
                                // null flag goes unnoticed if nothing matches.
                                Intrinsics.checkNotNullExpressionValue(isLoginWithoutVehiclesAllowed, "isLoginWithoutVehiclesAllowed");
                                vehicleRepository.applySubscriptions(attributes, models, isLoginWithoutVehiclesAllowed);
                            }
                        }
                    }
                    // The list object bound at construction is returned, whatever
                    // applySubscriptions did to its entries.
                    return io.reactivex.o.g(vehicleAttributes);
                }
            case 4:
                {
                    VehicleRepository vehicleRepository = (VehicleRepository) this.owner;
                    String vin = (String) this.extra;
                    Response apiResponse = (Response) obj;
                    Type type = VehicleRepository.vehicleAttributesListType;
                    Intrinsics.checkNotNullParameter(vehicleRepository, "this$0");
                    Intrinsics.checkNotNullParameter(vin, "$vin");
                    Intrinsics.checkNotNullParameter(apiResponse, "it");
                    // The response body is never read; any response triggers a new attributes
                    // fetch for the VIN, wrapped with ResultConsumer(1) bound to the same
                    // repository and VIN and handed to m with the repository's ioScheduler.
                    Single vehicleAttributes = vehicleRepository.getVehicleAttributes(vin);
                    ResultConsumer resultConsumer = new ResultConsumer(1, vehicleRepository, vin);
                    return new io.reactivex.internal.operators.single.h_2<>(vehicleAttributes, resultConsumer)
                            .m(vehicleRepository.ioScheduler);
                }
            case 5:
                {
                    JourneysPresenter journeysPresenter = (JourneysPresenter) this.owner;
                    JourneysPresenter.JourneysView2 journeysView2 = (JourneysPresenter.JourneysView2) this.extra;
                    // Every incoming item leads to a new loadJourneys call for the same bound
                    // view.
                    return journeysPresenter.loadJourneys(journeysView2);
                }
            case 7:
                {
                    PinRepository pinRepository = (PinRepository) this.owner;
                    PinTarget pinTarget = (PinTarget) this.extra;
                    // The incoming value must be the entered PIN as a String; both branches carry
                    // it.
                    String pin = (String) obj;
                    pinRepository.getClass();
                    Observable result;
                    // A biometric target yields a PinResult with true at once. Every other target
                    // goes through whether biometrics are on (the PIN is then kept for the
                    // fingerprint) and SubscriptionMapper with the entered pin.
                    if (pinTarget == PinTarget.BIOMETRIC) {
                        result = io.reactivex.i.x(new PinRepository.PinResult(pin, true));
                    } else {
                        o1_2 taken = new o1_2<>(pinRepository.remoteApi.observeBiometricsState());
                        SubscriptionMapper subscriptionMapper = new SubscriptionMapper(pin, 2);
                        result = new q0_2<>(taken, subscriptionMapper);
                    }
                    return result;
                }
            case 9:
                {
                    ConnectivityStatusUseCase connectivityStatusUseCase = (ConnectivityStatusUseCase) this.owner;
                    Observable source = (Observable) this.extra;
                    SocketState socketState = (SocketState) obj;
                    connectivityStatusUseCase.getClass();
                    Observable result;
                    // A connected state, or one stamped more than 300 ms ago, is passed on as it
                    // is. Example: a disconnected state stamped 500 ms ago passes; one stamped 100
                    // ms ago, or exactly 300 ms ago since the test is strict, takes the branch
                    // below.
                    if (socketState.connected || System.currentTimeMillis() - socketState.timestamp > 300L) {
                        result = io.reactivex.i.x(socketState);
                    } else {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The new connected state is stamped by a second clock read, which can
                        // differ from the one in the test; i.y receives it and the bound source
                        // paired with i.O for 300 ms on the ioScheduler, and p is applied to the
                        // result.
                        SocketState settledState = new SocketState(currentTimeMillis, true);
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        Scheduler ioScheduler = connectivityStatusUseCase.ioScheduler;
                        List<io.reactivex.disposables.Disposable> disposables = DisposableRegistry.disposables;
                        p0_2 justState = io.reactivex.i.x(settledState);
                        source.getClass();
                        t1_2 delay = io.reactivex.i.O(300L, timeUnit, ioScheduler);
                        result = io.reactivex.i.y(justState, new io.reactivex.internal.operators.observable.k_2<>(source, delay)).p();
                    }
                    return result;
                }
            case 10:
                {
                    List availableClimates = (List) this.owner;
                    ClimateStatusUseCase climateStatusUseCase = (ClimateStatusUseCase) this.extra;
                    VehicleStatus vehicleStatus = (VehicleStatus) obj;
                    Intrinsics.checkNotNullParameter(availableClimates, "$availableClimates");
                    Intrinsics.checkNotNullParameter(climateStatusUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(vehicleStatus, "vehicleStatus");
                    SelectClimateAction selection = SelectClimateAction.SelectClimateNone.instance;
                    // Each option is checked in the comparator's order and every match overwrites
                    // the selection, so the last match wins. Example: sorted [X, Y] with both on
                    // selects Y; with neither on the result stays SelectClimateNone.
                    for (Iterator iterator = ListUtils.sortedWith(availableClimates, new DescendingOrderComparator<>()).iterator(); iterator.hasNext();) {
                        ClimateOption climateOption = (ClimateOption) iterator.next();
                        // isClimateOn gets the use case's clock, so the answer can depend on that
                        // clock's time as well as on the status.
                        if (vehicleStatus.isClimateOn(climateOption.climateType, climateStatusUseCase.clock)) {
                            selection = new SelectClimateAction.SelectClimateType(climateOption.climateType);
                        }
                    }
                    return selection;
                }
            case 11:
                {
                    ClimateSelectionUseCase climateSelectionUseCase = (ClimateSelectionUseCase) this.owner;
                    List availableClimates = (List) this.extra;
                    SelectClimateAction selectClimateAction = (SelectClimateAction) obj;
                    Intrinsics.checkNotNullParameter(climateSelectionUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(availableClimates, "$availableClimates");
                    Intrinsics.checkNotNullParameter(selectClimateAction, "selectClimate");
                    // Any SelectClimateAction other than None or Type throws IllegalStateError
                    // here.
                    if (!(selectClimateAction instanceof SelectClimateAction.SelectClimateNone)) {
                        if (!(selectClimateAction instanceof SelectClimateAction.SelectClimateType)) {
                            throw new IllegalStateError();
                        }
                        selectedType = ((SelectClimateAction.SelectClimateType) selectClimateAction).climateType;
                    }
                    // A lone ECC option is kept even when disabled; otherwise only enabled options
                    // count. Example: a single disabled ECC yields types [ECC] and the ECC
                    // selection.
                    boolean onlyEcc = availableClimates.size() == 1
                            && ((ClimateOption) availableClimates.get(0)).climateType == ClimateType.ECC_CLIMATE;
                    ArrayList options = new ArrayList<>();
                    Iterator iterator = availableClimates.iterator();
                    while (iterator.hasNext()) {
                        Object option = iterator.next();
                        if (((ClimateOption) option).enabled || onlyEcc) {
                            options.add(option);
                        }
                    }
                    ArrayList types = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(options, 10));
                    for (ClimateOption climateOption : (ArrayList<ClimateOption>) options) {
                        types.add(climateOption.climateType);
                    }
                    SelectClimateAction.SelectClimateType selection;
                    // Fallback order: the incoming type if still available, then ECC, then RES,
                    // then FOH. FOH is returned even when it is not among the types, including
                    // when no option is enabled. Example: ECC disabled and RES enabled with ECC
                    // incoming give types [RES], so RES is chosen.
                    if (selectedType != null && types.contains(selectedType)) {
                        selection = new SelectClimateAction.SelectClimateType(selectedType);
                    } else {
                        ClimateType eccClimate = ClimateType.ECC_CLIMATE;
                        if (types.contains(eccClimate)) {
                            selection = new SelectClimateAction.SelectClimateType(eccClimate);
                        } else {
                            ClimateType resClimate = ClimateType.RES_CLIMATE;
                            selection = types.contains(resClimate) ? new SelectClimateAction.SelectClimateType(resClimate)
                                    : new SelectClimateAction.SelectClimateType(ClimateType.FOH_CLIMATE);
                        }
                    }
                    return selection;
                }
            case 12:
                {
                    VehicleViewModel vehicleViewModel = (VehicleViewModel) this.owner;
                    String activeVin = (String) this.extra;
                    // Unboxing throws NullPointerException if the incoming Boolean is null.
                    boolean booleanValue = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(vehicleViewModel, "this$0");
                    Intrinsics.checkNotNullParameter(activeVin, "$activeVin");
                    // Order of steps: attributes for the active VIN, AttributesCheckMapper with
                    // the incoming flag, i with a single holding TRUE, RxDispatcher(29), then
                    // VehicleHealthMapper bound to the view model with 1.
                    Single vehicleAttributes = vehicleViewModel.vehicleRepository.getVehicleAttributes(activeVin);
                    AttributesCheckMapper attributesCheckMapper = new AttributesCheckMapper(booleanValue);
                    io.reactivex.internal.operators.single.s_2 checked = new io.reactivex.internal.operators.single.p_2<>(vehicleAttributes,
                            attributesCheckMapper).i(io.reactivex.o.g(Boolean.TRUE));
                    RxDispatcher rxDispatcher = new RxDispatcher(29);
                    io.reactivex.internal.operators.single.h_2 dispatched = new io.reactivex.internal.operators.single.h_2<>(checked,
                            rxDispatcher);
                    VehicleHealthMapper vehicleHealthMapper = new VehicleHealthMapper(vehicleViewModel, 1);
                    return new io.reactivex.internal.operators.single.p_2<>(dispatched, vehicleHealthMapper);
                }
            case 13:
                {
                    LocaleAvailabilityUseCase localeAvailabilityUseCase = (LocaleAvailabilityUseCase) this.owner;
                    Locale locale = (Locale) this.extra;
                    Boolean available = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(localeAvailabilityUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(locale, "$params");
                    Intrinsics.checkNotNullParameter(available, "available");
                    Observable result;
                    // When the locale is unavailable no streams are built and the static r0_2.a is
                    // returned.
                    if (available) {
                        io.reactivex.internal.operators.observable.m_2 inhibited = localeAvailabilityUseCase.inhibitNewFeatureOnboardingUseCase
                                .getMaybe().p();
                        // DispatchHandler(18) is attached to the inhibit stream together with the
                        // shared a_2.d and a_2.c values.
                        DispatchHandler dispatchHandler = new DispatchHandler(18, localeAvailabilityUseCase);
                        io.reactivex.internal.functions.a_2.m_2 consumer = io.reactivex.internal.functions.a_2.d;
                        io.reactivex.internal.functions.a_2.l_2 action = io.reactivex.internal.functions.a_2.c;
                        io.reactivex.internal.operators.observable.p_2 withHandler = new io.reactivex.internal.operators.observable.p_2<>(inhibited,
                                dispatchHandler, consumer, action);
                        io.reactivex.i availability = localeAvailabilityUseCase.availabilityUseCase
                                .getMaybe();
                        // The market availability is already the Boolean the combiner takes as isValidScreen.
                        io.reactivex.internal.operators.observable.m_2 mappedAvailability = availability.p();
                        io.reactivex.internal.operators.observable.h0_2 onboardingStatus = localeAvailabilityUseCase.onboardingRepository
                                .observeOnboardingAvailable();
                        // The third input is the onboarding availability mapped through
                        // LocaleOnboardingFunction with the locale and then switched with
                        // SwitchMapper(19); ThreeWayCombiner(4) joins it with the inhibit stream
                        // and the market availability.
                        LocaleOnboardingFunction localeOnboardingFunction = new LocaleOnboardingFunction(7, localeAvailabilityUseCase, locale);
                        Observable combined = io.reactivex.i.d(withHandler, mappedAvailability,
                                new q0_2<>(onboardingStatus, localeOnboardingFunction).K(new SwitchMapper(19, localeAvailabilityUseCase)).p(),
                                new ThreeWayCombiner(4));
                        // The combined value is mapped by PresenterCallbacks(22) and then passed
                        // to w_2 with RxCallbacks(23).
                        PresenterCallbacks presenterCallbacks = new PresenterCallbacks(22, localeAvailabilityUseCase);
                        combined.getClass();
                        q0_2 mapped = new q0_2<>(combined, presenterCallbacks);
                        RxCallbacks rxCallbacks = new RxCallbacks(23);
                        result = new io.reactivex.internal.operators.observable.w_2<>(mapped, rxCallbacks);
                    } else {
                        result = r0_2.a;
                    }
                    return result;
                }
            default:
                {
                    WauaAvailabilityStatusUseCase wauaAvailabilityStatusUseCase = (WauaAvailabilityStatusUseCase) this.owner;
                    String params = (String) this.extra;
                    Boolean isEnabled = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(wauaAvailabilityStatusUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(params, "$params");
                    Intrinsics.checkNotNullParameter(isEnabled, "isEnabled");
                    Observable result;
                    // When disabled, the result holds UNAVAILABLE and the repository is never
                    // touched.
                    if (isEnabled) {
                        WauaRepository wauaRepository = wauaAvailabilityStatusUseCase.wauaRepository;
                        wauaRepository.getClass();
                        Single status;
                        // fetchStatus is called with params only when statusSubject.c0() gives
                        // WauaStatus.UNKNOWN; any other status is read from statusSubject itself.
                        if (wauaRepository.statusSubject.c0() != WauaStatus.UNKNOWN) {
                            b_2 statusSubject = wauaRepository.statusSubject;
                            statusSubject.getClass();
                            status = new io.reactivex.internal.operators.observable.h0_2<>(statusSubject).r();
                        } else {
                            status = wauaRepository.fetchStatus(params);
                        }
                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(14, wauaAvailabilityStatusUseCase);
                        // Either source is mapped by CallbackDispatcher(14), and o turns it into
                        // the Observable that the disabled branch also returns.
                        result = new io.reactivex.internal.operators.single.p_2<>(status, callbackDispatcher).o();
                    } else {
                        result = io.reactivex.i.x(WauaAnalyticsStatus.UNAVAILABLE);
                    }
                    return result;
                }
        }
    }
}
