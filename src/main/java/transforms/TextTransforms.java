package transforms;

import io.reactivex.functions.Function;

/**
 * Grouped Function of the change password screen. Case 10: a field's text change to its text.
 */
public final class TextTransforms implements Function<Object, Object> {
    public final int kind;

    public TextTransforms(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object text) {
        // Case 10: a text change of a password field, passed on as its text.
        return ((CharSequence) text).toString();
    }
}
