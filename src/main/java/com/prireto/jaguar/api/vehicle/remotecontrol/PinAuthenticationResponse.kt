/*
 * Holds a single nullable token string from a PIN authentication response.
 */
package com.prireto.jaguar.api.vehicle.remotecontrol

import androidx.annotation.Keep
import k3.b_2

@Keep
class PinAuthenticationResponse(
    @b_2("token")
    val token: String?
)
