/*
 * Clears the local schedule store, then refetches schedules and only logs the outcome.
 */
package guardian.schedule.repository

import common.Result
import logging.AppLogger

internal suspend fun ZenvoVioRepository.invalidateFetchCache() {
    scheduleStorage.clear()
    // Any result other than Success counts as a failure.
    when (getSchedules2()) {
        is Result.Success -> {
           AppLogger.instance.info("invalidateFetchCache() Successfully retrieved Schedules")
        }

        else -> {
            AppLogger.instance.error("invalidateFetchCache() Failed to retrieve Schedules")
        }
    }
}
