package remote;

import io.reactivex.functions.Function3;

import schedule.AvailableDepartureTypes;

/**
 * Grouped combining Function of three flags; the case number picks the body. Case 1: charging,
 * climate and cabin air cleaning availability become the departure types offered.
 */
public final class RemoteCombiner implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public RemoteCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        switch (kind) {
            case 1:
                return new AvailableDepartureTypes((Boolean) first, (Boolean) second, (Boolean) third);
            default:
                throw new IllegalStateException("RemoteCombiner kind " + kind);
        }
    }
}
