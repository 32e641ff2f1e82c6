package com.prireto.jaguar.api.error

/**
 * List of supported Api errors. This enum classes provides a convenient list
 * of post processed errors that are coming from the api itself.
 */
enum class ApiErrorCause {
    /**
     * SERVER_DOWN is what ApiErrorResponseMapper returns when neither the error label nor the HTTP
     * status code is recognised.
     */
    SERVER_DOWN,
    NO_INTERNET,
    WRONG_CREDENTIALS,
    TOO_MANY_ATTEMPTS,
    NO_VEHICLES,
    TOKEN_EXPIRED,
    UNTRUSTED_NETWORK,
    VEHICLE_DOES_NOT_EXIST,
    ACCOUNT_ALREADY_EXISTS,
    VEHICLE_INFO_NOT_AVAILABLE,
    ACCOUNT_HAS_NOT_YET_BEEN_VERIFIED,
    REQUEST_TIMEOUT,
    GENERIC_ERROR,
    NOT_MODIFIED,
    ACCOUNT_HAS_NOT_YET_BEEN_ACTIVATED,
    AUTHENTICATION_DEVICE_FAILED,
    DICTIONARY_CHECK_FAILED,
    PASSWORD_INVALID,
    INVALID_VEHICLE_ATTRIBUTES,
    INVALID_USER_INFO;
}
