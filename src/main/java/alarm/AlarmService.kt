/*
 * Provides alarm list, status, create, update and delete calls by delegating to a GuardianAlarmApi
 * built for the current base URL. At construction it starts two coroutines on the IO scheduler.
 * These keep the API instance and the auth config updated as apiProvider's flows emit. Every
 * public call goes through runWhenApiReady, which fills either field from its flow's first value
 * if no collector has set it yet, then hands the call to executeApiCall. Each request carries the
 * auth header, device id and program type from the latest config.
 */
package alarm

import alarm2.AlarmRequest
import alarm2.AlarmResponse
import alarm2.AlarmStatusResponse
import app.alarm2.PelteVoApiAuth
import app.alarm2.PelteVoStateSource
import retrofit2.Response as c0_2
import cl.d0_2
import common.executeApiCall
import common.SchedulerProvider
import el.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AlarmService(
    private val apiProvider: PelteVoStateSource,
    dispatchers: SchedulerProvider,
) : AlarmApi {

    /**
     * Lateinit and reassigned by the collectors, so reading before the first emission would throw;
     * runWhenApiReady checks isInitialized before any call reads it.
     */
    private lateinit var alarmApi: GuardianAlarmApi
    private lateinit var alarmAuth: PelteVoApiAuth

    init {
        // SupervisorJob keeps a failure in one collector from cancelling the other.
        val scope = CoroutineScope(dispatchers.ioScheduler + SupervisorJob())
        scope.launch {
            // Every new base URL rebuilds the API, so later calls go to the new domain.
            apiProvider.baseUrlFlow.collect { domain ->
                alarmApi = buildAlarmApi(domain)
            }
        }
        // Each emitted config replaces the previous one, so later requests use the newest header,
        // device id and program type.
        scope.launch {
            apiProvider.config.collect { auth ->
                alarmAuth = auth
            }
        }
    }

    override suspend fun fetchAlarms(): c0_2<List<AlarmResponse>> {
        return runWhenApiReady {
            alarmApi.fetchAlarms(
                auth = alarmAuth.authorizationHeader(),
                deviceId = alarmAuth.deviceId,
                programType = alarmAuth.programType,
                vin = apiProvider.title
            )
        }
    }

    override suspend fun fetchSettings(): c0_2<AlarmStatusResponse> {
        return runWhenApiReady {
            alarmApi.fetchStatus(
                auth = alarmAuth.authorizationHeader(),
                deviceId = alarmAuth.deviceId,
                programType = alarmAuth.programType,
                vin = apiProvider.title
            )
        }
    }

    override suspend fun createAlarm(
        alarm: AlarmRequest,
        vin: String?
    ): c0_2<Unit> {
        // A null vin falls back to apiProvider.title, so createAlarm(alarm, null) posts under the
        // same vin the fetch calls use.
        return runWhenApiReady {
            alarmApi.postAlarm(
                auth = alarmAuth.authorizationHeader(),
                deviceId = alarmAuth.deviceId,
                programType = alarmAuth.programType,
                vin = vin ?: apiProvider.title,
                alarm = alarm
            )
        }
    }

    override suspend fun updateAlarm(alarmId: String, vin: String, alarm: AlarmRequest): c0_2<Unit> {
        return runWhenApiReady {
            // The second argument is the PIN token; the vin path segment is always
            // apiProvider.title.
            alarmApi.updateAlarm(
                auth = alarmAuth.authorizationHeader(),
                deviceId = alarmAuth.deviceId,
                alarmId = alarmId,
                programType = alarmAuth.programType,
                vin = apiProvider.title,
                pinToken = vin,
                alarm = alarm
            )
        }
    }

    override suspend fun deleteAlarm(alarmId: String, vin: String): c0_2<Unit> {
        return runWhenApiReady {
            // As in updateAlarm, the second argument goes out as the PIN token.
            alarmApi.deleteAlarm(
                auth = alarmAuth.authorizationHeader(),
                deviceId = alarmAuth.deviceId,
                alarmId = alarmId,
                programType = alarmAuth.programType,
                vin = apiProvider.title,
                pinToken = vin
            )
        }
    }

    /**
     * Both checks run before every call but only do work until each field has been set once, by a
     * collector or here.
     */
    private suspend fun <T> runWhenApiReady(block: suspend () -> c0_2<T>): c0_2<T> {
        return executeApiCall(
            // The collectors may not have delivered yet, so wait for the first values here
            prepare = {
                if (!::alarmApi.isInitialized) {
                    alarmApi = buildAlarmApi(apiProvider.baseUrlFlow.first())
                }
                if (!::alarmAuth.isInitialized) {
                    alarmAuth = apiProvider.config.first()
                }
            },
            call = block
        )
    }

    /**
     * Builds the API for one domain from a builder given apiProvider.repository; called for each
     * base URL emission and lazily from runWhenApiReady.
     */
    private fun buildAlarmApi(domain: String): GuardianAlarmApi {
        return d0_2.b_2().run {
            d(apiProvider.repository)
            b(domain)
            d.add(a_2.c())
            c()
        }.b(GuardianAlarmApi::class.java)
    }
}
