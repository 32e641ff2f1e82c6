/*
 * Sign-in request body holding username and password, a grant type and an optional push target
 * that stays mutable after construction.
 */
package com.prireto.jaguar.api.data

import androidx.annotation.Keep
import k3.b_2

@Keep
data class NewSignInCredentials(
    @field:b_2("username") val username: String,
    @field:b_2("password") val password: String,
    @field:b_2("grant_type") private val grantType: String,
    @field:b_2("push_target") var pushTarget: PushTarget? = null
) {

    /**
     * Both secondary constructors fix grant type to GRANT_TYPE_VALUE, so only the primary
     * constructor lets a caller choose another.
     */
    constructor(
        username: String,
        password: String
    ) : this(username, password, GRANT_TYPE_VALUE)

    constructor(
        username: String,
        password: String,
        pushTarget: PushTarget?
    ) : this(username, password, GRANT_TYPE_VALUE, pushTarget)

    companion object {
        const val GRANT_TYPE_VALUE = "password"
    }
}
