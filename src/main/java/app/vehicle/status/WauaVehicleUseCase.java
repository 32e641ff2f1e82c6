/*
 * Loader whose getSingle takes r() of the active-VIN change stream and chains an ActionDispatcher
 * holding this instance, which can reach both repositories. A ConditionMapper follows, and the
 * chain ends with j(Boolean.FALSE). The h_2 then p_2 shape matches VehicleReadinessUseCase, but
 * here the VIN stream is used alone, with no combine step or extra mapping.
 */
package app.vehicle.status;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.o;

import app.solvonix.WauaRepository;

import app.loader.LoaderManager;

import app.core.ActionDispatcher;

import app.main2.ConditionMapper;

import rg.i;

public final class WauaVehicleUseCase extends LoaderManager {

    public final VehicleRepository vehicleRepository;
    public final WauaRepository wauaRepository;

    public WauaVehicleUseCase(VehicleRepository vehicleRepository, WauaRepository wauaRepository) {
        i.e(vehicleRepository, "vehicleRepository");
        i.e(wauaRepository, "wauaRepository");
        this.vehicleRepository = vehicleRepository;
        this.wauaRepository = wauaRepository;
    }

    @Override
    public final o<Boolean> getSingle() {
        o first = this.vehicleRepository.observeActiveVinChanged().r();
        ActionDispatcher dispatcher = new ActionDispatcher(19, this);
        h_2 chained = new h_2<>(first, dispatcher);
        ConditionMapper mapper = new ConditionMapper(7);
        // A fresh chain is built on every call, with no result kept between calls.
        return new p_2<>(chained, mapper).j(Boolean.FALSE);
    }
}
