/*
 * Keeps a local alarm store in step with a server API and a socket stream, and exposes the stored
 * alarms as flows and suspend calls. Construction starts a socket collector that writes parsed
 * status messages into storage. StatusFlow and AlarmListFlow re-map the storage flows on each
 * collection, so collectors see every write from the socket, from fetches and from mutations.
 * Reads prefer the cache and fall back to the server. Mutating calls call the server, update
 * storage, track an analytics event and send failures through handleError with
 * acknowledgementProvider; snooze and single delete first read a pin from apiProvider.
 */
package alarm

import app.alarm.AlarmMapper
import app.alarm.AlarmStatus
import app.alarm.PelteVoAlarm
import app.alarm2.AlarmRepository as AcknowledgementProvider
import app.alarm2.Analytics
import app.alarm2.AlarmResponse
import app.alarm2.PelteVoStateSource
import alarm3.AlarmEntity
import app.di.modules.ScheduleError
import app.peltevo.socket.PelteVoSocketSource
import app.peltevo.socket.PelteVoSocketMessage
import alarm2.AlarmStatusResponse
import common.Result
import common.SchedulerProvider
import common.errorMessage
import common.handleError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.joda.time.DateTime

/**
 * Alarm repository
 */
class AlarmRepository(
    private val apiProvider: PelteVoStateSource,
    private val alarmService: AlarmApi,
    private val socketService: PelteVoSocketSource,
    private val storage: AlarmStore,
    private val analytics: Analytics,
    private val dispatchers: SchedulerProvider,
    private val alarmMapper: AlarmMapper,
    private val acknowledgementProvider: AcknowledgementProvider,
) : AlarmDataSource {

    // Alarm status realtime flow
    val statusFlow = StatusFlow(storage.alarmsFlow())

    // Alarm list realtime flow
    private val alarmListFlow = AlarmListFlow(storage.settingsFlow())

    /**
     * Runs after the property initializers above, so both flows already exist; messages for which
     * parseStatusMessage returns null are dropped by mapNotNull, and each remaining status
     * overwrites the cached status.
     */
    init {
        // The collector is launched in the session's scope, so it keeps running only as long as
        // that scope does.
        socketService.getSession().launch {
            socketService
                .getStatus()
                .mapNotNull { message -> alarmMapper.parseStatusMessage(message as PelteVoSocketMessage) }
                .collect { status ->
                    storage.setAlarm(alarmMapper.toStatusEntity(status)) }
        }
    }

    /**
     * Alarm status Flow
     */
    inner class StatusFlow(private val source: Flow<AlarmEntity?>) :
        Flow<AlarmStatus?> {
        /**
         * Cold wrapper: each collect subscribes to the source again and passes every entity, null
         * included, through statusFromEntity, so an empty cache still emits a status.
         */
        override suspend fun collect(
            collector: FlowCollector<AlarmStatus?>,
        ) {
            source.collect { value ->
                collector.emit(alarmMapper.statusFromEntity(value))
            }
        }
    }

    /**
     * Alarm list flow
     */
    inner class AlarmListFlow(private val source: Flow<List<AlarmEntity?>?>) :
        Flow<List<PelteVoAlarm?>?> {
        /**
         * Each emission of the stored list, which may be null, is mapped as a whole by toAlarms.
         */
        override suspend fun collect(
            collector: FlowCollector<List<PelteVoAlarm?>?>,
        ) {
            source.collect { value ->
                collector.emit(alarmMapper.toAlarms(value)) }
        }
    }

    /**
     * Get list of local alarms. If local list is empty then download it from server
     */
        override suspend fun getAlarms(): Result<List<PelteVoAlarm>, ScheduleError> {
        // Suspends until storage emits once; an Active status selects the cached list with
        // getAlarms(true), any other status with getAlarms(false).
        val currentStatus = statusFlow.first()

        // Try to retrieve locally from the cache
        val storedAlarms = storage.getAlarms(currentStatus is AlarmStatus.Active)

        // If nothing stored then download
        if (storedAlarms.isNullOrEmpty()) {
            // A null and an empty cache both lead here; the server result, error included, is
            // returned as is, and on success it also rewrites storage.
            return retrieveAlarmList()
        }

        return Result.Success(alarmMapper.toAlarms(storedAlarms))
    }

    /**
     * Get alarm status from cache, or from server when nothing is cached
     */
    override suspend fun getSettings(): Result<AlarmStatus, ScheduleError> {
        // A cached entry returns at once without any network call.
        val storedAlarm = storage.getAlarm(true)
        if (storedAlarm != null) {
            return Result.Success(alarmMapper.statusFromEntity(storedAlarm))
        }

        // Cache failed, get from server
        val result = withContext(dispatchers.getIoScheduler()) {
            alarmService.fetchSettings()
        }

        // Populate alarm status
        if (result.isSuccessful) {
            AppLogger.info("getAlarmStatus() Successfully retrieved Alarm")
            // Writing the fetched status to storage makes the next call return at the cache check
            // and pushes it to statusFlow collectors.
            val status = alarmMapper.statusFromResponse(result.body() as AlarmStatusResponse)
            storage.setAlarm(alarmMapper.toStatusEntity(status))
            // Success event: the flag, no error code, whether the status is active, and 0.
            analytics.track(AlarmResponse.GetAlarmStatus(true, null, status is AlarmStatus.Active, 0))
            return Result.Success(status)
        }

        AppLogger.error("getAlarmStatus() Unknown Error retrieving Alarm ${result.message()}")
        analytics.track(AlarmResponse.GetAlarmStatus(false, result.code(), null, 0))
        // The HTTP code and error message are mapped by mapHttpError before handleError gets them
        // with acknowledgementProvider.
        return handleError(alarmMapper.mapHttpError(result.code(), errorMessage(result)), acknowledgementProvider)
    }

    /**
     * Update single alarm
     */
    override suspend fun snoozeAlarm(
        alarm: PelteVoAlarm,
        time: DateTime,
    ): Result<Unit, ScheduleError> {
        // Do validation
        val timeString = alarmMapper.formatTime(time) ?: return handleError(ScheduleError.InvalidTime.INSTANCE, acknowledgementProvider)
        // getOrNull turns a failed pin lookup into null, so it is handled the same as a missing
        // pin.
        val pin = withContext(dispatchers.getIoScheduler()) { apiProvider.getResult() }.getOrNull()
        // A null or empty pin ends the call with MissingPin before any request is made.
        if (pin.isNullOrEmpty()) {
            return handleError(ScheduleError.MissingPin.INSTANCE, acknowledgementProvider)
        }

        val result = withContext(dispatchers.getIoScheduler()) {
            alarmService.updateAlarm(alarm.id, pin, timeString)
        }

        // Set cached status
        if (result.isSuccessful) {
            AppLogger.info("updateAlarm() Successfully updated alarm with id ${alarm.id}")
            // On success only the cached status is replaced with Active(time); the alarm list is
            // not fetched again.
            storage.setAlarm(alarmMapper.toStatusEntity(AlarmStatus.Active(time)))
            analytics.track(AlarmResponse.SetAlarm(true, null))
            return Result.Success(Unit)
        }

        AppLogger.error("updateAlarm() Unable to update alarm with it ${alarm.id}")
        analytics.track(AlarmResponse.SetAlarm(false, result.code()))
        return handleError(alarmMapper.mapHttpError(result.code(), errorMessage(result)), acknowledgementProvider)
    }

    /**
     * Alarm status flow
     */
    override fun getLocalStore(): StatusFlow {
        // Returns the single instance built at construction; each collector still gets its own
        // subscription.
        return statusFlow
    }

    /**
     * Alarm list flow
     */
    override fun getRemoteStore(): AlarmListFlow {
        // Returns the single list flow built at construction.
        return alarmListFlow
    }

    /**
     * Clear all data related to user alarm
     */
    override fun reset() {
        // Clears only local storage; nothing is sent to the server.
        storage.clear()
    }

    /**
     * Delete all active alarms
     */
    override suspend fun deleteAll(): Result<Unit, ScheduleError> {
        // Get all available alarms
        val existingList = mutableListOf<AlarmEntity>()

        // Add alarm settings
        storage.settingsFlow().firstOrNull()?.let { settings ->
            existingList.addAll(settings)
        }

        // Add alarm status
        storage.alarmsFlow().firstOrNull()?.let { status ->
            existingList.add(status)
        }

        // Compose complete list
        val alarms = alarmMapper.toAlarms(existingList).filter { it.status is AlarmStatus.Active }

        // Candidates come from the first emission of each storage flow, and only those mapped to
        // an Active status remain; with none left the call ends with NoActiveAlarms.
        if (alarms.isEmpty()) {
            return handleError(ScheduleError.NoActiveAlarms.INSTANCE, acknowledgementProvider)
        }

        // map is eager, so every deletion is attempted in turn even after a failure; only the
        // first failure is reported. Results [Success, Failure(e1), Failure(e2)] return
        // handleError(e1) and drop e2.
        return alarms.map { deleteAlarm(it) }
            .firstOrNull { it !is Result.Success }
            ?.error
            ?.let { handleError(it, acknowledgementProvider) }
            ?: Result.Success(Unit)
    }

    /**
     * Create new alarm
     */
    override suspend fun scheduleAlarm(time: DateTime, newSchedule: String?): Result<Unit, ScheduleError> {
        // newSchedule is passed on as the days of the week; after success the list is fetched
        // again, but that result is discarded, so a failed refresh still returns Success.
        return startAlarm(time, newSchedule)
            .also { if (it is Result.Success) retrieveAlarmList() }
    }

    /**
     * Delete single alarm by id
     */
    suspend fun deleteAlarm(alarm: PelteVoAlarm): Result<Unit, ScheduleError> {
        // Do validation
        val pin = withContext(dispatchers.getIoScheduler()) { apiProvider.getResult() }.getOrNull()
        // Same pin rule as snoozeAlarm: null, empty or a failed lookup all give MissingPin.
        if (pin.isNullOrEmpty()) {
            return handleError(ScheduleError.MissingPin.INSTANCE, acknowledgementProvider)
        }

        // Unlike the other requests, this one is not wrapped in withContext and runs in the
        // caller's context.
        val result = alarmService.deleteAlarm(alarm.id, pin)

        // Delete alarm from cache
        if (result.isSuccessful) {
            AppLogger.info("deleteAlarm() Successfully deleted alarm")
            // The alarm is converted back to an entity so storage can remove it.
            storage.removeAlarm(alarmMapper.toEntity(alarm))
            analytics.track(AlarmResponse.DeleteAlarm(true, null))
            return Result.Success(Unit)
        }

        AppLogger.error("deleteAlarm() Unable to delete alarm")
        analytics.track(AlarmResponse.DeleteAlarm(false, result.code()))
        return handleError(alarmMapper.mapHttpError(result.code(), errorMessage(result)), acknowledgementProvider)
    }

    /**
     * Fetch alarm list from server
     *
     * @return Result<List<Alarm>> List of alarms on success, error otherwise
     */
    suspend fun retrieveAlarmList(): Result<List<PelteVoAlarm>, ScheduleError> {
        // The request runs on the IO dispatcher.
        val result = withContext(dispatchers.getIoScheduler()) {
            alarmService.fetchAlarms()
        }

        if (result.isSuccessful) {
            AppLogger.info("getAlarmList() Successfully retrieved Alarms")
            // The body is cast to a list of server responses and mapped to alarms, which are both
            // stored and returned.
            val alarmList = alarmMapper.toAlarmStatuses(result.body() as List<alarm2.AlarmResponse>)
            // Replaces the stored list, which pushes the change to alarmListFlow collectors.
            storage.setAlarms(alarmMapper.toEntities(alarmList) as List<AlarmEntity>)
            // The event records how many alarms came back.
            analytics.track(AlarmResponse.GetAlarmList(true, null, alarmList.size, 0))
            return Result.Success(alarmList)
        }

        AppLogger.error("getAlarmList() Error retrieving Alarms ${result.errorBody()}")
        analytics.track(AlarmResponse.GetAlarmList(false, result.code(), null, 0))
        return handleError(alarmMapper.mapHttpError(result.code(), errorMessage(result)), acknowledgementProvider)
    }

    /**
     * Enable alarm by specific time and days of the week
     */
    suspend fun startAlarm(time: DateTime, daysOfTheWeek: String?): Result<Unit, ScheduleError> {
        // Do validation
        val formattedTime = alarmMapper.formatTime(time) ?: return handleError(ScheduleError.InvalidTime.INSTANCE, acknowledgementProvider)

        // Called in the caller's context; daysOfTheWeek may be null and is passed on unchanged.
        val result = alarmService.createAlarm(formattedTime, daysOfTheWeek)

        if (result.isSuccessful) {
            AppLogger.info("enableAlarm($formattedTime) Successfully created alarm")
            // The cached status becomes Active(time) without waiting for the server's copy.
            storage.setAlarm(alarmMapper.toStatusEntity(AlarmStatus.Active(time)))
            analytics.track(AlarmResponse.SetAlarm(true, null))
            return Result.Success(Unit)
        }

        AppLogger.error("enableAlarm($formattedTime) Error creating alarm ${result.errorBody()}")
        analytics.track(AlarmResponse.SetAlarm(false, result.code()))
        // Creation failures are mapped by mapAlarmError, not by the mapHttpError used by the other
        // requests.
        return handleError(alarmMapper.mapAlarmError(result.code(), errorMessage(result)), acknowledgementProvider)
    }
}
