/*
 * Bundles update availability, install status and optional staleness with two private flags for
 * which update types are allowed; callers read the flags only through isUpdateTypeAllowed.
 */
package com.prireto.jaguar.api.inappupdate.data

import androidx.annotation.Keep

@Keep
class AppUpdateDetails(
    val updateAvailabilityStatus: AppUpdateAvailability,
    val appInstallStatus: AppInstallStatus,
    val appStaleness: Int?,
    private val flexibleUpdateAvailable: Boolean,
    private val immediateUpdateAvailable: Boolean
) {
    /**
     * Only FLEXIBLE and IMMEDIATE can return true; UNKNOWN or any other type always gives false.
     */
    fun isUpdateTypeAllowed(updateType: UpdateType): Boolean {
        return when (updateType) {
            UpdateType.FLEXIBLE -> flexibleUpdateAvailable
            UpdateType.IMMEDIATE -> immediateUpdateAvailable
            else -> false
        }
    }

    companion object {
        @JvmStatic
        fun generateDefaultUpdateDetails(): AppUpdateDetails {
            return AppUpdateDetails(
                AppUpdateAvailability.UNKNOWN,
                AppInstallStatus.UNKNOWN,
                null,
                false,
                false
            )
        }
    }
}
