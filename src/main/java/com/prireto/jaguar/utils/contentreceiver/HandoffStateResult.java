package com.prireto.jaguar.utils.contentreceiver;

/**
 * How a hand-off step ended; UNKNOWN until it has run.
 */
public enum HandoffStateResult {
    SUCCESS,
    FAIL,
    SKIP,
    UNKNOWN
}
