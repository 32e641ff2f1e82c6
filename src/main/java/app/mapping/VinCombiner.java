package app.mapping;

import io.reactivex.functions.BiFunction;

/**
 * Combiners that carry a captured VIN, chosen by kind. Kind 2: whatever the two combined values
 * are, the VIN that started the stream is emitted, so each update triggers a lookup for that VIN.
 */
public final class VinCombiner implements BiFunction<Object, Object, Object> {
    public final int kind;
    public final String vin;

    public VinCombiner(int kind, String vin) {
        this.kind = kind;
        this.vin = vin;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return this.vin;
    }
}
