/*
 * Boolean stream that joins a per-VIN stream with the fuelEvents() stream. Each active VIN change
 * from vehicleRepository goes through s with SwitchFunction(29, this). The result is joined with
 * featureToggleRepository.fuelEvents() by io.reactivex.i.f and n0_2.a, and each joined value is
 * mapped by FunctionMapper(15) in a q0_2 stage.
 */
package app.vehicle.streams;

import androidx.fragment.app.n0_2;

import app.loader.LoaderManager;

import account.requests.FunctionMapper;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import analytics.SwitchFunction;

import app.toggle.VehicleStreams;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.q0_2;

import rg.i;

@cg.b_2
public final class VehicleStateStream extends LoaderManager<Boolean> {

    public final VehicleRepository vehicleRepository;

    public final VehicleStreams featureToggleRepository;

    @Override
    public final Observable<Boolean> getMaybe() {
        final Observable map = vehicleRepository.observeActiveVinChanged().s(new SwitchFunction(29, this));
        i.d(map, "vehicleRepository.onActi…leAttributesChanged(it) }");
        final m_2 toggleChanged = featureToggleRepository.fuelEvents();
        i.d(toggleChanged, "featureToggleRepository.…ingFeatureToggleChanged()");
        // Pairs both streams, then maps each pair to the result.
        final Observable combineLatest = io.reactivex.i.f(map, toggleChanged, n0_2.a);
        i.b(combineLatest, "Observable.combineLatest…> { t1, t2 -> t1 to t2 })");
        final FunctionMapper function = new FunctionMapper(15);
        return new q0_2<>(combineLatest, function);
    }

    /**
     * Nothing is subscribed here; getMaybe() builds a new chain on each call.
     */
    public VehicleStateStream(final VehicleRepository vehicleRepository, final VehicleStreams featureToggleRepository) {
        i.e(vehicleRepository, "vehicleRepository");
        i.e(featureToggleRepository, "featureToggleRepository");
        this.vehicleRepository = vehicleRepository;
        this.featureToggleRepository = featureToggleRepository;
    }
}
