/*
 * Holds two nullable guardian alarm flags.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import k3.b_2

@Keep
data class GuardianAlarmParameters(
    @b_2("mvp")
    val mvp: Boolean?,
    @b_2("schedules")
    val schedules: Boolean?,
) {
    /**
     * True only when both flags are present; a false flag still counts as valid.
     */
    fun isValid() = mvp != null && schedules != null

    companion object
}
