package com.prireto.jaguar.api.location.data

import androidx.annotation.Keep
import k3.b_2

/**
 * Contains the full address and individual components of the address.
 * @param street The street name.
 * @param province The province name.
 * @param formattedAddress The full address.
 */
@Keep
class ReverseGeocoderResponse(
    @b_2("street") val street: String? = null,
    @b_2("province") val province: String = "",
    @b_2("formattedAddress") val formattedAddress: String = ""
)
