/*
 * Lists the ways a notification can be delivered: push, SMS, both, or Invalid.
 */
package com.prireto.feature.peltevo.settings.models

internal enum class NotificationType {
    PushOnly,
    SmsOnly,
    PushAndSms,
    Invalid;

    companion object {}
}
