package functions;

import android.view.inputmethod.EditorInfo;

import io.reactivex.functions.Predicate;

/**
 * Grouped Predicate of the change password screen. Case 3: an editor action of the confirm field
 * that is the keyboard's done action.
 */
public final class EditorActionFunctions implements Predicate<Object> {
    public final int kind;

    public EditorActionFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object actionId) {
        // Case 3: the keyboard's done action.
        return ((Integer) actionId).intValue() == EditorInfo.IME_ACTION_DONE;
    }
}
