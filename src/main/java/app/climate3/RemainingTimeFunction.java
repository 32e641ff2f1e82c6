/*
 * Maps each emitted Long to startTime minus that value, returned as a boxed long.
 */
package app.climate3;

import io.reactivex.functions.Function;

import rg.Intrinsics;

public final class RemainingTimeFunction implements Function {
    public final int startTime;

    public RemainingTimeFunction(int i) {
        this.startTime = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.startTime;
        Long l = (Long) obj;
        Intrinsics.e(l, "time");
        // For example, startTime 600 and 45 give 555, and values above 600 give a negative result.
        return i - l.longValue();
    }
}
