/*
 * Holds one registered target's name, URI and state; @Keep stops shrinkers from stripping it.
 */
package com.prireto.jaguar.api.registration

import androidx.annotation.Keep

@Keep
data class RegisteredTarget(
    val name: String,
    val uri: String,
    val state: String
)
