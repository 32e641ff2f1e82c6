package mappers;

import app.mapping.PairMapper;

import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.q0_2;

/**
 * Grouped mapping function of the vehicle switcher; kind selects the mapping.
 * Kind 13: the vin of a vehicle just switched to becomes its personalisation status, paired with
 * the vin as a VinPersonalisationHolder (PairMapper kind 3), delivered on the presenter's ui
 * scheduler (the status is read on an io thread and the switcher's view shows the result).
 */
public final class VehicleMappers implements Function<Object, Object> {
    public final int kind;
    public final Object owner;

    public VehicleMappers(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            default: {
                VehicleSwitcherViewModel presenter = (VehicleSwitcherViewModel) owner;
                String vin = (String) value;
                return new q0_2<>(presenter.refreshPolicy.execute(vin), new PairMapper(vin, 3)).C(presenter.uiScheduler);
            }
        }
    }
}
