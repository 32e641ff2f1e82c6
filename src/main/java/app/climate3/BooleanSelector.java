/*
 * Two-argument combiner that ignores its first value and returns the second, cast to Boolean.
 */
package app.climate3;

import rg.i;

public final class BooleanSelector<T1, T2, R> implements io.reactivex.functions.c_2 {
    @Override
    public final Object apply(Object t, Object u) {
        i.f(t, "t");
        i.f(u, "u");
        return (Boolean) u;
    }
}
