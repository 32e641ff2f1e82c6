/*
 * Implements RemoteCommandApi by sending schedule requests through a Retrofit ScheduleApi whose
 * base URL and auth come from PelteVoStateSource flows. At construction, two background collectors
 * keep scheduleApi and scheduleAuth current through ApiUrlUpdater and AuthUpdater. Every request
 * goes through onApiReady, which hands ensureApi to executeApiCall so the two lateinit fields can
 * be filled from the first flow values if the collectors have not set them yet. Each call then
 * adds a correlation id, the source's title as the vin, the CAR target type and header fields from
 * the current auth.
 */
package com.prireto.feature.peltevo.schedule.api

import common.CorrelationIdProvider
import common.SchedulerProvider
import common.executeApiCall
import app.alarm2.PelteVoApiAuth
import app.alarm2.PelteVoStateSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import guardian.schedule.repository.deleteSchedule
import guardian.schedule.repository.RemoteCommandApi
import guardian.schedule.repository.ScheduleApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import schedule2.ScheduleListResponse
import schedule2.ScheduleRequest
import schedule2.ScheduleResponse
import com.prireto.feature.peltevo.schedule.models.TargetType

class ScheduleService(
    internal val apiProvider: PelteVoStateSource,
    internal val correlationIdProvider: CorrelationIdProvider,
    dispatchers: SchedulerProvider
) : RemoteCommandApi {


    /**
     * Rebuilt on every status-flow emission; reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scheduleApi: ScheduleApi
    /**
     * Replaced on every config emission; requests read userId, deviceId, firebaseToken and the
     * authorization header from whichever value is current.
     */
    lateinit var scheduleAuth: PelteVoApiAuth

    init {
        // SupervisorJob keeps a failure in one collector from cancelling the other.
        val scope = CoroutineScope(dispatchers.getIoScheduler() + SupervisorJob())

        // Keeps collecting, so later URL changes rebuild the API without recreating the service.
        scope.launch {
            apiProvider.getStatusFlow().collect(ApiUrlUpdater(this@ScheduleService))
        }

        scope.launch {
            apiProvider.getConfig().collect(AuthUpdater(this@ScheduleService))
        }

    }


    override suspend fun fetchDetails(id: String): Response<ScheduleResponse> {
        return onApiReady {
            // correlationIdProvider.get() is called on each request rather than cached.
            scheduleApi.getSchedule(
                id = id,
                correlationId = correlationIdProvider.get(),
                vin = apiProvider.getTitle(),
                targetType = TargetType.CAR.type,
                auth = scheduleAuth.authorizationHeader(),
                userId = scheduleAuth.userId,
                deviceId = scheduleAuth.deviceId,
                firebaseToken = scheduleAuth.firebaseToken
            )
        }
    }

    override suspend fun fetchAll(): Response<ScheduleListResponse> {
        return onApiReady {
            scheduleApi.getSchedules(
                type = TypeFilter.GUARDIAN_MODE.type,
                correlationId = correlationIdProvider.get(),
                vin = apiProvider.getTitle(),
                targetType = TargetType.CAR.type,
                auth = scheduleAuth.authorizationHeader(),
                userId = scheduleAuth.userId,
                deviceId = scheduleAuth.deviceId,
                firebaseToken = scheduleAuth.firebaseToken
            )
        }
    }

    override suspend fun submit(id: String): Response<ScheduleResponse> {
        // Unlike the other calls, this passes only the id to the imported deleteSchedule helper,
        // with no auth or correlation values supplied here.
        return onApiReady { deleteSchedule(id) }
    }

    override suspend fun fetchByRequest(request: ScheduleRequest): Response<ScheduleResponse> {
        return onApiReady {
            scheduleApi.createSchedule(
                correlationId = correlationIdProvider.get(),
                vin = apiProvider.getTitle(),
                targetType = TargetType.CAR.type,
                auth = scheduleAuth.authorizationHeader(),
                userId = scheduleAuth.userId,
                deviceId = scheduleAuth.deviceId,
                firebaseToken = scheduleAuth.firebaseToken,
                schedule = request
            )
        }
    }

    override suspend fun fetchForVehicle(
        id: String,
        request: ScheduleRequest
    ): Response<ScheduleResponse> {
        return onApiReady {
            scheduleApi.updateSchedule(
                id = id,
                correlationId = correlationIdProvider.get(),
                vin = apiProvider.getTitle(),
                targetType = TargetType.CAR.type,
                auth = scheduleAuth.authorizationHeader(),
                userId = scheduleAuth.userId,
                deviceId = scheduleAuth.deviceId,
                firebaseToken = scheduleAuth.firebaseToken,
                schedule = request
            )
        }
    }

    private suspend fun <T> onApiReady(block: suspend () -> Response<T>): Response<T> {
        // Routing every request through here gives executeApiCall the ensureApi step, so requests
        // made before the collectors' first emissions can still get a built API and auth.
        return executeApiCall({ ensureApi() }, block)
    }

    // Builds the API and loads the auth data if the flow collectors have not delivered them yet.
    private suspend fun ensureApi() {
        if (!::scheduleApi.isInitialized) {
            // The first status value is cast to String as the base URL; a value of another type
            // fails with ClassCastException.
            scheduleApi = buildScheduleApi(apiProvider.getStatusFlow().first() as String)
        }
        if (!::scheduleAuth.isInitialized) {
            // Same rule for the config flow: its first value must be a PelteVoApiAuth.
            scheduleAuth = apiProvider.getConfig().first() as PelteVoApiAuth
        }
    }

    internal fun buildScheduleApi(apiUrl: String): ScheduleApi {
        return Retrofit.Builder().run {
            client(apiProvider.getRepository())
            // Retrofit rejects a base URL whose path does not end in a slash, throwing
            // IllegalArgumentException.
            baseUrl(apiUrl)
            addConverterFactory(el.a_2.c())
            build()
        }.create(ScheduleApi::class.java)
    }


    /**
     * The type string is sent as the filter by fetchAll, which uses GUARDIAN_MODE.
     */
    enum class TypeFilter(val type: String) {
        GUARDIAN_MODE("GUARDIAN_MODE"),

        STUB("STUB")
    }

}
