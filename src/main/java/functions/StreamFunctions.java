package functions;

import app.di7.VehicleClickedInfo;

import io.reactivex.functions.Predicate;

/**
 * Grouped stream predicates; kind selects the test.
 * Kind 18: a tapped vehicle row passes only when the vehicle is not still being provisioned.
 */
public final class StreamFunctions implements Predicate<Object> {
    public final int kind;

    public StreamFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            default:
                return !((VehicleClickedInfo) value).isProvisioning;
        }
    }
}
