package functions;

import io.reactivex.functions.Predicate;

/**
 * Grouped Predicate of the change password screen. Case 6: passes a field's changes only while it has focus.
 */
public final class ValidationFunctions implements Predicate<Object> {
    public final int kind;

    public ValidationFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object hasFocus) {
        // Case 6: keeps the text changes made while the field has focus.
        return (Boolean) hasFocus;
    }
}
