package mappers;

import io.reactivex.functions.Function;

/**
 * Grouped Function of the change password screen. Case 6: a field's text change to its text.
 */
public final class TextMappers implements Function<Object, Object> {
    public final int kind;

    public TextMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object text) {
        // Case 6: a text change of a password field, passed on as its text.
        return ((CharSequence) text).toString();
    }
}
