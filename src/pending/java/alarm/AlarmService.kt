package alarm

import alarm2.AlarmRequest
import alarm2.AlarmResponse
import alarm2.AlarmStatusResponse
import app.alarm2.PelteVoApiAuth
import app.alarm2.PelteVoStateSource
import retrofit2.Response as c0_2
import cl.d0_2
import common.ApiCallHelper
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

    private lateinit var alarmApi: GuardianAlarmApi
    private lateinit var alarmAuth: PelteVoApiAuth

    init {
        // SupervisorJob keeps a failure in one collector from cancelling the other.
        val scope = CoroutineScope(dispatchers.ioScheduler + SupervisorJob())
        scope.launch {
            // Each emitted domain rebuilds the client, so later calls go to the newest base URL.
            apiProvider.baseUrlFlow.collect { domain ->
                alarmApi = buildAlarmApi(domain)
            }
        }
        scope.launch {
            apiProvider.config.collect { auth ->
                alarmAuth = auth
            }
        }
    }

    override suspend fun fetchAlarms(): c0_2<List<AlarmResponse>> {
        return runWhenApiReady {
            alarmApi.fetchAlarms(
                authToken = alarmAuth.authorizationHeader(),
                programId = alarmAuth.deviceId,
                appId = alarmAuth.programType,
                vin = apiProvider.title
            )
        }
    }

    override suspend fun fetchSettings(): c0_2<AlarmStatusResponse> {
        return runWhenApiReady {
            alarmApi.fetchStatus(
                authToken = alarmAuth.authorizationHeader(),
                programId = alarmAuth.deviceId,
                appId = alarmAuth.programType,
                vin = apiProvider.title
            )
        }
    }

    override suspend fun createAlarm(
        alarm: AlarmRequest,
        vin: String?
    ): c0_2<Unit> {
        return runWhenApiReady {
            // A null vin falls back to apiProvider.title.
            alarmApi.postAlarm(
                authToken = alarmAuth.authorizationHeader(),
                programId = alarmAuth.deviceId,
                appId = alarmAuth.programType,
                vin = vin ?: apiProvider.title,
                alarm = alarm
            )
        }
    }

    override suspend fun updateAlarm(alarmId: String, vin: String, alarm: AlarmRequest): c0_2<Unit> {
        return runWhenApiReady {
            // The caller's vin is sent as reportedVin, while the vin field is always
            // apiProvider.title.
            alarmApi.updateAlarm(
                authToken = alarmAuth.authorizationHeader(),
                programId = alarmAuth.deviceId,
                alarmUid = alarmId,
                program = alarmAuth.programType,
                vin = apiProvider.title,
                reportedVin = vin,
                alarm = alarm
            )
        }
    }

    override suspend fun deleteAlarm(alarmId: String, vin: String): c0_2<Unit> {
        return runWhenApiReady {
            // As in updateAlarm, the caller's vin goes out as reportedVin.
            alarmApi.deleteAlarm(
                authToken = alarmAuth.authorizationHeader(),
                programId = alarmAuth.deviceId,
                alarmUuid = alarmId,
                program = alarmAuth.programType,
                vin = apiProvider.title,
                reportedVin = vin
            )
        }
    }

    private suspend fun <T> runWhenApiReady(block: suspend () -> c0_2<T>): c0_2<T> {
        return ApiCallHelper.call(
            // The collectors may not have delivered yet, so wait for the first values here
            beforeCall = {
                if (!::alarmApi.isInitialized) {
                    // The collector may not have assigned alarmApi yet, so this builds it from the
                    // current base URL; first() suspends until the flow emits.
                    alarmApi = buildAlarmApi(apiProvider.baseUrlFlow.first())
                }
                if (!::alarmAuth.isInitialized) {
                    // The same applies to auth. A later config emission from the collector
                    // replaces this value.
                    alarmAuth = apiProvider.config.first()
                }
            },
            onSuccess = block
        )
    }

    private fun buildAlarmApi(domain: String): GuardianAlarmApi {
        return d0_2.b_2().run {
            d(apiProvider.httpClient)
            b(domain)
            d.add(a_2.c())
            c()
        }.b(GuardianAlarmApi::class.java)
    }
}
