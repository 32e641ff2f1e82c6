package com.prireto.jaguar.usecase.createaccount;

/**
 * Why creating an account failed: the password was rejected by the dictionary check or as
 * invalid, or the cause is unknown.
 */
public enum CreateAccountResult {
    DICTIONARY_CHECK_FAILED,
    PASSWORD_INVALID,
    UNKNOWN_ERROR
}
