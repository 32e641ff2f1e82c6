/*
 * Produces the Observable<Unit> that this LoaderManager subclass returns from getMaybe(), built
 * from three inputs: the vehicle repository's active-VIN-change stream, the lifecycle monitor's
 * visibility stream and the StolenStatusViewModel's service subject for ServiceName.ALOFF. Each
 * input passes through its own chain of operator objects, configured by small numbered helper
 * instances, before the three chains are joined. The joined stream then gets one more wrapper
 * holding a SwitchConsumer bound to this instance.
 */
package alarm4;

import account.requests.FunctionMapper;

import analytics.DispatchFunction;

import animation.SwitchConsumer;
import animation.SwitchFunction;

import app.callbacks.RemoteStreamFunctions;
import app.loader.LoaderManager;
import app.mapping.BooleanPredicate;
import app.provider.CallbackDispatcher;
import app.remote2.ActionHandler;
import app.remote2.RxDispatcher;
import app.remote2.ToggleLoggingConsumer;
import app.stolen.StolenStatusViewModel;
import app.ui.LifecycleTracker;

import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.g1_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

import rg.Intrinsics;

@cg.b_2
public final class VehicleAlarmStatus extends LoaderManager {
    public final LifecycleTracker monitor;
    public final VehicleRepository vehicleRepository;
    public final StolenStatusViewModel vehicleSecurityRepository;
    public final ScheduleService2 alarmRepository;

    public VehicleAlarmStatus(LifecycleTracker monitor, VehicleRepository vehicleRepository, StolenStatusViewModel vehicleSecurityRepository, ScheduleService2 alarmRepository) {
        Intrinsics.e(monitor, "monitor");
        Intrinsics.e(vehicleRepository, "vehicleRepository");
        Intrinsics.e(vehicleSecurityRepository, "vehicleSecurityRepository");
        Intrinsics.e(alarmRepository, "alarmRepository");
        this.monitor = monitor;
        this.vehicleRepository = vehicleRepository;
        this.vehicleSecurityRepository = vehicleSecurityRepository;
        this.alarmRepository = alarmRepository;
    }

    /**
     * Each call assembles a fresh chain and requests the three source streams at that moment; the
     * VIN and visibility chains each include a G(1L) step that the ALOFF chain does not.
     */
    @Override // app.loader.LoaderManager
    public final Observable<kotlin.Unit> getMaybe() {
        // The helper is given this instance, so the VIN step can reach the public fields set in
        // the constructor.
        Observable activeVinChanges = this.vehicleRepository.observeActiveVinChanged().K(new CallbackDispatcher(14, this));
        SwitchFunction switchFunction = new SwitchFunction(5);
        // Combines the vehicle, visibility and alarm-off service streams
        Observable combined = io.reactivex.i.z(new q0_2<>(new w_2<>(new g1_2<>(new p_2<>(new q0_2<>(activeVinChanges, switchFunction), new ToggleLoggingConsumer(7), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c).p(), new RxDispatcher(3)).G(1L), new app.remote.vehicle.RxDispatcher(5)), new DispatchFunction(9)), new q0_2<>(new w_2<>(new g1_2<>(this.monitor.visibilityStream().p(), new ZipFunction(3)).G(1L), new ActionHandler(5)), new FunctionMapper(9)), new q0_2<>(new w_2<>(new q0_2<>(this.vehicleSecurityRepository.getServiceSubject(ServiceName.ALOFF), new RemoteStreamFunctions(7)).p(), new BooleanPredicate(5)), new SwitchMapper(9)));
        // Same wrapper shape as the ToggleLoggingConsumer step inside the VIN chain, applied here
        // to the joined stream with a consumer that also receives this instance.
        return new p_2<>(combined, new SwitchConsumer(14, this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c);
    }
}
