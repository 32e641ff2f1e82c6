/*
 * Describes where push notifications go: a device token, a service name and the app identifier.
 */
package com.prireto.jaguar.api.data

import androidx.annotation.Keep
import k3.b_2

@Keep
data class PushTarget(
    @field:b_2("notification_token") val notificationToken: String,
    @field:b_2("service") val service: String,
    @field:b_2("app_identifier") val appIdentifier: String
) {
    /**
     * Fills service with SERVICE_TYPE, so PushTarget(token, appId) gives service FCM.
     */
    constructor(
        notificationToken: String,
        appIdentifier: String
    ) : this(notificationToken, SERVICE_TYPE, appIdentifier)

    companion object {
        const val SERVICE_TYPE = "FCM"
    }
}
