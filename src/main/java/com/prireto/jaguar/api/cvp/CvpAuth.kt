/*
 * Holds an access token, its lifetime in seconds and the time it was created in milliseconds, and
 * tells whether that lifetime has run out.
 */
package com.prireto.jaguar.api.cvp

import androidx.annotation.Keep
import k3.b_2
import java.util.concurrent.TimeUnit

@Keep
data class CvpAuth(
    @field:b_2("access_token") var accessToken: String = INVALID_TOKEN_VALUE,
    @field:b_2("expires_in") var expiresIn: Long = INVALID_EXPIRY_VALUE,
    @field:b_2("time_stamp") var timestamp: Long = System.currentTimeMillis()
) {
    /**
     * For example, expiresIn 3600 adds 3,600,000 ms to timestamp, while the defaults add -1000 ms,
     * so a default instance is invalid at once.
     */
    fun isValid(): Boolean =
        timestamp + TimeUnit.MILLISECONDS.convert(expiresIn, TimeUnit.SECONDS) >= System.currentTimeMillis()

    companion object {
        const val INVALID_TOKEN_VALUE = ""
        const val INVALID_EXPIRY_VALUE = -1L
    }
}
