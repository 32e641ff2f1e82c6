/*
 * An open holder for a single token string, which subclasses can extend.
 */
package com.prireto.jaguar.api.remote

import androidx.annotation.Keep
import k3.b_2

@Keep
open class TokenBody(
    @b_2("token") val token: String
)
