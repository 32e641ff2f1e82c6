package onboarding;

import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import io.reactivex.functions.Function;

/**
 * Grouped mapping Function with one capture; the case number picks the body.
 */
public final class MarketUseCase implements Function<Object, Object> {
    public final int kind;
    public final Object captured;

    public MarketUseCase(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 7: {
                // The departure timer takes the total schedule time worked out for its type.
                IxdaTor ixdaTor = (IxdaTor) captured;
                ixdaTor.durationMinutes = (Integer) value;
                return ixdaTor;
            }
            default:
                throw new IllegalStateException("MarketUseCase kind " + kind);
        }
    }
}
