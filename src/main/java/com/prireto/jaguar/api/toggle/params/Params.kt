/*
 * Holds three nullable socket settings: max entry, throttle and heartbeat, with heartbeat kept as
 * a String and the others as Int.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.b_2

@Keep
data class Params(
        @b_2("socket_max_retry")
        val socketMaxEntry: Int?,
        @b_2("socket_throttle")
        val socketThrottle: Int?,
        @b_2("socket_heartbeat")
        val socketHeartbeat: String?
) {
    companion object
}
