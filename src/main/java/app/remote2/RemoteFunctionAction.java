/*
 * Performs one of nine mappings over a value arriving from an Rx stream, with caseIndex picking
 * the mapping and target and argument carrying the objects it needs, cast to that branch's types
 * on every call. Cases 2 and 7 return plain values; the other branches return what target's
 * collaborators produce, mostly chains assembled here from operators and helper functions. Case 0
 * consumes the FailureDetails that RxFunctionAdapter case 0 builds from two strings.
 */
package app.remote2;

import app.auth.AuthSession;
import app.callback.ReactiveCallback;
import app.cac.CacStatusTrackerUseCase;
import app.callbacks.RemoteStreamFunctions;
import app.core.CallbackDispatcher;
import app.map.MapPresenter;
import app.messages.MessageSource;
import app.ui.NetworkUnavailableException;
import app.user.AuthObservableFactory;
import app.user.UserInfoRepository;
import app.units.UnitsOfMeasurement;
import app.vehicle2.VehicleActionMapper;
import app.vehicle2.VehicleTypeListProvider;
import attachment.AttachmentContent;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.remote.cac.AirQualityState;
import com.prireto.jaguar.api.remote.cac.CacTime;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelType;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import jalvano.ResponseMapper;
import jalvano.ResultMapper;
import waua.WauaPresenter;

import java.io.File;
import java.util.Set;

import org.joda.time.DateTime;

// One mapping function for several Rx chains; caseIndex picks the mapping, target and argument are its captured values.
public final class RemoteFunctionAction implements io.reactivex.functions.m_2 {

    /**
     * Read on every apply call; values 0 to 7 select their case and any other value selects the
     * message-attachment branch.
     */
    public final int caseIndex;

    /**
     * Cast per branch to RemoteFunctionPresenter, UserInfoRepository, VehicleTypeListProvider,
     * JourneysPresenter, MapPresenter, WauaPresenter, AuthSession or CacStatusTrackerUseCase for
     * cases 0 to 7, and MessageSource for the default.
     */
    public final Object target;

    public final Object argument;

