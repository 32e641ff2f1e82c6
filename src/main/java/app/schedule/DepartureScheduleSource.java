/*
 * Builds a completable task keyed on the active vehicle. The active-VIN change stream is passed
 * through r(), and each value goes to DispatchingMapper(29) built with this source in a j_2 stage.
 * That result is wrapped in a g stage and then in a final i stage with a_2.d and
 * RxFunctionAdapter(18). The departure-timer, tariff and total-schedule-time fields are not read
 * in this class's own code; the mapper built with this receives the source itself.
 */
package app.schedule;

import cg.b_2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.ixdator.IxdaTorDurationUseCase;

import io.reactivex.internal.operators.single.j_2;
import io.reactivex.o;

import app.mapping.DispatchingMapper;

import app.remote2.RxFunctionAdapter;

import rg.i;

import app.di.schedules.IxdaTorViewModel;
import app.di.schedules.TariffScheduleViewModel;

@b_2
public final class DepartureScheduleSource {
    public final VehicleRepository vehicleRepository;

    public final IxdaTorViewModel departureTimersRepository;
    public final TariffScheduleViewModel tariffsRepository;

    public final IxdaTorDurationUseCase getTotalScheduleTimeUseCase;

    public DepartureScheduleSource(VehicleRepository vehicleRepository,
                                   IxdaTorViewModel departureTimersRepository,
                                   TariffScheduleViewModel tariffsRepository,
                                   IxdaTorDurationUseCase getTotalScheduleTimeUseCase) {
        i.e(vehicleRepository, "vehicleRepository");
        i.e(departureTimersRepository, "departureTimersRepository");
        i.e(tariffsRepository, "tariffsRepository");
        i.e(getTotalScheduleTimeUseCase, "getTotalScheduleTimeUseCase");

        this.vehicleRepository = vehicleRepository;

        this.departureTimersRepository = departureTimersRepository;
        this.tariffsRepository = tariffsRepository;
        this.getTotalScheduleTimeUseCase = getTotalScheduleTimeUseCase;
    }

    public final io.reactivex.internal.operators.completable.i scheduleCompletable() {
        o activeVin = vehicleRepository.observeActiveVinChanged().r();
        DispatchingMapper dispatchingMapper = new DispatchingMapper(29, this);

        j_2 flatMapCompletable = new j_2<>(activeVin, dispatchingMapper);

        io.reactivex.internal.operators.completable.g completable = new io.reactivex.internal.operators.completable.g<>(flatMapCompletable);
        RxFunctionAdapter rxFunctionAdapter = new RxFunctionAdapter(18);

        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        // Apart from the observeActiveVinChanged call made while building, the chain does its work
        // only once the returned completable is subscribed.
        return new io.reactivex.internal.operators.completable.i(completable, emptyConsumer, rxFunctionAdapter);
    }

}
