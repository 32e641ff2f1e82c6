package app.mapping;

import app.vehicle.VehicleRemovalStream;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * Grouped filter and mapper; kind picks the step.
 * 20 (filter): lets through only true (the vehicle list starting to update in the vehicle removal
 * stream; the app becoming visible in the main screen's refresh chain).
 * 21 (mapper): the first vehicle list after that update gives true when the active vehicle is no
 * longer among its completed vehicles, which the main screen answers with the list-changed popup.
 * 8 (mapper): the main screen's network-and-health value, passed on unchanged.
 */
public final class IndexedFilter implements Predicate<Object>, Function<Object, Object> {
    public final int kind;
    public final Object target;

    public IndexedFilter(int kind) {
        this(kind, null);
    }

    public IndexedFilter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 20:
                return (Boolean) value;
            default:
                throw new IllegalArgumentException("IndexedFilter test kind " + kind);
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 8:
                return value;
            case 21:
                return !((VehicleRemovalStream) target).vehicleRepository.containsActiveVehicle((List<VehicleAttributes>) value);
            default:
                throw new IllegalArgumentException("IndexedFilter apply kind " + kind);
        }
    }
}
