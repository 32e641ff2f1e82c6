/*
 * Builds, for one VIN passed as the params string, a pipeline that loads the vehicle's attributes,
 * joins them with a second attribute lookup and then runs a fixed series of stages. Each stage is
 * a new object wrapping the previous one, so their order in buildObservable is the order data
 * takes. The series is ActionConsumer(25), n with 30 seconds on the computation scheduler, a
 * second ActionConsumer, SwitchingCallback, ResultMapper and finally ParamMapper. Apart from
 * vehicleRepository and computationScheduler, the fields are not read in this class's own code;
 * the callbacks built with this receive the loader itself.
 */
package app.main2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import java.util.concurrent.TimeUnit;

@cg.b_2
public final class PelteVoLoader extends usecase.ObservableUseCase {

    public final app.remote.vehicle.RemoteViewModel socketRepository;
    public final VehicleRepository vehicleRepository;

    public final alarm4.DismissFlag alarmRepository;
    public final feature.subscriptions.list.SubscriptionsRepository subscriptionsRepository;
    public final app.auth.AuthSession authRepository;
    public final jalvano.PelteVoRepository pelteVoRepository;
    public final app.alarm.ui.AlertStateSource pelteVoUseCase;
    public final jalvano.PelteVoObservableUseCase guardianMinDataUseCase;
    public final app.solvonix.WauaRepository wauaRepository;
    public final io.reactivex.n_2 computationScheduler;

    public PelteVoLoader(app.remote.vehicle.RemoteViewModel socketRepository,
                              VehicleRepository vehicleRepository,
                              alarm4.DismissFlag alarmRepository,
                              feature.subscriptions.list.SubscriptionsRepository subscriptionsRepository,
                              app.auth.AuthSession authRepository,
                              jalvano.PelteVoRepository pelteVoRepository,
                              app.alarm.ui.AlertStateSource pelteVoUseCase,
                              jalvano.PelteVoObservableUseCase guardianMinDataUseCase,
                              app.solvonix.WauaRepository wauaRepository,
                              io.reactivex.n_2 computationScheduler) {
        rg.i.e(socketRepository, "socketRepository");
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(alarmRepository, "alarmRepository");
        rg.i.e(subscriptionsRepository, "subscriptionsRepository");
        rg.i.e(authRepository, "authRepository");
        rg.i.e(pelteVoRepository, "pelteVoRepository");
        rg.i.e(pelteVoUseCase, "pelteVoUseCase");
        rg.i.e(guardianMinDataUseCase, "guardianMinDataUseCase");
        rg.i.e(wauaRepository, "wauaRepository");
        // Unlike the other arguments, the scheduler is passed to rg.i.e under the label
        // computation rather than its parameter name.
        rg.i.e(computationScheduler, "computation");
        this.socketRepository = socketRepository;
        this.vehicleRepository = vehicleRepository;
        this.alarmRepository = alarmRepository;
        this.subscriptionsRepository = subscriptionsRepository;
        this.authRepository = authRepository;
        this.pelteVoRepository = pelteVoRepository;
        this.pelteVoUseCase = pelteVoUseCase;
        this.guardianMinDataUseCase = guardianMinDataUseCase;
        this.wauaRepository = wauaRepository;
        this.computationScheduler = computationScheduler;
    }

    @Override
    public final io.reactivex.o buildObservable(Object obj) {
        // params is the VIN; a non-String argument throws ClassCastException at this cast.
        String params = (String) obj;
        rg.i.e(params, "params");

        VehicleRepository vehicleRepository = this.vehicleRepository;

        // The attribute stream for this VIN is passed through r() and then given
        // VehicleAttributesMapper with kind 1 in a j_2 stage.
        io.reactivex.o attributesForVin = io.reactivex.i.of(vehicleRepository.observeVehicleAttributesForVin(params)).r();
        app.vehicle2.VehicleAttributesMapper mapper = new app.vehicle2.VehicleAttributesMapper(vehicleRepository, 1);

        io.reactivex.internal.operators.single.j_2 mappedAttributes = new io.reactivex.internal.operators.single.j_2(attributesForVin, mapper);
        // ZipFunction(1) joins the mapped attributes with the repository's direct attribute
        // lookup; both use params, so both describe the same vehicle.
        io.reactivex.o combined = io.reactivex.o.p(mappedAttributes, vehicleRepository.getVehicleAttributes(params), new com.prireto.jaguar.api.journey.ZipFunction(1));

        String vin = params;
        climate.ActionConsumer actionConsumer = new climate.ActionConsumer(25, this);
        io.reactivex.internal.operators.single.h_2 subscribed = new io.reactivex.internal.operators.single.h_2(combined, actionConsumer);

        // n receives 30 seconds and the computation scheduler; only the stages built before this
        // line are its upstream.
        io.reactivex.internal.operators.single.u_2 timed = subscribed.n(30L, TimeUnit.SECONDS, computationScheduler);
        // From here on the callbacks are built with both this loader and vin, the same string as
        // params.
        com.prireto.jaguar.api.journey.ActionConsumer actionConsumer2 = new com.prireto.jaguar.api.journey.ActionConsumer(17, this, vin);
        io.reactivex.internal.operators.single.h_2 timedSubscribed = new io.reactivex.internal.operators.single.h_2(timed, actionConsumer2);

        app.callbacks.SwitchingCallback switchingCallback = new app.callbacks.SwitchingCallback(5, this, vin);
        io.reactivex.internal.operators.single.j_2 switched = new io.reactivex.internal.operators.single.j_2(timedSubscribed, switchingCallback);
        peltevo.ResultMapper resultMapper = new peltevo.ResultMapper(6, this, vin);
        io.reactivex.internal.operators.single.j_2 mappedResult = new io.reactivex.internal.operators.single.j_2(switched, resultMapper);

        app.vehicle.personalisation.ParamMapper paramMapper = new app.vehicle.personalisation.ParamMapper(vin, 1);

        // The final p_2 stage, wrapping the mapped result with ParamMapper bound to the VIN and
        // kind 1, is the object callers receive.
        return new io.reactivex.internal.operators.single.p_2(mappedResult, paramMapper);
    }
}
