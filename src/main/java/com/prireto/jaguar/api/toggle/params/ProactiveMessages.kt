/*
 * Wraps the list under the proactive_comms key, and getMessages turns a missing list into an empty
 * one.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.JsonFieldName

@Keep
data class ProactiveMessages(
    @JsonFieldName("proactive_comms")
    private val messages: List<ProactiveMessage>?
) {
    fun getMessages(): List<ProactiveMessage> = messages ?: listOf()

    companion object
}
