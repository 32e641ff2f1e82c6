/*
 * Holds a single nullable status string, with no default value.
 */
package com.prireto.jaguar.api.waua

import androidx.annotation.Keep
import k3.b_2

@Keep
data class RawWauaStatus(
    @b_2("status") val status: String?,
)
