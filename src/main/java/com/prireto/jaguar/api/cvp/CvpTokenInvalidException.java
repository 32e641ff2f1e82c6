/*
 * Checked exception with a fixed message; it takes no cause or arguments.
 */
package com.prireto.jaguar.api.cvp;

public final class CvpTokenInvalidException extends Exception {
    public CvpTokenInvalidException() {
        super("CVP Auth token is not valid");
    }
}
