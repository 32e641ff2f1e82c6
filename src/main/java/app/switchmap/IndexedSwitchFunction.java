package app.switchmap;

import app.cac.CacStatusUseCase;

import io.reactivex.functions.Function;

/**
 * Grouped switch-map function capturing a use case; the case number picks the caller.
 * 12: cabin air cleaning status, each active VIN to that vehicle's status stream.
 */
@SuppressWarnings("rawtypes")
public final class IndexedSwitchFunction implements Function {
    public final int kind;
    public final Object target;

    public IndexedSwitchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 12:
                return ((CacStatusUseCase) target).vehicleRepository.observeVehicleStatus((String) value);
            default:
                throw new IllegalArgumentException("IndexedSwitchFunction case " + kind);
        }
    }
}
