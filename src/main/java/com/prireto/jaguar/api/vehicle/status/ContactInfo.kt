/*
 * Holds one contact entry as three non-null strings; the number property is tagged "value", not
 * "number".
 */
package com.prireto.jaguar.api.vehicle.status

import androidx.annotation.Keep
import k3.b_2

@Keep
data class ContactInfo(
    @b_2("key")
    val key: String,
    @b_2("value")
    val number: String,
    @b_2("type")
    val type: String
)