    @Override
    public final Object apply(Object value) {
        Object mapper;
        switch (caseIndex) {
            // Starts a remote function for the captured service type: the user info result feeds a
            // VehicleActionMapper built from the repository, the two strings in failureDetails and
            // serviceType, and that result then goes to a ServiceSubscriptionFunction holding the
            // presenter, the same details and serviceType.
            case 0: {
                RemoteFunctionPresenter presenter = (RemoteFunctionPresenter) target;
                ServiceType serviceType = (ServiceType) argument;
                RemoteFunctionPresenter.FailureDetails failureDetails = (RemoteFunctionPresenter.FailureDetails) value;
                presenter.getClass();
                Object[] logArgs = {serviceType};
                jl.a_2.a.a("Auth and start remote function: %s", logArgs);
                VehicleRepository vehicleRepository = presenter.vehicleRepository;
                // The description string supplies the vin handed to VehicleActionMapper, and
                // reason is passed alongside it.
                String vin = failureDetails.description;

                String reason = failureDetails.reason;
                vehicleRepository.getClass();
                rg.i.e(vin, "vin");
                io.reactivex.o userInfo = vehicleRepository.userInfoRepository.getUserInfo().r();
                VehicleActionMapper mapper2 = new VehicleActionMapper(vehicleRepository, vin, reason, serviceType, 0);
                io.reactivex.internal.operators.single.j_2 single = new io.reactivex.internal.operators.single.j_2<>(userInfo, mapper2);

                ServiceSubscriptionFunction handler = new ServiceSubscriptionFunction(presenter, failureDetails, serviceType, 0);

                io.reactivex.internal.operators.single.j_2 single2 = new io.reactivex.internal.operators.single.j_2<>(single, handler);

                mapper = single2;
                break;
            }
            // Joins the raw forms of the six unit fields with single spaces, in the order
            // distance, volume, temperature, efficiency, energy consumption, energy regenerated,
            // so the string always has five separators. The userInfo instance is changed in place
            // before it is given to AuthObservableFactory for the authorized call.
            case 1: {
                UserInfoRepository user = (UserInfoRepository) target;
                UnitsOfMeasurement units = (UnitsOfMeasurement) argument;
                UserInfo userInfo = (UserInfo) value;
                user.getClass();

                String rawUnits = units.distanceUnit.toRaw() + " " +
                        units.volumeUnit.toRaw() + " " +
                        units.temperatureUnit.toRaw() + " " +
                        units.efficiencyUnit.toRaw() + " " +
                        units.energyConsumptionUnit.toRaw() + " " +
                        units.energyRegeneratedUnit.toRaw();
                userInfo.setUnitsOfMeasurement(rawUnits);

                mapper = user.client.callAuthorized(new AuthObservableFactory(0, user, userInfo));
                break;
            }
            // Classifies the vehicle: without ServiceName.CP among the active services the result
            // is ICE whatever the fuel type; with CP present, fuel type EV gives BEV and any other
            // fuel type gives PHEV, null included, because the comparison is written as EV ==
            // fuelType. For example CP present with a non-EV fuel yields PHEV.
            case 2: {
                VehicleTypeListProvider provider = (VehicleTypeListProvider) target;
                VehicleTypeListProvider.VehicleSnapshot snapshot = (VehicleTypeListProvider.VehicleSnapshot) argument;
                VehicleAttributes attributes = (VehicleAttributes) value;
                provider.getClass();

                FuelType fuelType = attributes.getFuelType();
                Set<ServiceName> serviceNames = snapshot.activeServiceNames;
                rg.i.e(serviceNames, "<this>");
                mapper = !serviceNames.contains(ServiceName.CP) ? VehicleType.ICE : (FuelType.EV == fuelType ? VehicleType.BEV : VehicleType.PHEV);
                break;
            }
            // A NetworkUnavailableException is turned into a chain that follows the presenter's
            // connectivity observable on the main scheduler, notifies the view through
            // ReactiveCallback and then continues through ResponseMapper with the presenter and
            // view; any other throwable is passed unchanged to io.reactivex.i.q.
            case 3: {
                JourneysPresenter presenter2 = (JourneysPresenter) target;
                JourneysPresenter.JourneysView2 view2 = (JourneysPresenter.JourneysView2) argument;
                Throwable throwable = (Throwable) value;
                presenter2.getClass();
                if (throwable instanceof NetworkUnavailableException) {
                    io.reactivex.internal.operators.observable.p_2 zip = presenter2.mapProviderSwitcher.getConnectivityObservable();
                    RxFunctionAdapter fileCleaner = new RxFunctionAdapter(8);
                    zip.getClass();
                    io.reactivex.internal.operators.observable.w_2 map = new io.reactivex.internal.operators.observable.w_2<>(zip, fileCleaner);

                    io.reactivex.internal.operators.observable.o1_2 op = new io.reactivex.internal.operators.observable.o1_2<>(map);
                    io.reactivex.internal.operators.observable.s0_2 op2 = op.C(presenter2.mainScheduler);
                    ReactiveCallback callback = new ReactiveCallback(23, view2);

                    io.reactivex.internal.functions.a_2.m_2 handler2 = io.reactivex.internal.functions.a_2.d;
                    io.reactivex.internal.functions.a_2.l_2 handler3 = io.reactivex.internal.functions.a_2.c;

                    io.reactivex.internal.operators.observable.p_2 zip2 = new io.reactivex.internal.operators.observable.p_2<>(op2, callback, handler2, handler3);

                    ResponseMapper source = new ResponseMapper(5, presenter2, view2);
                    mapper = zip2.s(source);
                } else {
                    mapper = io.reactivex.i.q(throwable);
                }
                break;
            }
            // Checks fine-location permission through the presenter's settings, passes the result
            // through ScheduleStorage, and delivers the outcome on observeScheduler to a
            // ResultMapper holding the presenter and view.
            case 4: {
                MapPresenter presenter3 = (MapPresenter) target;
                MapPresenter.MapView2 view3 = (MapPresenter.MapView2) argument;
                Boolean granted = (Boolean) value;

                io.reactivex.o singleSource = io.reactivex.o.of(presenter3.settings.checkPermissions("android.permission.ACCESS_FINE_LOCATION"));
                ScheduleStorage function = new ScheduleStorage(23, presenter3);

                io.reactivex.internal.operators.single.j_2 factory2 = new io.reactivex.internal.operators.single.j_2<>(singleSource, function);

                mapper = factory2.o().C(presenter3.observeScheduler).s(new ResultMapper(3, presenter3, view3)).r();
                break;
            }
            // Combines the valid-PIN source with the view's reset clicks through io.reactivex.i.y,
            // after the clicks are mapped by RemoteStreamFunctions(24).
            case 5: {
                WauaPresenter presenter4 = (WauaPresenter) target;
                WauaPresenter.View view4 = (WauaPresenter.View) argument;
                Boolean trigger = (Boolean) value;
                rg.i.e(presenter4, "this$0");
                rg.i.e(view4, "$view");
                rg.i.e(trigger, "it");
                io.reactivex.i<String> pinObservabable = presenter4.observeValidPinUseCase.getMaybe();

                io.reactivex.internal.operators.observable.h0_2 ob = view4.resetClicks();
                RemoteStreamFunctions map3 = new RemoteStreamFunctions(24);
                ob.getClass();

                io.reactivex.internal.operators.observable.q0_2 input3 = new io.reactivex.internal.operators.observable.q0_2<>(ob, map3);
                io.reactivex.i iObs = io.reactivex.i.y(pinObservabable, input3);
                iObs.getClass();

                io.reactivex.internal.operators.observable.o1_2 mapper6 = new io.reactivex.internal.operators.observable.o1_2<>(iObs);
                mapper = mapper6;
                break;
            }
            // The result is whatever fetchAuthWithRetry returns for the captured request.
            case 6: {
                AuthSession authSession = (AuthSession) target;

                AuthSession.AuthorizedRequest authorizedRequest = (AuthSession.AuthorizedRequest) argument;

                Auth auth = (Auth) value;
                mapper = authSession.fetchAuthWithRetry(authorizedRequest);
                break;
            }
            // Validates air quality data against the cycle start; states other than AirQualityData
            // pass through unchanged. For data, argument must be a CacTime.ValidTime, otherwise
            // the cast throws ClassCastException.
            case 7: {
                CacStatusTrackerUseCase cacStatusTrackerUseCase = (CacStatusTrackerUseCase) target;
                CacTime cacTime = (CacTime) argument;
                AirQualityState airQualityState = (AirQualityState) value;
                rg.i.e(cacStatusTrackerUseCase, "this$0");
                rg.i.e(cacTime, "$cycleStartTime");
                rg.i.e(airQualityState, "it");

                if (airQualityState instanceof AirQualityState.AirQualityData) {
                    CacTime.ValidTime validTime = (CacTime.ValidTime) cacTime;
                    DateTime cycleStartTime = validTime.time;

                    AirQualityState.AirQualityData airQuality = (AirQualityState.AirQualityData) airQualityState;
                    airQualityState = airQuality;

                    // Unless rg.i.a reports the raw timestamp equal to the empty string it is
                    // parsed; a skipped or failed parse falls through to EmptyState below.
                    if (!rg.i.a(airQuality.rawTimestamp, "")) {
                        try {
                            // Air quality data older than the cycle start is rejected.
                            DateTime dateTime = DateTime.parse(airQuality.rawTimestamp);
                            // Strictly earlier only: a timestamp one minute before the cycle start
                            // tracks the failure event and yields LoadingState, while a timestamp
                            // equal to the cycle start keeps the data as it is.
                            if (dateTime.isBefore(cycleStartTime)) {
                                cacStatusTrackerUseCase.analytics.track(Event.CAC_FAILED_INVALID_AIR_QUALITY_TIMESTAMP);
                                airQualityState = AirQualityState.LoadingState.INSTANCE;
                            }

                            // Returning from inside try makes every successful parse skip the
                            // EmptyState assignment.
                            return airQualityState;
                        } catch (IllegalArgumentException e) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Unable to parse CAC air quality timestamp: ");
                            sb.append(airQuality.rawTimestamp);

                            jl.a_2.a.f(e, sb.toString());
                        }
                    }

                    // Reached only for data whose timestamp was empty or could not be parsed.
                    airQualityState = AirQualityState.EmptyState.INSTANCE;
                }

                mapper = airQualityState;
                break;
            }
            // Wraps the file as attachment content and fetches messages for messageId; the result
            // must be a single.j_2 for the cast below, and it is then wrapped together with a
            // CallbackDispatcher holding the same file.
            default: {
                MessageSource source = (MessageSource) target;
                String messageId = (String) argument;
                File file = (File) value;
                rg.i.e(source, "$userFeedback");
                rg.i.e(messageId, "$messageId");
                rg.i.e(file, "file");

                AttachmentContent.FileContent fileContent = new AttachmentContent.FileContent(file);
                mapper = source.fetchMessages(messageId, fileContent);

                io.reactivex.internal.operators.single.j_2 single6 = (io.reactivex.internal.operators.single.j_2) mapper;

                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(14, file);
                single6.getClass();

                io.reactivex.internal.operators.single.e_2 factory6 = new io.reactivex.internal.operators.single.e_2<>(single6, callbackDispatcher);

                // Returns directly, bypassing the shared return at the end of apply.
                return factory6;
            }
        }

        return mapper;
    }

    /**
     * Stores the three values unchanged; nothing is checked here, so a mismatch between caseIndex
     * and the types of target or argument only shows as ClassCastException when apply runs.
     */
    public RemoteFunctionAction(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }
}
