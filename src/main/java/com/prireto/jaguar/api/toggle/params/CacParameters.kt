/*
 * Combines market availability with completion timeouts, and createDefault takes availability from
 * SwitchVersionToggleParameters.createDefault() and builds fresh default timeouts.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class CacParameters(
    @JsonFieldName("market-availability")
    val switchVersionAvailability: SwitchVersionToggleParameters.MarketAvailability?,
    @JsonFieldName("completed-timeout")
    val completionTimeouts: CacCompletionTimeouts? = CacCompletionTimeouts()
) {
    companion object {
        fun createDefault() = CacParameters(
            switchVersionAvailability = SwitchVersionToggleParameters.createDefault().marketAvailability,
            completionTimeouts = CacCompletionTimeouts()
        )
    }
}
