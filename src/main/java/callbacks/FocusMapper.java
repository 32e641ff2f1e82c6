package callbacks;

import io.reactivex.functions.Function;

/**
 * Grouped Function. Case 16: a view's focus change, passed on as whether it has focus.
 */
public class FocusMapper implements Function<Object, Object> {
    public final int kind;

    public FocusMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object hasFocus) {
        return (Boolean) hasFocus;
    }
}
