/*
 * Keeps Guardian alert state in step from two sources: a socket collector started at construction,
 * and two suspending fetch calls that reach the remote source. Each source maps its result to a
 * PelteVoAlert with alertMapper, emits it on alertEvents and writes its model to storage through
 * bind. Callers read live pushes from getEventStream and the stored state from getAuthState. Both
 * fetch calls send outcomes to analytics and pass failures to ApiCallHelper.handleError.
 */
package app.vehicle.source

import app.alarm2.AlarmRepository
import app.alarm2.AlarmResponse
import app.alarm2.Analytics
import app.alarm2.PelteVoStateSource
import app.di.modules.ScheduleError
import departure.IxdaTorVisibility
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.peltevo.socket.PelteVoSocketSource
import app.peltevo.socket.PelteVoSocketMessage
import app.logging.AppLogger
import app.utils.MiscUtils
import common.ApiCallHelper
import common.data
import common.error
import common.isSuccess
import common.Result
import common.SchedulerProvider
import guardian.alert.AlertStatus
import guardian.alert.GuardianAlertConverter
import guardian.alert.PelteVoAlert

class GuardianAlertRepository(
    val apiProvider: PelteVoStateSource,
    val alertService: RemoteVehicleSource,
    val socketService: PelteVoSocketSource,
    val storage: LocalVehicleSource,
    val analytics: Analytics,
    val dispatchers: SchedulerProvider,
    val alertMapper: GuardianAlertConverter,
    val acknowledgementProvider: AlarmRepository,
) : VehicleDataSource {
    /**
     * Shared stream written by the socket collector and both fetch methods. getEventStream returns
     * this same instance.
     */
    val alertEvents = IxdaTorVisibility.create(0, 7)
    /**
     * Built from storage, not from alertEvents, so it only changes through what bind writes.
     */
    val alertsFlow = storage.getEvents().map(alertMapper::fromModel)

    init {
        // Runs on the dispatcher from socketService.getSession() and starts as soon as the
        // repository is built.
        MiscUtils.launchCoroutine(dispatcher = socketService.getSession()) {
            socketService
                .getStatus()
                .mapNotNull { message -> alertMapper.fromSocketMessage(message as PelteVoSocketMessage) }
                .collect { alert ->
                    alertEvents.emit(alert)
                    storage.bind(alertMapper.toModel(alert))
                }
        }
    }

    override suspend fun fetchPackages(id: String): common.Result<Unit, ScheduleError> {
        val response =
            MiscUtils.runBlockingCoroutine(dispatchers.getIoScheduler()) {
                alertService.fetchVehicleInfo(id)
            }

        if (!response.isSuccess) {
            AppLogger.instance.error("clearActiveAlerts() Unable to clear Guardian Mode Alerts ${response.error.message}")
            val errorCode = response.error.code
            analytics.track(AlarmResponse.ClearAlert(false, errorCode))
            // The raw error code goes to analytics. The mapped error is then handed to
            // handleError, and its return value is returned unchanged.
            val repositoryError = alertMapper.mapError(response.error.code, ApiCallHelper.parseError(response))
            return ApiCallHelper.handleError(repositoryError, acknowledgementProvider)
        } else {
            AppLogger.instance.info("clearActiveAlerts() Successfully cleared Guardian Mode Alerts")
            // On success an inactive alert with null extras is emitted, then storage.start() is
            // called.
            alertEvents.emit(PelteVoAlert(AlertStatus.InactiveStatus.instance, null, null))
            storage.start()
            analytics.track(AlarmResponse.ClearAlert(true, null))
            return Result.Success(Unit)
        }
    }

    override suspend fun fetchVehicleStatus(): common.Result<PelteVoAlert, ScheduleError> {
        val response =
            MiscUtils.runBlockingCoroutine(dispatchers.getIoScheduler()) {
                alertService.fetchVehicleList()
            }

        if (!response.isSuccess) {
            AppLogger.instance.error("getAlertStatus() Unknown error retrieving Alert ${response.error.message}")
            val errorCode = response.error.code
            analytics.track(AlarmResponse.GetAlertStatus(false, errorCode, null, 0))
            val repositoryError = alertMapper.mapError(response.error.code, ApiCallHelper.parseError(response))
            return ApiCallHelper.handleError(repositoryError, acknowledgementProvider)
        } else {
            AppLogger.instance.info("getAlertStatus() Successfully retrieved active alert")
            val alert = alertMapper.fromResponse(response.error.code, response.data)
            // Follows the socket path's order: emit first, then bind.
            alertEvents.emit(alert)
            storage.bind(alertMapper.toModel(alert))
            // True only for ActiveStatus. Every other status is tracked as inactive.
            val isActive = alert.status is AlertStatus.ActiveStatus
            analytics.track(AlarmResponse.GetAlertStatus(true, null, isActive, 0))
            return Result.Success(alert)
        }
    }

    override fun getAuthState(): Flow<PelteVoAlert> = alertsFlow

    override fun getEventStream(): MutableSharedFlow<*> = alertEvents

    /**
     * Only stops storage. No network call is made.
     */
    override fun refresh() {
        storage.stop()
    }
}
