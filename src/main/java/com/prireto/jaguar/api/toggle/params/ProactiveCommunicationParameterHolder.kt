/*
 * Wraps proactive messages; resolveProactiveMessages substitutes a ProactiveMessages built from an
 * empty list when the field is null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.b_2

@Keep
data class ProactiveCommunicationParameterHolder(
    @b_2("feature_toggle_proactive_comms")
    private val proactiveMessages: ProactiveMessages?
) {
    fun resolveProactiveMessages() = proactiveMessages ?: ProactiveMessages(emptyList())
}
