/*
 * Holds one optional state string, null when it is absent.
 */
package com.prireto.jaguar.api.update

import androidx.annotation.Keep
import k3.b_2

@Keep
data class AppVersionResponse(
    @b_2("state")
    val state: String? = null
)
