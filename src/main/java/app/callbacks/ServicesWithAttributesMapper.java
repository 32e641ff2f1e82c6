/*
 * Maps a stream value against a captured service list. Kind 0 replaces the value with the list,
 * and any other kind pairs the list with the value as VehicleAttributes.
 */
package app.callbacks;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import app.util.pair.Pair2;

import io.reactivex.functions.Function;

import java.util.List;

public final class ServicesWithAttributesMapper implements Function<Object, Object> {
    public final int kind;
    public final List services;

    public ServicesWithAttributesMapper(int kind, List services) {
        this.kind = kind;
        this.services = services;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                {
                    return this.services;
                }
            default:
                {
                    // A value that is not VehicleAttributes fails this cast with a
                    // ClassCastException.
                    return new Pair2<>(this.services, (VehicleAttributes) value);
                }
        }
    }
}
