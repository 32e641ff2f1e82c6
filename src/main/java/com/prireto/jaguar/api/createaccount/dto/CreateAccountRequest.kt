/*
 * Request body for account creation, carrying market, names, credentials, language and the two
 * consent flags the user must answer.
 */
package com.prireto.jaguar.api.createaccount.dto

import androidx.annotation.Keep
import k3.b_2

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class CreateAccountRequest(
    @field:b_2("primaryMarket")
    val primaryMarket: String,
    @field:b_2("firstName")
    val firstName: String,
    @field:b_2("lastName")
    val lastName: String,
    @field:b_2("userName")
    val userName: String,
    @field:b_2("password")
    val password: String,
    @field:b_2("language")
    val language: String,
    @field:b_2("termsAndConditions")
    val termsAndConditions: Boolean,
    @field:b_2("privacyAndPolicy")
    val privacyAndPolicy: Boolean
)
