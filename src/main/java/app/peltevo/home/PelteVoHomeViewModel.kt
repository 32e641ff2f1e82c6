/*
 * Holds the home screen's state as flows and runs its alarm requests. Schedules from the
 * repository are sorted and shared eagerly, then combined with uiState and selectedAlarm to give
 * the header action text and the list items. One-off results go out on shared flows that keep no
 * replay. updateAlarm schedules an alarm and publishes a pending result, then the final one.
 * updatePelteVo finds the active alarm, sets the pin mode and starts an UpdatePelteVoJob in
 * alarmJob, which snoozes that alarm on the pin controller's next signal, while emitResult turns
 * each outcome into a success or failure request.
 */
package app.peltevo.home

import app.alarm.AlarmStatus
import alarm.AlarmDataSource
import app.alarm.ui.GuardianStatus
import app.alarm.ui.TimeFormatterSource
import app.alarm.ui.GuardianController
import app.alarm.ui.GuardianStatusResolver
import app.alarm.ui.StatusObservable
import app.alarm2.Analytics
import app.alarm2.AnalyticsEvent
import app.alarm2.PelteVoDestination
import app.alarm2.PelteVoMessageFormatter
import app.di.modules.ScheduleError
import app.guardian.PelteVoRequester
import app.guardian.RequestType
import guardian.schedule.repository.ScheduleRepository
import app.guardian.settings.GuardianSettingsRepository
import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import common.Result
import zenvovio.ui.ScheduleItemFactory
import org.joda.time.DateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class PelteVoHomeViewModel(
    val pinUseCase: GuardianController,
    val alarmRepository: AlarmDataSource,
    val settingsRepository: GuardianSettingsRepository,
    internal val scheduleRepository: ScheduleRepository,
    internal val alertUseCase: PelteVoRequester,
    alarmStateUseCase: TimeFormatterSource,
    internal val minDataUseCase: StatusObservable,
    val stateMapper: GuardianStatusResolver,
    val scheduleDataItemMapper: ScheduleItemFactory,
    internal val resourceProvider: PelteVoMessageFormatter,
    internal val analytics: Analytics
) : ViewModel() {

    @JvmField
    val stateLock = com.google.gson.internal.c_2()

    /**
     * Holds the coroutine launched by updatePelteVo, which cancels the previous one before
     * replacing it.
     */
    var alarmJob: Job? = null
    @JvmField
    internal var guardianJob: Job? = null

    val infoState = MutableStateFlow(ScheduleHomeLabelState(resourceProvider))

    internal val pinChannel = MutableSharedFlow<DialogState>()
    /**
     * With replay 0 and no buffer, an emit made while nothing is subscribed is dropped, and with
     * subscribers it suspends until each of them has taken the value.
     */
    internal val alarmEventChannel = MutableSharedFlow<Result<Unit, out ScheduleError>>(0)
    internal val alertEventChannel = MutableSharedFlow<Result<Unit, out ScheduleError>>(0)

    val pinEvents: SharedFlow<DialogState> = pinChannel
    val alarmEvents: SharedFlow<Result<Unit, out ScheduleError>> = alarmEventChannel
    val alertEvents: SharedFlow<Result<Unit, out ScheduleError>> = alertEventChannel

    val selectedAlarm = MutableStateFlow<ScheduleResourceInformation?>(null)

    /**
     * Eager sharing starts collecting at construction, so readers see GuardianStatus.Unknown until
     * the first real value arrives.
     */
    val alarmState = StateFlowMapper(alarmStateUseCase.formatter, this)
        .stateIn(viewModelScope, SharingStarted.Eagerly, GuardianStatus.Unknown.INSTANCE as GuardianStatus)

    /**
     * If the repository flow throws, uiState is reset to Idle and the list keeps its last value,
     * because stateIn holds whatever was emitted last.
     */
    val schedules = ScheduleSortFlow(ScheduleListFlow(scheduleRepository.getState()))
        .catch { uiState.value = HomeState.Idle.INSTANCE }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val uiState = MutableStateFlow<HomeState>(HomeState.Idle.INSTANCE)
    val uiStateFlow: StateFlow<HomeState> = uiState

    /**
     * combine emits only once both inputs have a value; both are StateFlows, so that happens at
     * once, and any later change to either one emits a new pair.
     */
    val actionText = StatusTextFlow(
        combine(schedules, uiStateFlow) { items, state -> items to state },
        this,
    )

    /**
     * Re-emits when schedules, selectedAlarm or uiState changes; selectedAlarm starts null, so the
     * first items are built without a schedule in progress.
     */
    val scheduleState = ScheduleTimingFlow(
        combine(schedules, selectedAlarm, uiStateFlow) { items, selected, state -> Triple(items, selected, state) },
        this,
    )

    /**
     * Starts from the defaults of an empty HomeStatusUiState.Builder.
     */
    val modeState = MutableStateFlow(buildState { })
    val modeFlow: StateFlow<HomeStatusUiState> = modeState.asStateFlow()

    internal val navigationChannel = MutableSharedFlow<PelteVoSchedule?>(0)
    val navigationEvents: SharedFlow<PelteVoSchedule?> = navigationChannel
    val toastEvents = MutableSharedFlow<String>(0)

    init {
        viewModelScope.launch {
            // collect() with no action keeps the status flow running only for its side effects,
            // for as long as viewModelScope lives.
            minDataUseCase.observeStatus(app.alarm.ui.TriggerType.Alarm.INSTANCE).collect()
        }
        viewModelScope.launch { alarmStateObserverContinuation() }
    }

    /** The mode state for a guardian status: the countdown timer replaces the toggle and turn-on button. */
    fun alarmState(block: HomeStatusUiState.AlarmState.() -> Unit): HomeStatusUiState {
        val state = HomeStatusUiState.AlarmState().apply(block)
        // Starts from the empty-builder state and overrides only the toggle, subtitle, button and
        // timer fields, so loading, error and navigation keep their defaults. For example,
        // showTimer true hides the turn-on button and shows keepUntilDetails.
        return buildState { }.copy(
            toggleVisible = state.showToggle,
            toggleText = state.title,
            subtitleVisible = state.subtitle != null,
            subtitleText = state.subtitle,
            turnOnButtonVisible = !state.showTimer,
            keepUntilVisible = state.showTimer,
            keepUntilDetails = state.timerStatus,
        )
    }

    fun buildState(
        block: HomeStatusUiState.Builder.() -> Unit
    ): HomeStatusUiState {
        val builder = HomeStatusUiState.Builder()
        builder.block()
        // The loading and error flags follow their messages: a null or empty loadingMessage gives
        // isLoading false, while any non-empty text gives true, and the same holds for
        // errorMessage.
        return HomeStatusUiState(
            isLoading = builder.loadingMessage.isNullOrEmpty().not(),
            loadingMessage = builder.loadingMessage,
            isError = builder.errorMessage.isNullOrEmpty().not(),
            errorMessage = builder.errorMessage,
            isIdle = builder.isIdle,
            pelteVo = builder.pelteVo,
            navigationEvent = builder.navigationEvent,
        )
    }

    override fun onCleared() {
        // viewModelScope is cancelled on clear as well; setting the fields to null leaves no
        // reference to the finished jobs.
        alarmJob?.cancel()
        alarmJob = null

        guardianJob?.cancel()
        guardianJob = null

    }

    // Publishes the pending state, then the outcome of the request.
    suspend fun updateAlarm(
        time: DateTime,
    ) {
        // The Idle result lets current subscribers show a pending state before the repository is
        // called.
        alarmEventChannel.emit(Result.Idle.of())

        val result = alarmRepository.scheduleAlarm(time, null)
        // The outcome is reported as an onboarding request, and the analytics event below is
        // tracked whatever the outcome.
        emitResult(result, RequestType.OnboardRequest.INSTANCE)
        analytics.track(AnalyticsEvent.AlarmScheduled)

        // The final result goes out on the same flow, after the request and analytics calls.
        alarmEventChannel.emit(result)
    }

    // Does nothing unless one of the alarms is active.
    suspend fun updatePelteVo(
        mode: PelteVoDestination.PinScreen,
        time: DateTime,
    ) {
        // Only the first list from remoteStore is checked; a null list also returns before the mode
        // changes.
        val alarm = alarmRepository.remoteStore.first()?.find {
            it.status is AlarmStatus.Active
        } ?: return

        pinUseCase.setMode(mode)

        // Cancelling first stops the collector from an earlier call, so a new mode and time
        // replace it instead of running next to it.
        alarmJob?.cancel()
        alarmJob = viewModelScope.launch {
            UpdatePelteVoJob(
                viewModel = this@PelteVoHomeViewModel,
                alarm = alarm,
                time = time,
            ).invoke()
        }
    }

    /**
     * Success sends true and Error sends false, each with the given type; Idle sends nothing, so a
     * pending result never reaches alertUseCase.
     */
    fun emitResult(result: Result<Unit, out ScheduleError>, requestType: RequestType) {
        when(result) {
            is Result.Success -> alertUseCase.sendRequest(true, requestType)
            is Result.Error -> alertUseCase.sendRequest(false, requestType)
            is Result.Idle -> {}
        }
    }

    companion object {
        /** Static forms for the continuation classes; a resumption passes null and is done. */
        @JvmStatic
        suspend fun enablePelteVo(viewModel: PelteVoHomeViewModel, time: DateTime?) {
            if (time != null) viewModel.updateAlarm(time)
        }

        @JvmStatic
        suspend fun updatePelteVo(viewModel: PelteVoHomeViewModel, mode: PelteVoDestination.PinScreen?, time: DateTime?) {
            // Both arguments must be non-null; otherwise the call is skipped.
            if (mode != null && time != null) viewModel.updatePelteVo(mode, time)
        }
    }

}
