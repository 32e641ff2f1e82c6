/*
 * Watches a vehicle's active services and turns each change into a push-notification registration,
 * exposed as an Observable<Boolean> stream. getMaybe builds the whole chain lazily from the
 * active-services source, with small callback objects that hold a reference back to this monitor.
 * Those callbacks read the public fields, which are set once in the constructor and never
 * reassigned. VinServices carries one vin and its service list into DashboardCallbacks type 0,
 * which registers them through notificationRegistration.
 */
package app.callbacks;

import androidx.fragment.app.t0_2;

import analytics.SwitchFunction;
import app.auth.AuthSession;
import app.loader.LoaderManager;
import app.provider.CallbackDispatcher;
import app.remote.RxDispatcher;
import app.ui.ConnectivityMonitor;
import app.ui.LifecycleTracker;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import feature.subscriptions.list.FeatureToggleServicesSource;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

import java.util.List;

@cg.b_2
public final class ActiveServicesMonitor extends LoaderManager {
    public final AuthSession authRepository;
    public final ConnectivityMonitor networkConnectionWatcher;
    public final Scheduler computationScheduler;
    public final BaiduPushRepository notificationRegistration;
    public final FeatureToggleServicesSource activeServices;
    public final LifecycleTracker applicationMonitor;
    public final VehicleRepository vehicleRepository;

    /**
     * Every argument is passed with its parameter name to rg.i.e before any field is assigned, so
     * the checks run before the object holds any state.
     */
    public ActiveServicesMonitor(AuthSession authRepository, BaiduPushRepository notificationRegistrationRepository, FeatureToggleServicesSource activeServicesUseCase, LifecycleTracker applicationMonitor, ConnectivityMonitor networkConnectionWatcher, VehicleRepository vehicleRepository, Scheduler computationScheduler) {
        rg.i.e(authRepository, "authRepository");
        rg.i.e(notificationRegistrationRepository, "notificationRegistrationRepository");
        rg.i.e(activeServicesUseCase, "activeServicesUseCase");
        rg.i.e(applicationMonitor, "applicationMonitor");
        rg.i.e(networkConnectionWatcher, "networkConnectionWatcher");
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(computationScheduler, "computationScheduler");
        this.authRepository = authRepository;
        this.notificationRegistration = notificationRegistrationRepository;
        this.activeServices = activeServicesUseCase;
        this.applicationMonitor = applicationMonitor;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.vehicleRepository = vehicleRepository;
        this.computationScheduler = computationScheduler;
    }

    /**
     * Pairs a vin with the services to register for it. vin is not checked and may be null, while
     * services is checked in the constructor, so hashCode and equals can dereference it freely.
     */
    public static final class VinServices {
        public final String vin;
        public final List<String> services;

        public VinServices(String vin, List<String> services) {
            rg.i.e(services, "services");
            this.vin = vin;
            this.services = services;
        }

        /**
         * Produces text of the form VinServices(vin=..., services=...), and the closing ')' is
         * handed to t0_2.b along with the list.
         */
        public String toString() {
            StringBuilder sb = androidx.activity.e_2.b("VinServices(vin=");
            sb.append(this.vin);
            sb.append(", services=");
            return t0_2.b(sb, this.services, ')');
        }

        /**
         * A null vin contributes 0 before the multiply. For example, a null vin with an empty
         * services list gives 0 * 31 + 1 = 1, because an empty List hashes to 1.
         */
        public int hashCode() {
            int hashCode = (this.vin == null ? 0 : this.vin.hashCode()) * 31;
            return this.services.hashCode() + hashCode;
        }

        /**
         * Compares vin first and services second, both through rg.i.a. A different vin therefore
         * returns false before the lists are compared.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VinServices)) {
                return false;
            }
            VinServices vinServices = (VinServices) obj;
            if (!rg.i.a(this.vin, vinServices.vin)) {
                return false;
            }
            return rg.i.a(this.services, vinServices.services);
        }
    }

    @Override // app.loader.LoaderManager
    public final Observable<Boolean> getMaybe() {
        Observable activeServicesObservable = this.activeServices.getMaybe();
        DispatchingCallback dispatchingCallback = new DispatchingCallback(1);
        w_2 mappedServices = new w_2<>(activeServicesObservable, dispatchingCallback);
        JourneyMapper journeyMapper = new JourneyMapper(2);
        Observable switchedServices = new io.reactivex.internal.operators.mixed.d_2<>(mappedServices, journeyMapper).p()
                .K(new SwitchFunction(8, this));
        ServiceListMapper activeServicesCallback = new ServiceListMapper(this, 0);
        // Calling getClass dereferences switchedServices, so a null from the previous stage throws
        // a NullPointerException here instead of deeper in q0_2.
        switchedServices.getClass();
        Observable registrations = new q0_2<>(switchedServices, activeServicesCallback).K(new CallbackDispatcher(5, this));
        RxDispatcher errorHandler = new RxDispatcher(1);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // Dereferencing registrations here makes a null stage fail at assembly time, before p_2
        // wraps it.
        registrations.getClass();
        p_2 handledRegistrations = new p_2<>(registrations, emptyConsumer, errorHandler, emptyAction);
        io.reactivex.functions.Function resultMapper = new ServiceListMapper(this, 2);
        return new d1_2<>(handledRegistrations, resultMapper);
    }
}
