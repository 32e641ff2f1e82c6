package com.prireto.jaguar.api.cvp;

/**
 * A CVP call's result; ResponseMapperFunction unwraps its value.
 */
public final class CvpResult<T> {
    public final T value;

    public CvpResult(T value) {
        this.value = value;
    }
}
