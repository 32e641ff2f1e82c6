package com.prireto.jaguar.api.inappupdate.data

import androidx.annotation.Keep

/**
 * Whether the store offers an update of the app, with the store's raw availability codes.
 */
@Keep
enum class AppUpdateAvailability(rawValue: Int) {
    UNKNOWN(0),
    UPDATE_AVAILABLE(2),
    DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS(3);

    private val rawValue: Int = rawValue
}
