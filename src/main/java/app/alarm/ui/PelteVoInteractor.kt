/*
 * Serves the alert screens by passing repository streams through and wrapping writes in flows.
 * Guardian state comes from the injected TimeFormatterSource and is mapped through
 * GuardianStatusResolver. Alarm, auth, event and settings streams are returned as they are, cast
 * to the interface types. Saving notification settings and clearing an alert run only when the
 * returned flow is collected. The clear method resets every injected store.
 */
package app.alarm.ui

import alarm.AlarmDataSource
import app.alarm.AlarmStatus
import guardian.alert.PelteVoAlert
import com.prireto.feature.peltevo.settings.models.NotificationType
import common.Result
import app.guardian.PelteVoRequester
import app.peltevo.settings.PelteVoSettings
import app.peltevo.settings.UserSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import guardian.schedule.repository.ScheduleRepository
import app.guardian.settings.GuardianSettingsRepository
import app.peltevo.storage.CacheStore
import app.vehicle.source.VehicleDataSource

internal class PelteVoInteractor(
    private val alarmRepository: AlarmDataSource,
    private val alertRepository: VehicleDataSource,
    private val settingsRepository: GuardianSettingsRepository,
    private val scheduleRepository: ScheduleRepository,
    private val alertUseCase: PelteVoRequester,
    alarmStateUseCase: TimeFormatterSource,
    private val minDataUseCase: StatusObservable,
    private val stateMapper: GuardianStatusResolver,
    private val storageProvider: CacheStore,
) : AlertStateSource {

    private val alarmState = alarmRepository.localStore

    private val alertFlow = alertRepository.authState

    private val alertUpdates = alertRepository.eventStream

    private val settingsFlow = settingsRepository.settingsFlow

    /**
     * stateMapper.resolve converts each emitted GuardianState before it reaches getState
     * collectors.
     */
    private val stateFlow = alarmStateUseCase.formatter.map { stateMapper.resolve(it) }

    override fun getState() = stateFlow

    override fun setGuardianUserSettings(
        notificationSettingId: Int,
        enablePush: Boolean,
        enableSms: Boolean
    ): Flow<Unit> {
        // Both flags give PushAndSms and a single flag gives its own channel. Neither flag gives
        // Invalid, which is still saved.
        val notificationType = when {
            enablePush && enableSms -> NotificationType.PushAndSms
            enableSms -> NotificationType.SmsOnly
            enablePush -> NotificationType.PushOnly
            else -> NotificationType.Invalid
        }
        val settings = UserSettings(notificationType, notificationSettingId)
        // The save runs on each collection of the returned flow, not when this method is called.
        // Unit is emitted only after saveSettings returns.
        return flow {
            settingsRepository.saveSettings(settings); emit(Unit)
        }
    }

    override fun observeAlerts(): Flow<PelteVoSettings?> =
        settingsFlow as Flow<PelteVoSettings?>

    override fun clearGuardianAlert(
        packageName: String
    ): Flow<Result<*, *>> {
        return flow {
            val result = alertRepository.fetchPackages(packageName)
            // Success refreshes the acknowledgement provider and Error resets it. Any other result
            // changes nothing, and the result is emitted in every case.
            when (result) {
                is Result.Success -> alertUseCase.acknowledgementProvider.refresh()
                is Result.Error -> alertUseCase.acknowledgementProvider.reset()
                else -> Unit
            }
            emit(result)
        }
    }

    override fun observeSchedules(): Flow<AlarmStatus> =
        alarmState

    override fun observeAlarmStates(): Flow<PelteVoAlert> =
        alertFlow

    override fun observeScreen(screen: TriggerType): Flow<Unit> =
        minDataUseCase.observeStatus(screen) as Flow<Unit>

    override fun observeLatest(): Flow<PelteVoAlert> =
        alertUpdates as Flow<PelteVoAlert>

    /**
     * Clears the alarm, vehicle, settings, schedule and storage sources in turn.
     */
    override fun clear() {
        alarmRepository.reset()
        alertRepository.refresh()
        settingsRepository.clearCache()
        scheduleRepository.clearSchedules()
        storageProvider.clear()
    }
}
