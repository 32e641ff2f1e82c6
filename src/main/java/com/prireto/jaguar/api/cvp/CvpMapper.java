package com.prireto.jaguar.api.cvp;

import com.prireto.jaguar.api.units.Distance;

import io.reactivex.functions.Function;

/**
 * Grouped mapping Function; the case number picks the body. Case 26: the user's distance unit
 * becomes whether charge rates are shown in kilometres.
 */
public final class CvpMapper implements Function<Object, Object> {
    public final int kind;

    public CvpMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 26:
                return value == Distance.KM;
            default:
                throw new IllegalStateException("CvpMapper kind " + kind);
        }
    }
}
