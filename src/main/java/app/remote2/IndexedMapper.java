package app.remote2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Grouped switch-mapper; kind picks the caller.
 * 23: the active vehicle's battery level (percent, 0 when unknown) gives whether it is below the
 * level electric climate control needs, BATTERY_THRESHOLD_PERCENT.
 */
public final class IndexedMapper implements Function<Object, Object> {
    public static final int BATTERY_THRESHOLD_PERCENT = 20;

    public final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 23:
                return Observable.just((Integer) value < BATTERY_THRESHOLD_PERCENT);
            default:
                throw new IllegalArgumentException("IndexedMapper kind " + kind);
        }
    }
}
