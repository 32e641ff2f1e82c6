package validation;

import io.reactivex.functions.BiFunction;

/**
 * Grouped BiFunction for the feedback fields. Case 10: joins the title and description focus
 * states into one event, true while either field has focus.
 */
public final class FieldsCombiner implements BiFunction<Object, Object, Object> {
    public final int kind;

    public FieldsCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object titleFocused, Object descriptionFocused) {
        return (Boolean) titleFocused || (Boolean) descriptionFocused;
    }
}
