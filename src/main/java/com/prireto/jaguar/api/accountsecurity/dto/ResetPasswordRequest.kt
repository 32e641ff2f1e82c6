/*
 * Holds the email for a password reset request, tagged "userName".
 */
package com.prireto.jaguar.api.accountsecurity.dto

import androidx.annotation.Keep
import k3.b_2

@Keep
class ResetPasswordRequest(
    @b_2("userName") val email: String
)
