/*
 * A CON_ prefixed EVENT string followed by three property keys, all in propertyName.
 */
package com.prireto.jaguar.analytics

enum class RegisterSocketTargets(val propertyName: String) {
    EVENT("CON_register_socket_targets"),
    NUMBER_OF_TARGETS("number_of_targets"),
    HTTP_STATUS_CODE("http_status_code"),
    RESPONSE_TIME("response_time"),
}
