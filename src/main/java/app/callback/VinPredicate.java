/*
 * Answers every Unit item with the same fixed boolean, so a filter using it passes all items or
 * none.
 */
package app.callback;

import io.reactivex.functions.Predicate;

public final class VinPredicate implements Predicate {
    public final boolean value;

    public VinPredicate(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object item) {
        boolean result = this.value;
        kotlin.Unit unit = (kotlin.Unit) item;
        rg.i.e(unit, "it");
        return result;
    }
}
