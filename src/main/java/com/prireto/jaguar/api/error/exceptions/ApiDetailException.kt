package com.prireto.jaguar.api.error.exceptions

import com.prireto.jaguar.api.error.ApiErrorCause
import error.ApiException

/**
 * Class able to map the reason of a known api error.
 * It is possible to identify the error reason by the code mapped to the ErrorReason
 *
 * @param reasonDetails the error reason defined by the backend
 * @param errorCause the error cause defined by the backend
 */
data class ApiDetailException(val reasonDetails: ErrorReason, val errorCause: ApiErrorCause) :
    ApiException(errorCause) {
    /**
     * An enum class containing error reasons with the code defined
     * by the backend
     */
    enum class ErrorReason(val code: String) {
        /**
         * Codes do not follow declaration order (BODY_TYPE 610 sits before NUMBER_OF_DOORS 608),
         * so map by code, never by ordinal.
         */
        FUEL_TYPE("605"),
        MARKET("606"),
        VEHICLE_TYPE_CODE("607"),
        BODY_TYPE("610"),
        NUMBER_OF_DOORS("608"),
        DEVICE_STATE("603"),
        LOGIN_NAME("601"),
        USER_ID("602"),
        UNITS_OF_MEASUREMENT("604")
    }
}
