package functions;

import io.reactivex.functions.Function;

/**
 * Grouped Function of the change password screen. Case 9: a field's focus change to whether it has focus.
 */
public final class FocusFunctions implements Function<Object, Object> {
    public final int kind;

    public FocusFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object hasFocus) {
        // Case 9: a password field's focus change, passed on as whether it has focus.
        return (Boolean) hasFocus;
    }
}
