/*
 * Talks to a remote settings service through a Retrofit client that is rebuilt whenever the
 * provider's base URL changes, alongside auth data taken from the provider's config flow. Two
 * coroutines in init keep the shared settingsApi and settingsAuth fields current. Each of the
 * three calls passes onApiReady as its prepare step, so both fields are set even if the collectors
 * have not yet received a value. The call then sends the auth header, device id, program type and
 * title, plus the request body when saving.
 */
package app.guardian.settings

import app.alarm2.PelteVoApiAuth
import app.alarm2.PelteVoStateSource
import app.settings.SystemSettingsResponse
import app.settings.UserSettingsRequest
import app.settings.UserSettingsResponse
import common.executeApiCall
import common.SchedulerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SettingsService(
    private val apiProvider: PelteVoStateSource,
    dispatchers: SchedulerProvider
) : RemoteSettingsApi {

    // Kept up to date by the collectors in init; onApiReady() fills them in when a call comes first.
    private lateinit var settingsApi: SettingsApi
    private lateinit var settingsAuth: PelteVoApiAuth

    init {
        // SupervisorJob keeps one collector's failure from cancelling the other; the scope is held
        // in no field, so nothing here stops these collectors.
        val scope = CoroutineScope(dispatchers.ioScheduler + SupervisorJob())
        scope.launch {
            // Each new base URL replaces the whole client, so later calls go to the new host.
            apiProvider.baseUrlFlow.collect {
                settingsApi = buildSettingsApi(it)
            }
        }
        scope.launch {
            apiProvider.config.collect {
                settingsAuth = it
            }
        }
    }

    /**
     * first() suspends until each flow emits, and isInitialized guards against the exception a
     * lateinit read would throw before the collectors have run.
     */
    private suspend fun onApiReady() {
        if (!::settingsApi.isInitialized) {
            settingsApi = buildSettingsApi(apiProvider.baseUrlFlow.first())
        }
        if (!::settingsAuth.isInitialized) {
            settingsAuth = apiProvider.config.first()
        }
    }

    override suspend fun fetchSettings(): Response<SystemSettingsResponse> {
        // Reads settingsApi and settingsAuth inside the call lambda, so whichever values the
        // collectors last stored are used.
        return executeApiCall(
            prepare = { onApiReady() },
            call = { settingsApi.getSystemSettings(settingsAuth.authorizationHeader(), settingsAuth.deviceId, settingsAuth.programType, apiProvider.title) }
        )
    }

    override suspend fun fetchSchedules(): Response<UserSettingsResponse> {
        return executeApiCall(
            prepare = { onApiReady() },
            call = { settingsApi.getUserSettings(settingsAuth.authorizationHeader(), settingsAuth.deviceId, settingsAuth.programType, apiProvider.title) }
        )
    }

    override suspend fun pushState(request: UserSettingsRequest): Response<Unit> {
        return executeApiCall(
            prepare = { onApiReady() },
            call = { settingsApi.setUserSettings(settingsAuth.authorizationHeader(), settingsAuth.deviceId, settingsAuth.programType, apiProvider.title, request) }
        )
    }

    /**
     * Builds against the provider's shared HTTP client; Retrofit rejects a base URL whose path
     * does not end in a slash.
     */
    private fun buildSettingsApi(baseUrl: String): SettingsApi {
        return with(Retrofit.Builder()) {
            client(apiProvider.repository)
            baseUrl(baseUrl)
            addConverterFactory(GsonConverterFactory.create())
            build()
        }.create(SettingsApi::class.java)
    }

}
