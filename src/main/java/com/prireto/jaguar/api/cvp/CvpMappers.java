package com.prireto.jaguar.api.cvp;

import io.reactivex.functions.Function;

/**
 * Grouped Function of the change password screen. Case 10: a field's focus change to whether it has focus.
 */
public final class CvpMappers implements Function<Object, Object> {
    public final int kind;

    public CvpMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object hasFocus) {
        // Case 10: a password field's focus change, passed on as whether it has focus.
        return (Boolean) hasFocus;
    }
}
