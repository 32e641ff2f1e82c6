/*
 * Bundles five mapping functions behind one Function and picks one by caseId when apply runs on an
 * upstream value. Case 0 deletes guardian alerts with the applied service token, and case 1 sends
 * a service request from applied failure details. Case 2 loads subscription packages for an
 * applied VIN, and case 3 builds an Auth from stored tokens. Any other case turns an applied
 * Boolean into a charge-timer result. The three-argument constructor always selects case 3, and
 * for the four-argument one the untyped fields must match the casts of the chosen branch.
 */
package jalvano;

import analytics.ServiceCallback;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.data.AuthTokens;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import app.injection2.SubscriptionPackageMapper;
import app.ixdator.IxdaTorUseCase;
import app.subscriptions2.VinSubscriptionPackages;
import feature.subscriptions.list.SubscriptionsRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.List;

import app.mapping.AuthTokenHelper;
import app.remote2.ResponseMapper;
import mapping.ServiceConsumer;

import app.messages.ServiceTrigger;

import app.remote2.AbstractRemoteFunctionController;
import app.remote2.ServiceSubscribeFunction;


public final class ServiceChainFunction implements Function {
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    // selects which of the bundled functions apply() runs
    public final int caseId;

    public ServiceChainFunction(Object owner, Object arg1, Object arg2, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * first is stored in arg2 and second in arg1, and case 3 reads them back crosswise, so Auth
     * receives them in the order passed here.
     */
    public ServiceChainFunction(AuthTokens authTokens, String first, String second) {
        this.caseId = 3;
        this.owner = authTokens;
        this.arg2 = first;
        this.arg1 = second;
    }

    @Override
    public final Object apply(Object value) {
        // Any caseId other than 0 to 3 runs the charge-timer branch.
        switch (this.caseId) {
            case 0: {
                PelteVoRepository pelteVoRepository = (PelteVoRepository) this.owner;
                Auth auth = (Auth) this.arg1;
                String vin = (String) this.arg2;
                // The applied value is the service token, and it goes into the delete call next to
                // the VIN fixed at construction.
                String serviceToken = (String) value;
                PelteVoService pelteVoService = pelteVoRepository.pelteVoService;
                PelteVoService.GuardianApi api = pelteVoService.getApi();
                String accessToken = AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer"));
                String deviceId = auth.getDeviceId();
                String programType = auth.getProgramType();
                Completable request = api.deleteAlerts(accessToken, deviceId, serviceToken, programType, vin);
                ServiceCallback serviceCallback = new ServiceCallback(2, pelteVoService);
                io.reactivex.internal.operators.completable.j_2 handled = new io.reactivex.internal.operators.completable.j_2(request,
                        serviceCallback);
                ServiceConsumer serviceConsumer = new ServiceConsumer(2, pelteVoService);
                io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.operators.completable.i withCallbacks = new io.reactivex.internal.operators.completable.i(handled,
                        serviceConsumer, emptyAction);
                io.reactivex.internal.operators.single.o placeholder = io.reactivex.o.g(new Object());
                io.reactivex.internal.operators.single.t scheduled = new io.reactivex.internal.operators.single.d_2<>(placeholder,
                        withCallbacks).m(pelteVoService.ioScheduler);
                // As in the alarm chain, the Completable request is wrapped into a single and
                // mapped by a repository-bound mapper, here a GuardianResultMapper created with 1.
                GuardianResultMapper resultMapper = new GuardianResultMapper(pelteVoRepository, 1);
                return new io.reactivex.internal.operators.single.h_2<>(scheduled, resultMapper);
            }
            case 1: {
                AbstractRemoteFunctionController controller = (AbstractRemoteFunctionController) this.owner;
                ServiceName serviceName = (ServiceName) this.arg1;
                ServiceAction serviceAction = (ServiceAction) this.arg2;
                AbstractRemoteFunctionController.FailureDetails failureDetails = (AbstractRemoteFunctionController.FailureDetails) value;
                // The service name is the only argument for the %s in the message.
                Object[] logArgs = {serviceName};
                jl.a_2.a.a("Auth and start remote function: %s", logArgs);
                // failureDetails supplies both description and reason to the request, and the same
                // details, controller, action and name go to ServiceSubscribeFunction, which is
                // applied to the request's output.
                io.reactivex.internal.operators.single.j_2 authorized = controller.vehicleRepository.sendServiceRequest(
                        failureDetails.description, serviceName, failureDetails.reason);
                ServiceSubscribeFunction subscribeFunction = new ServiceSubscribeFunction(failureDetails, controller, serviceAction,
                        serviceName);
                return new io.reactivex.internal.operators.single.j_2<>(authorized, subscribeFunction);
            }
            case 2: {
                SubscriptionsRepository subscriptions = (SubscriptionsRepository) this.owner;
                Auth auth = (Auth) this.arg1;
                ServiceName serviceName = (ServiceName) this.arg2;
                // The applied value is a VIN: its packages are fetched, and so cached, and only
                // those that hold the given service are kept for it.
                String vin = (String) value;
                return subscriptions.fetchPackages(auth, vin)
                        .map(packages -> new VinSubscriptionPackages(vin,
                                SubscriptionPackageMapper.filterByService((List) packages, serviceName)))
                        .toObservable();
            }
            case 3: {
                AuthTokens authTokens = (AuthTokens) this.owner;
                String first = (String) this.arg2;
                String second = (String) this.arg1;
                // Fields are read crosswise to match the three-argument constructor, so first is
                // passed before second.
                return new Auth(authTokens, first, second);
            }
            default: {
                IxdaTorUseCase ixdaTorUseCase = (IxdaTorUseCase) this.owner;
                IxdaTor ixdaTor = (IxdaTor) this.arg1;
                rg.t timerRef = (rg.t) this.arg2;
                Boolean isChargePeriodEnabled = (Boolean) value;
                Single result;
                // A null Boolean throws NullPointerException on unboxing. With false, Pending is
                // returned at once and neither repository is touched.
                if (!isChargePeriodEnabled) {
                    result = io.reactivex.o.g(IxdaTorUseCase.IxdaTorResult.Pending.INSTANCE);
                } else {
                    io.reactivex.subjects.a_2<List<IxdaTor>> departuresChanged = ixdaTorUseCase.departureTimersRepository.departureTimers;
                    Observable<Integer> cycleDuration = ixdaTorUseCase.getCacCycleDurationUseCase.observe();
                    // pairs the current timers with the charge cycle duration
                    Observable combined = io.reactivex.i.f(departuresChanged, cycleDuration, androidx.fragment.app.n0_2.a);
                    // firstOrError keeps only the first combined emission, so later timer or
                    // duration changes are ignored; it errors if the combined stream completes
                    // without emitting.
                    Single first = combined.firstOrError();
                    // ServiceTrigger gets the use case, the target timer, timerRef and 4, and is
                    // applied to that first combined value.
                    ServiceTrigger serviceTrigger = new ServiceTrigger(ixdaTorUseCase, ixdaTor, timerRef, 4);
                    result = new io.reactivex.internal.operators.single.p_2<>(first, serviceTrigger);
                }
                return result;
            }
        }
    }
}
