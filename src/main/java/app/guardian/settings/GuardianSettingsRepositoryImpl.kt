/*
 * Loads the alarm feature's system and user settings, returning a stored copy when storage has one
 * and otherwise fetching from the remote service on the IO scheduler and caching the successful
 * result. Every remote call takes the same path: log, record an analytics event with a success
 * flag and, on failure, the HTTP code, then pass the code and error message through mapper and
 * return what handleApiError yields with the alarm repository. Saving sends the request and
 * overwrites the cached user state only on success. One combined flow of the stored state and
 * settings streams is built at construction and returned by getSettingsFlow.
 */
package app.guardian.settings

import androidx.navigation.s_2
import app.alarm2.Analytics
import app.alarm2.AlarmRepository
import app.alarm2.AlarmResponse
import app.di.modules.ScheduleError
import app.peltevo.settings.SystemSettings
import app.peltevo.settings.UserSettings
import app.settings.UserSettingsRequest
import app.settings.entity.SystemSettingsEntity
import app.settings.entity.UserSettingsEntity
import common.Result
import common.SchedulerProvider
import common.errorMessage as getErrorMessage
import common.handleError as handleApiError
import app.flow.x_2
import kotlinx.coroutines.withContext
import logging.AppLogger
import kotlinx.coroutines.flow.filterNotNull

class GuardianSettingsRepositoryImpl(
    private val settingsService: RemoteSettingsApi,
    private val storage: SettingsStore,
    private val analytics: Analytics,
    private val dispatchers: SchedulerProvider,
    private val acknowledgementProvider: AlarmRepository,
) : GuardianSettingsRepository {

    @JvmField val mapper = s_2()
    /**
     * Both storage streams drop nulls before combining, so the combiner only receives stored
     * values; the flow is created once and every caller of getSettingsFlow gets this same
     * instance.
     */
    private val settingsState = x_2(
        storage.observeState().filterNotNull(),
        storage.observeSettings().filterNotNull(),
        SettingsFlowCombiner(this, null)
    )

    /**
     * A cache hit returns before any network call, logging or analytics event.
     */
    override suspend fun loadSettings(): Result<SystemSettings, ScheduleError> {
        // Cached settings are served without a network call
        storage.getCachedSettings()?.let { cache ->
            return Result.Success(s_2.o(cache))
        }
        // The request runs on ioScheduler, and the response is handled after control returns to
        // the caller's context.
        val response = withContext(dispatchers.ioScheduler) {
            settingsService.fetchSettings()
        }
        if (response.isSuccessful) {
            AppLogger.info("getSystemSettings() Successfully retrieved settings")
            val data = response.body()
            // Each field falls back to its literal default on its own, and a null body gives all
            // three defaults; a body with only cooldownDuration 30 yields (30, 2592000, 160000).
            val duration = data?.cooldownDuration ?: 60
            val maxDuration = data?.maxAlarmDuration ?: 2592000
            val minDuration = data?.minAlarmDuration ?: 160000
            val settings = SystemSettings(duration, maxDuration, minDuration)
            // The cache is written before returning, so later loadSettings calls take the
            // early-return path until storage is cleared.
            storage.setCachedSettings(
                SystemSettingsEntity(duration, maxDuration, minDuration)
            )
            analytics.track(AlarmResponse.GetSystemSettings(true, null))
            return Result.Success(settings)
        }
        AppLogger.error("getSystemSettings() Error retrieving system settings")
        analytics.track(AlarmResponse.GetSystemSettings(false, response.code()))
        // On failure, the HTTP code and the message from the response go through mapper.n, and
        // handleApiError's result is returned unchanged.
        val error = mapper.n(response.code(), getErrorMessage(response))
        return handleApiError(error, acknowledgementProvider)
    }

    override suspend fun loadRemoteSettings(): Result<UserSettings, ScheduleError> {
        // Cached settings are served without a network call
        storage.getCachedState()?.let { cache ->
            return Result.Success(s_2.p(cache))
        }
        val response = withContext(dispatchers.ioScheduler) {
            settingsService.fetchSchedules()
        }
        if (response.isSuccessful) {
            AppLogger.info("getUserSettings() Successfully retrieved settings")
            val data = response.body()
            val push = data?.push
            val sms = data?.sms
            // With a null body, both push and sms are null and are passed to mapper.z as they are.
            val type = mapper.z(push, sms)
            val duration = data?.defaultAlarmDuration ?: 28800
            val settings = UserSettings(type, duration)
            // The cache stores the flags read back from the built settings, not the raw push and
            // sms fields.
            storage.setCachedState(
                UserSettingsEntity(
                    settings.isPushEnabled(),
                    settings.isSmsEnabled(),
                    settings.defaultAlarmDuration
                )
            )
            analytics.track(AlarmResponse.GetUserSettings(true, null))
            return Result.Success(settings)
        }
        AppLogger.error("getUserSettings() Error retrieving user settings")
        analytics.track(AlarmResponse.GetUserSettings(false, response.code()))
        val error = mapper.n(response.code(), getErrorMessage(response))
        return handleApiError(error, acknowledgementProvider)
    }

    /**
     * Delegates to storage; the load methods go to the network for any cached entry this leaves
     * null.
     */
    override fun clearCache() {
        storage.clearCache()
    }

    override fun getSettingsFlow(): x_2 {
        return settingsState
    }

    /**
     * There is no cache check here, so every call reaches the network, and a failed save leaves
     * the cache unchanged.
     */
    override suspend fun saveSettings(settings: UserSettings): Result<Unit, ScheduleError> {
        val request = UserSettingsRequest(
            settings.isPushEnabled(),
            settings.isSmsEnabled(),
            settings.defaultAlarmDuration
        )
        val response = withContext(dispatchers.ioScheduler) {
            settingsService.pushState(request)
        }
        if (response.isSuccessful) {
            AppLogger.info("setUserSettings() Successfully set settings")
            // The cache holds what was stored, so a cached read matches the backend's settings.
            storage.setCachedState(UserSettingsEntity(request.push, request.sms, request.defaultAlarmDuration))
            analytics.track(AlarmResponse.SetUserSettings(true, null))
            return Result.Success(Unit)
        }
        AppLogger.error("setUserSettings() Error setting settings")
        analytics.track(AlarmResponse.SetUserSettings(false, response.code()))
        val error = mapper.n(response.code(), getErrorMessage(response))
        return handleApiError(error, acknowledgementProvider)
    }
}
