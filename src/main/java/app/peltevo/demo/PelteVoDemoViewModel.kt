/*
 * Demo view model that exposes guardian-mode state as StateFlows. The state covers the pin flag,
 * the active alarm, the alarm list, vehicle status, settings and schedules, and each flow starts
 * eagerly in viewModelScope with an initial value. One-shot schedule and alarm actions post their
 * outcome to LiveData. On init it loads local settings and then remote settings, and it watches
 * the schedules flow, copying successful data into an internal status flow or posting an error
 * message. deleteActiveAlarm keeps its coroutine in job, and onCleared cancels that job.
 */
package app.peltevo.demo

import alarm.AlarmDataSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.AlarmStatus
import app.alarm.ui.GuardianController
import app.guardian.PelteVoRequester
import app.guardian.settings.GuardianSettingsRepository
import app.peltevo.settings.PelteVoSettings
import app.peltevo.settings.SystemSettings
import app.peltevo.settings.UserSettings
import app.peltevo.storage.CacheStore
import app.di.modules.ScheduleError
import app.vehicle.source.VehicleDataSource
import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import com.prireto.feature.peltevo.schedule.models.ScheduleTiming
import common.Result
import guardian.schedule.repository.ScheduleRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class PelteVoDemoViewModel(
    internal val pinUseCase: GuardianController,
    internal val alarmRepository: AlarmDataSource,
    alertRepository: VehicleDataSource,
    private val settingsRepository: GuardianSettingsRepository,
    internal val scheduleRepository: ScheduleRepository,
    internal val alertUseCase: PelteVoRequester,
    @JvmField internal val storageProvider: CacheStore,
) : ViewModel() {

    /**
     * Seeded with isEnabled(), so the flow already holds the current value before observeEnabled
     * emits.
     */
    private val pinFlow = pinUseCase.observeEnabled()
        .stateIn(viewModelScope, SharingStarted.Eagerly, pinUseCase.isEnabled())

    /**
     * Each localStore value is wrapped as a Success; the flow stays Idle until the store first
     * emits.
     */
    private val activeAlarm = alarmRepository.localStore
        .map { Result.Success<AlarmStatus, ScheduleError>(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Result.Idle.of())

    /**
     * The builder emits once, and Eagerly starts it when the view model is created, so getAlarms
     * runs a single time and the value never refreshes afterwards.
     */
    internal val alarmList = flow { emit(alarmRepository.getAlarms()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Result.Idle.of())

    internal val alertFlow = flow { emit(alertRepository.fetchVehicleStatus()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Result.Idle.of())

    /**
     * Until the repository emits, the settings hold a default with zero user and system values.
     */
    val settingsFlow = (settingsRepository.getSettingsFlow() as Flow<PelteVoSettings>).stateIn(viewModelScope, SharingStarted.Eagerly, PelteVoSettings(UserSettings(0), SystemSettings(0)))

    /**
     * As with alarmList, getSchedules2 is fetched only once, at creation.
     */
    @JvmField internal val schedulesFlow = flow { emit(scheduleRepository.getSchedules2()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Result.Idle.of())

    internal val mutablePinEnabled = MutableLiveData<Boolean>()
    val pinEnabled: LiveData<Boolean> = mutablePinEnabled

    private val mutableAlertEnabled = MutableLiveData<Boolean>()
    val alertEnabled: LiveData<Boolean> = mutableAlertEnabled

    private val mutableCreatedSchedule = MutableLiveData<ScheduleError?>()
    val createdSchedule: LiveData<ScheduleError?> = mutableCreatedSchedule

    @JvmField internal val mutableScheduleDetail = MutableLiveData<ScheduleError?>()
    val scheduleDetail: LiveData<ScheduleError?> = mutableScheduleDetail

    @JvmField internal val mutableDeletedSchedule = MutableLiveData<ScheduleError?>()
    val deletedSchedule: LiveData<ScheduleError?> = mutableDeletedSchedule

    internal val mutableSchedulesResult = MutableLiveData<Pair<PelteVoSchedule?, ScheduleError?>>()
    val schedulesResult: LiveData<Pair<PelteVoSchedule?, ScheduleError?>> = mutableSchedulesResult

    private val mutablePinStatus = MutableStateFlow<Any?>(null)
    private val pinStatus = mutablePinStatus.asStateFlow()

    private val alertStatus = MutableStateFlow<Boolean?>(null).asStateFlow()

    private val mutableMessage = MutableLiveData<Pair<String, String>>()
    val message: LiveData<Pair<String, String>> = mutableMessage

    /**
     * Holds the collector started by deleteActiveAlarm, so a later call or onCleared can cancel
     * it.
     */
    @JvmField internal var job: Job? = null

    init {
        viewModelScope.launch {
            settingsRepository.loadSettings()
            settingsRepository.loadRemoteSettings()
        }

        viewModelScope.launch {
            // The first value seen is Idle. It is not a Success, and the as? cast to Error gives
            // null, so no message is posted for it.
            schedulesFlow.collect { result ->
                if (result is Result.Success) {
                    mutablePinStatus.value = result.data
                } else {
                    val error = (result as? Result.Error)?.error as ScheduleError?
                    if (error != null) {
                        // The pair is a fixed title plus the simple class name of the error.
                        mutableMessage.value = Pair("Get Guardian Mode Schedules", error.javaClass.simpleName)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        job?.cancel()
        job = null
    }

    fun createPelteVoSchedule() {
        viewModelScope.launch {
            // A Success posts null to createdSchedule, and an Error posts its error object.
            val result = scheduleRepository.createSchedule2(600, null, ScheduleTiming.OneOff(DateTime.now()))
            mutableCreatedSchedule.value = (result as? Result.Error)?.error
        }
    }

    fun deleteActiveAlarm() {
        job?.cancel()
        // The previous collector is cancelled first, so at most one delete flow is running at a
        // time.
        job = viewModelScope.launch {
            // Only the first emission of the state source runs deleteAll and applies the provider
            // change.
            pinUseCase.getStateSource().collect {
                val deleteResult = alarmRepository.deleteAll()

                if (deleteResult is Result.Success) {
                    // Any result that is neither Success nor Error leaves the provider untouched.
                    alertUseCase.acknowledgementProvider.refresh()
                } else if (deleteResult is Result.Error) {
                    alertUseCase.acknowledgementProvider.reset()
                }

                // A Success posts true; any other result posts false.
                mutableAlertEnabled.value = deleteResult is Result.Success
                // Cancels the scope of this launched coroutine, which ends collect. The job field
                // keeps pointing at the finished job until the next call or onCleared.
                cancel()
            }
        }
    }

    fun deletePelteVoSchedule() {
        viewModelScope.launch {
            // As with creation, null is posted unless the result is an Error.
            val result = scheduleRepository.fetchVehicle("TestScheduleID")
            mutableDeletedSchedule.value = (result as? Result.Error)?.error
        }
    }
}
