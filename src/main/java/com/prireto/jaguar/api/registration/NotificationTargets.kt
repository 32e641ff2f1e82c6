/*
 * Holds the notificationTargets list of registered targets, which may be null.
 */
package com.prireto.jaguar.api.registration

import androidx.annotation.Keep
import k3.b_2

@Keep
data class NotificationTargets(
    @field:b_2("notificationTargets")
    val registeredTargets: List<RegisteredTarget>?
)
