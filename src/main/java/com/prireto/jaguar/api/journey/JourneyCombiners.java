package com.prireto.jaguar.api.journey;

import io.reactivex.functions.BiFunction;

/**
 * Grouped BiFunction of the change password screen. Case 4: a field's text and focus to whether it has focus.
 */
public final class JourneyCombiners implements BiFunction<Object, Object, Object> {
    public final int kind;

    public JourneyCombiners(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object text, Object hasFocus) {
        // Case 4: a password field's text joined with its focus state; the text is read again
        // later, so only whether the field has focus goes on.
        return (Boolean) hasFocus;
    }
}
