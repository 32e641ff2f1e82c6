package remote;

import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Grouped function capturing a presenter; the case number picks the caller.
 * 22: parked-location navigate button: each tap is replaced by the active vehicle's current
 * position (the first one the position source gives), which the view navigates to.
 */
public final class LocateFunction implements Function<Object, ObservableSource<?>> {
    public final int kind;
    public final Object target;

    public LocateFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ObservableSource<?> apply(Object value) {
        switch (kind) {
            case 22:
                return ((ParkedLocationPresenter) target).vehiclePositionSource.observePosition().take(1);
            default:
                throw new IllegalArgumentException("LocateFunction case " + kind);
        }
    }
}
