/*
 * Each constant's string in value begins with on_.
 */
package com.prireto.jaguar.analytics

enum class OriginType(val value: String) {
    VHS_REQUEST("on_request_vhs"),
    REGISTER_TOPIC("on_register_vehicle_topic");
}
