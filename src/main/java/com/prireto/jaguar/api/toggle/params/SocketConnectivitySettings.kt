/*
 * Connectivity settings made of an optional version string and an optional Params object.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.JsonFieldName

@Keep
data class SocketConnectivitySettings(
        @JsonFieldName("version")
        val version: String?,
        @JsonFieldName("params")
        val params: Params?
    ) {
    companion object {
        /**
         * The default pairs an empty version with Params built from two zeros and an empty string,
         * so params is non-null.
         */
        fun createDefault(): SocketConnectivitySettings =
            SocketConnectivitySettings(
                version = "",
                params = Params(0, 0, "")
            )
    }
}
