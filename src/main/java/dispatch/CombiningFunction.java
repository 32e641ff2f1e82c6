package dispatch;

import io.reactivex.functions.BiFunction;

/**
 * Grouped lambda (gap class) of the launch screen's retry (SwitchMapper 9): kind 13 pairs each
 * core-data error with one tap on the view's retry trigger and hands on the tap, so the retry
 * resubscribes once per tap that follows an error.
 */
public final class CombiningFunction implements BiFunction {
    public final int kind;

    public CombiningFunction(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object error, Object retry) {
        return retry;
    }
}
