package usecases;

import com.prireto.jaguar.api.vehicle.VehicleType;

import io.reactivex.functions.Function;

/**
 * Grouped Function over the vehicle type; the case number picks the body. Case 5: timed charging
 * is offered for plug-in hybrids.
 */
public final class CapabilityMapper implements Function<Object, Boolean> {
    public final int kind;

    public CapabilityMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean apply(Object value) {
        switch (kind) {
            case 5:
                return value == VehicleType.PHEV;
            default:
                throw new IllegalStateException("CapabilityMapper kind " + kind);
        }
    }
}
