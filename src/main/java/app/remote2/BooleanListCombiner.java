package app.remote2;

import io.reactivex.functions.Function;

/**
 * Combines the latest availability of every required feature: true only when each one is
 * available.
 */
public final class BooleanListCombiner implements Function<Object[], Boolean> {

    @Override
    public final Boolean apply(final Object[] values) {
        for (final Object value : values) {
            if (!((Boolean) value)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
