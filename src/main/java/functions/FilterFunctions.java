package functions;

import io.reactivex.functions.Predicate;

/**
 * Grouped Predicate of the change password screen. Case 5: passes a field's changes only while it has focus.
 */
public final class FilterFunctions implements Predicate<Object> {
    public final int kind;

    public FilterFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object hasFocus) {
        // Case 5: keeps the text changes made while the field has focus.
        return (Boolean) hasFocus;
    }
}
