package combiners;

import io.reactivex.functions.BiFunction;

/**
 * Pairs a click with the latest value of another stream, chosen by kind. Case 4: a start or
 * confirm click of a service toggle gives the latest toggle status.
 */
public final class ClickCombiner implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ClickCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object click, Object latest) {
        return latest;
    }
}
