/*
 * Produces a Boolean stream driven by the auth session's refresh trigger. Each trigger value
 * passes a w_2 stage with MultiFunctionAdapter(19), then three a0_2 stages built with this source,
 * then a p_2 stage with an error consumer, then a final d1_2 stage with LambdaDispatcher(7). Stage
 * order in getMaybe is the order in which a trigger is handled. Params is a value type over VIN,
 * services and token. The collaborator fields are not read in this class's own code; the callbacks
 * built with this receive the source itself.
 */
package app.main2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import java.util.List;

import app.remote2.MultiFunctionAdapter;

@cg.b_2
public final class ServiceStatusSource extends app.loader.LoaderManager {
    public final app.auth.AuthSession authRepository;
    public final com.prireto.jaguar.api.registration.BaiduPushRepository notificationRegistrationRepository;

    public final feature.subscriptions.list.FeatureToggleServicesSource activeServicesUseCase;
    public final app.ui.LifecycleTracker applicationMonitor;
    public final app.ui.ConnectivityMonitor networkConnectionWatcher;
    public final VehicleRepository vehicleRepository;
    public final io.reactivex.n_2 computationScheduler;

    public ServiceStatusSource(app.auth.AuthSession authRepository,
                               com.prireto.jaguar.api.registration.BaiduPushRepository notificationRegistrationRepository,
                               feature.subscriptions.list.FeatureToggleServicesSource activeServicesUseCase,
                               app.ui.LifecycleTracker applicationMonitor,
                               app.ui.ConnectivityMonitor networkConnectionWatcher,
                               VehicleRepository vehicleRepository,
                               io.reactivex.n_2 computationScheduler) {
        rg.i.e(authRepository, "authRepository");
        rg.i.e(notificationRegistrationRepository, "notificationRegistrationRepository");
        rg.i.e(activeServicesUseCase, "activeServicesUseCase");
        rg.i.e(applicationMonitor, "applicationMonitor");
        rg.i.e(networkConnectionWatcher, "networkConnectionWatcher");
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(computationScheduler, "computationScheduler");
        this.authRepository = authRepository;
        this.notificationRegistrationRepository = notificationRegistrationRepository;
        this.activeServicesUseCase = activeServicesUseCase;
        this.applicationMonitor = applicationMonitor;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.vehicleRepository = vehicleRepository;
        this.computationScheduler = computationScheduler;
    }

    public static final class Params {
        public final String vin;
        public final List<String> services;
        public final String token;

        /**
         * Arguments come as vin, token, services, which differs from the field order; only
         * services is passed to rg.i.e.
         */
        public Params(String vin, String token, List services) {
            rg.i.e(services, "services");
            this.vin = vin;
            this.services = services;
            this.token = token;
        }

        @Override
        public final boolean equals(Object obj) {
            // The same instance is equal at once, and a non-Params object, null included, is
            // unequal. After that, vin, services and token are compared in that order through
            // rg.i.a, and the first mismatch returns false.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!rg.i.a(this.vin, params.vin)) {
                return false;
            }
            if (!rg.i.a(this.services, params.services)) {
                return false;
            }
            return rg.i.a(this.token, params.token);
        }

        @Override
        public final int hashCode() {
            // Folds the fields as (vin*31 + services)*31 + token with int wrap-around; hashes 1, 2
            // and 3 give (31+2)*31+3 = 1026.
            return this.token.hashCode() + ((this.services.hashCode() + (this.vin.hashCode() * 31)) * 31);
        }

        @Override
        public final String toString() {
            // Output reads Params(vin=…, services=…, token=…), with the list's own text for
            // services; appendWithChar is given the token and the closing ')' character.
            StringBuilder builder = androidx.activity.e_2.b("Params(vin=");
            builder.append(this.vin);
            builder.append(", services=");
            builder.append(this.services);
            builder.append(", token=");
            return telberio.ToggleMappingFunctions.appendWithChar(builder, this.token, ')');
        }
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        // The refresh trigger is the only input; the rest of the chain has nothing to process
        // until it emits.
        io.reactivex.internal.operators.observable.q0_2 vehicleServicesUpdate = this.authRepository.refreshTrigger.observe();
        MultiFunctionAdapter remoteStreamFunctions = new MultiFunctionAdapter(19);

        io.reactivex.internal.operators.observable.w_2 filtered = new io.reactivex.internal.operators.observable.w_2<>(vehicleServicesUpdate, remoteStreamFunctions);
        app.provider.ActionHandler actionHandler = new app.provider.ActionHandler(1, this);

        io.reactivex.internal.operators.observable.a0_2 withAction = new io.reactivex.internal.operators.observable.a0_2<>(filtered, actionHandler);
        app.core.CallbackDispatcher callbackDispatcher = new app.core.CallbackDispatcher(7, this);

        io.reactivex.internal.operators.observable.a0_2 withCallback = new io.reactivex.internal.operators.observable.a0_2<>(withAction, callbackDispatcher);
        app.remote2.PresenterCallbacks accountStateUseCase = new app.remote2.PresenterCallbacks(11, this);

        io.reactivex.internal.operators.observable.a0_2 withAccountState = new io.reactivex.internal.operators.observable.a0_2<>(withCallback, accountStateUseCase);
        app.dranovo.ScheduleErrorConsumer scheduleErrorConsumer = new app.dranovo.ScheduleErrorConsumer(3);
        // Of the three handlers given to p_2, only ScheduleErrorConsumer(3) is specific to this
        // chain; the other two are the shared a_2.d and a_2.c values.
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;

        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;

        io.reactivex.internal.operators.observable.p_2 withErrorHandler = new io.reactivex.internal.operators.observable.p_2<>(withAccountState, emptyConsumer, scheduleErrorConsumer, emptyAction);
        app.expiry.LambdaDispatcher lambdaDispatcher = new app.expiry.LambdaDispatcher(7, this);
        // LambdaDispatcher is cast to Function so the d1_2 constructor accepts it; this cast
        // throws ClassCastException if that class does not implement the interface.
        return new io.reactivex.internal.operators.observable.d1_2<>(withErrorHandler, (io.reactivex.functions.Function) lambdaDispatcher);
    }
}
