/*
 * Logger event for a screen view: its type is always "analytic_screen", it has no details, and
 * Gson writes the screen name as "screen".
 */
package com.prireto.jaguar.logger.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnalyticEvent(@SerializedName("screen") private val screen: String) : LoggerEvent {

    override fun getType(): String
            = "analytic_screen"

    override fun getEventDetails(): String?
        = null
}
