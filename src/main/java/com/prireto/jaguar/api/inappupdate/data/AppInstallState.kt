/*
 * Carries an install status with downloaded and total byte counts, each bound to its JSON name by
 * the field annotations.
 */
package com.prireto.jaguar.api.inappupdate.data

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
class AppInstallState(
    @field:JsonFieldName("installStatus")
    val installStatus: AppInstallStatus,
    @field:JsonFieldName("bytesDownloaded")
    val bytesDownloaded: Long,
    @field:JsonFieldName("totalBytesDownloaded")
    val totalBytesDownloaded: Long
) {

    companion object {
        @JvmStatic
        fun generateUnknownState(): AppInstallState {
            return AppInstallState(
                AppInstallStatus.UNKNOWN,
                0,
                0
            )
        }
    }
}
