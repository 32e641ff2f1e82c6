package mapping;

import com.prireto.jaguar.api.vehicle.status.VehicleStatus;

import io.reactivex.functions.Function;

/**
 * Grouped mapping Function over one field; the case number picks the body. Case 1: a vehicle
 * status becomes its charge.
 */
public final class FieldMapper implements Function<Object, Object> {
    public final int kind;

    public FieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1:
                return ((VehicleStatus) value).getCharge();
            default:
                throw new IllegalStateException("FieldMapper kind " + kind);
        }
    }
}
