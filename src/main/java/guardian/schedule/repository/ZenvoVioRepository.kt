/*
 * Keeps a local store of schedules in step with a remote command API and exposes the stored
 * schedules for the current target as a flow. Each remote path (fetch by id, fetch all, create,
 * update, delete) calls the service, maps the response with the gateway, writes the store, records
 * one analytics event and returns a Result, with errors routed through ApiCallHelper.fail together
 * with the acknowledgement repository. Create and update first check the duration with
 * validateDuration and send nothing when it fails. getSchedules2 answers from the store whenever
 * it holds anything, so clearSchedules must run before it when a fresh fetch is wanted. Observers
 * see storage changes through SchedulesFlow, which filters by target, and then
 * SchedulesMappedFlow, which converts entities to models.
 */
package guardian.schedule.repository

import app.alarm2.AlarmRepository
import app.alarm2.AlarmResponse
import app.alarm2.Analytics
import app.alarm2.PelteVoStateSource
import app.di.modules.ScheduleError
import app.peltevo.mapping.ZenvoVioGateway
import common.ApiCallHelper
import common.data
import common.error
import common.io
import common.isSuccess
import common.message
import common.Result
import common.SchedulerProvider
import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import com.prireto.feature.peltevo.schedule.models.ScheduleTiming
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.joda.time.Seconds
import schedule3.ScheduleEntity

/**
 * Holds no mutable state of its own: every cached schedule lives in scheduleStorage, which is
 * internal rather than private and so is reachable from other code in the module.
 */
internal class ZenvoVioRepository(
    private val apiProvider: PelteVoStateSource,
    private val scheduleService: RemoteCommandApi,
    internal val scheduleStorage: ScheduleLocalStore,
    private val scheduleMapper: ZenvoVioGateway,
    private val analytics: Analytics,
    private val dispatchers: SchedulerProvider,
    private val acknowledgementProvider: AlarmRepository,
) : ScheduleRepository {
    /**
     * Built once and shared by getState and fetchVehicle. Passing this from an initializer works
     * because the wrapper flows read the repository's fields only when a value is emitted, after
     * construction has finished. Each collect subscribes to scheduleStorage.getFlow() anew.
     */
    private val schedulesFlow: Flow<List<PelteVoSchedule>> =
        SchedulesMappedFlow(
            SchedulesFlow(scheduleStorage.getFlow(), this),
            this,
        )

    /**
     * Lives in the companion so the check needs no repository instance; createSchedule2 and
     * updateSchedule both call it before building a request.
     */
    companion object {
        // Duration is in seconds, and the valid range is 60 to 2,592,000 (86400 * 30), both ends
        // inclusive because the comparisons are strict. The checks run in order, so a weekly
        // schedule with no days reports InvalidSchedule even when its duration is also out of
        // range.
        fun validateDuration(duration: Int, type: ScheduleTiming): ScheduleResult {
            val minDuration = Seconds.seconds(60) // 1 minute
            val maxDuration = Seconds.seconds(86400 * 30) // 1 month

            // A weekly schedule needs at least one day
            val error = when {
                // Checked first, so an empty weekly schedule never reaches the duration checks;
                // other timing types skip this branch.
                type is ScheduleTiming.Weekly && type.daysOfWeek.isEmpty() -> {
                    ScheduleError.InvalidSchedule.INSTANCE
                }
                // Example: a duration of 30 is less than 60 seconds, so the result is
                // DurationTooShort carrying 1 standard minute; a duration of 60 is not less than
                // 60 and falls through.
                Seconds.seconds(duration).isLessThan(minDuration) -> {
                    val minutes = minDuration.toStandardMinutes()
                    ScheduleError.DurationTooShort(minutes)
                }
                // Example: 2,592,001 exceeds 2,592,000, giving DurationTooLong with 43,200 minutes
                // (2,592,000 / 60), while exactly 2,592,000 passes.
                Seconds.seconds(duration).isGreaterThan(maxDuration) -> {
                    val minutes = maxDuration.toStandardMinutes()
                    ScheduleError.DurationTooLong(minutes)
                }
                else -> null
            }

            // A null error becomes Empty; callers act only on Invalid, so Empty means the input
            // passed.
            return error?.let { ScheduleResult.Invalid(it) } ?: ScheduleResult.Empty
        }
    }

    /**
     * Only the service call runs inside withContext on the IO dispatcher; the mapping, storage
     * writes and analytics that follow run back in the caller's coroutine context.
     */
    override suspend fun requestSchedule(id: String): Result<PelteVoSchedule, ScheduleError> =
        withContext(dispatchers.io) { scheduleService.fetchDetails(id) }
            .let {
                if (it.isSuccess) {
                    AppLogger.sink.info("getScheduleById() Successfully retrieved Schedule by ID")

                    val schedule = scheduleMapper.toModel(it.data)
                    if (schedule != null) {
                        // The entry for this id is removed before the freshly mapped one is saved,
                        // so the store ends up holding the server's copy.
                        scheduleStorage.remove(id)
                        scheduleStorage.save(scheduleMapper.toEntity(schedule))

                        analytics.track(
                            AlarmResponse.GetScheduleId(
                                true,
                                null,
                            ),
                        )

                        Result.Success(schedule)
                    } else {
                        AppLogger.sink.error("getScheduleById() Was reported as successful but invalid schedule returned ${it.data}")
                        analytics.track(
                            AlarmResponse.GetScheduleId(
                                false,
                                null,
                            ),
                        )

                        ApiCallHelper
                            .fail(
                                ScheduleError.ScheduleNotFound("Get by ID failed"),
                                acknowledgementProvider,
                            )
                    }
                } else {
                    // Server and transport errors keep their code: it goes into analytics and,
                    // with the extracted message, into toNetworkError.
                    AppLogger.sink.error("getScheduleById() Error retrieving Schedule ${ApiCallHelper.errorMessage(it)}")
                    analytics.track(
                        AlarmResponse.GetScheduleId(
                            false,
                            it.error.code,
                        ),
                    )

                    ApiCallHelper.fail(
                        scheduleMapper.toNetworkError(
                            it.error.code,
                            ApiCallHelper.errorMessage(it),
                        ),
                        acknowledgementProvider,
                    )
                }
            }

    /**
     * Cache first: a non-empty store is returned as it is and no request is made, so stored data
     * is only replaced after clearSchedules. Null and empty both count as a miss.
     */
    override suspend fun getSchedules2(): Result<List<PelteVoSchedule>, ScheduleError> {
        val currentSchedules = scheduleStorage.getAll(true)
        if (!currentSchedules.isNullOrEmpty()) {
            return Result.Success(scheduleMapper.fromEntities(currentSchedules))
        }

        return withContext(dispatchers.io) { scheduleService.fetchAll() }
            .let {
                if (it.isSuccess) {
                    AppLogger.sink.info("getSchedules() Successfully retrieved Schedules")
                    val schedules = scheduleMapper.fromResponse(it.data)
                    scheduleStorage.saveAll(scheduleMapper.toEntities(schedules))
                    // The count argument is the number of mapped schedules; on the failure path it
                    // is null, and the last argument is 0 on both paths.
                    analytics.track(
                        AlarmResponse.GetScheduleList(
                            true,
                            null, schedules.count(), 0,
                        ),
                    )
                    Result.Success(schedules)
                } else {
                    AppLogger.sink.error("getSchedules() Error retrieving Schedules ${it.message}")
                    analytics.track(
                        AlarmResponse.GetScheduleList(
                            false,
                            it.error.code, null, 0,
                        ),
                    )
                    ApiCallHelper
                        .fail(
                            scheduleMapper.toNetworkError(
                                it.error.code,
                                ApiCallHelper.errorMessage(it),
                            ),
                            acknowledgementProvider,
                        )
                }
            }
    }

    override suspend fun createSchedule2(
        duration: Int,
        name: String,
        type: ScheduleTiming,
    ): Result<PelteVoSchedule?, ScheduleError> {
        // An invalid duration or an empty weekly day set returns the validation error through
        // ApiCallHelper.fail before any request is built or sent.
        when (val result = validateDuration(duration, type)) {
            is ScheduleResult.Invalid ->
                return ApiCallHelper.fail(
                    result.error,
                    acknowledgementProvider,
                )
            else -> {}
        }

        // New schedules are always requested with the enabled flag set to true, while
        // updateSchedule passes the caller's flag.
        return scheduleMapper
            .toRequest(duration, name, type, true)
            .let { request ->
                withContext(dispatchers.io) { scheduleService.fetchByRequest(request) }
                    .let { response ->
                        if (response.isSuccess) {
                            AppLogger.sink.info("createSchedule() Successfully created Schedule")

                            scheduleMapper.toModel(response.data)?.let {
                                // Saved without removing an existing entry first, unlike
                                // requestSchedule.
                                scheduleStorage.save(scheduleMapper.toEntity(it))
                                analytics.track(AlarmResponse.CreateSchedule(true, null))
                                Result.Success(it)
                            } ?: run {
                                AppLogger.sink.warn("createSchedule() Successful but did not return a valid schedule")
                                analytics.track(AlarmResponse.CreateSchedule(false, null))
                                // Refresh the cached schedules from the backend
                                withContext(dispatchers.io) {
                                    // clearSchedules has to come first because getSchedules2
                                    // returns the store untouched while it holds anything, so
                                    // without the clear no request would be made. The reload
                                    // result is ignored: a failed reload still ends in
                                    // Success(null) and leaves the store cleared.
                                    clearSchedules()
                                    getSchedules2()
                                }
                                // Success with a null model separates an accepted create whose
                                // body could not be mapped from an error result.
                                Result.Success(null)
                            }
                        } else {
                            AppLogger.sink.error("createSchedule() Error creating Schedule ${response.message}")
                            analytics.track(
                                AlarmResponse.CreateSchedule(
                                    false,
                                    response.error.code,
                                ),
                            )
                            ApiCallHelper
                                .fail(
                                    scheduleMapper.toNetworkError(
                                        response.error.code,
                                        ApiCallHelper.errorMessage(response),
                                    ),
                                    acknowledgementProvider,
                                )
                        }
                    }
            }
    }

    /**
     * Besides emptying the store, this makes the next getSchedules2 call go to the network, and
     * getState collectors receive whatever the storage flow emits for the cleared store.
     */
    override fun clearSchedules() {
        scheduleStorage.clear()
    }

    /**
     * Deletes a schedule despite its name. The id is looked up in the first list that
     * schedulesFlow emits, so only schedules whose targetId matches getTitle can be found, and any
     * other id yields ScheduleNotFound without a request. first() suspends until the storage flow
     * emits once.
     */
    override suspend fun fetchVehicle(id: String): Result<Unit, ScheduleError> =
        schedulesFlow.first()?.find { it.id == id }?.let {

            // delete in storage, restore on failure
            scheduleStorage.delete(id)

            // The store is changed before the remote call; afterwards setActive runs for the id on
            // success and removeById on failure, so each outcome makes a second store call on the
            // same id.
            scheduleService.submit(id).let { response ->
                if (response.isSuccess) {
                    AppLogger.sink.info("deleteSchedule() Successfully deleted Schedule")
                    scheduleStorage.setActive(id)
                    analytics.track(
                        AlarmResponse.DeleteSchedule(
                            true,
                            null,
                        ),
                    )
                    Result.Success(Unit)
                } else {
                    AppLogger.sink.error("deleteSchedule() Error deleting Schedule ${response.message}")
                    scheduleStorage.removeById(id)
                    analytics.track(
                        AlarmResponse.DeleteSchedule(
                            false,
                            response.error.code,
                        ),
                    )
                    ApiCallHelper
                        .fail(
                            scheduleMapper.toNetworkError(
                                response.error.code,
                                ApiCallHelper.errorMessage(response),
                            ),
                            acknowledgementProvider,
                        )
                }
            }
        } ?: ScheduleError.ScheduleNotFound("No schedule found for given ID").let {
            // Reached only when the id is absent from the current filtered list; the value from
            // ApiCallHelper.fail becomes the function's result.
            ApiCallHelper.fail(
                it,
                acknowledgementProvider,
            )
        }

    override suspend fun updateSchedule(
        id: String,
        duration: Int,
        name: String,
        type: ScheduleTiming,
        enabled: Boolean,
    ): Result<PelteVoSchedule?, ScheduleError> {
        // Same validation gate as createSchedule2, applied before any request is built.
        when (val result = validateDuration(duration, type)) {
            is ScheduleResult.Invalid ->
                return ApiCallHelper
                    .fail(
                        result.error,
                        acknowledgementProvider,
                    )
            else -> {}
        }

        // The caller's enabled flag goes into the request, and the id is passed to fetchForVehicle
        // to choose the schedule being changed.
        return scheduleMapper
            .toRequest(duration, name, type, enabled)
            .let { request ->
                withContext(dispatchers.io) { scheduleService.fetchForVehicle(id, request) }
                    .let {
                        if (it.isSuccess) {
                            AppLogger.sink.info("editSchedule() Successfully edited Schedule")

                            // A mapped response replaces the stored copy through save alone, with
                            // no prior remove.
                            scheduleMapper.toModel(it.data)?.let { schedule ->
                                scheduleStorage.save(scheduleMapper.toEntity(schedule))
                                analytics.track(
                                    AlarmResponse.EditSchedule(
                                        true,
                                        null,
                                    ),
                                )
                                Result.Success(schedule)
                            } ?: run {
                                AppLogger.sink.warn("editSchedule() Successful but did not return a valid schedule")
                                analytics.track(
                                    AlarmResponse.EditSchedule(
                                        false,
                                        null,
                                    ),
                                )
                                // Refresh the cached schedules from the backend
                                withContext(dispatchers.io) {
                                    // Same clear-then-reload order as in createSchedule2, for the
                                    // same reason; the reload result is discarded here too.
                                    clearSchedules()
                                    getSchedules2()
                                }
                                Result.Success(null)
                            }
                        } else {
                            AppLogger.sink.error("editSchedule() Error editing Schedule ${ApiCallHelper.errorMessage(it)}")
                            analytics.track(
                                AlarmResponse.EditSchedule(
                                    false,
                                    it.error.code,
                                ),
                            )
                            ApiCallHelper
                                .fail(
                                    scheduleMapper.toNetworkError(
                                        it.error.code,
                                        ApiCallHelper.errorMessage(it),
                                    ),
                                    acknowledgementProvider,
                                )
                        }
                    }
            }
    }


    /**
     * Returns the shared flow, not a snapshot, so each collector gets the filtered, mapped list
     * every time storage emits.
     */
    override fun getState(): Flow<List<PelteVoSchedule>> = schedulesFlow

    /**
     * Nested rather than inner, so the repository is passed in explicitly to reach its private
     * apiProvider.
     */
    class SchedulesFlow(
        private val source: Flow<List<ScheduleEntity>?>,
        private val repository: ZenvoVioRepository,
    ) : Flow<List<ScheduleEntity>?> {
        override suspend fun collect(collector: FlowCollector<List<ScheduleEntity>?>) {
            source.collect(SchedulesFlowCollector(collector, repository))
        }

        class SchedulesFlowCollector(
            private val collector: FlowCollector<List<ScheduleEntity>?>,
            private val repository: ZenvoVioRepository,
        ) : FlowCollector<List<ScheduleEntity>?> {
            /**
             * A null list passes through as null. getTitle is called for each entity on each
             * emission, so a change of title takes effect from the next storage emission on.
             */
            override suspend fun emit(value: List<ScheduleEntity>?) {
                collector.emit(
                    value?.filter { schedule ->
                        schedule.targetId == repository.apiProvider.getTitle()
                    },
                )
            }
        }
    }

    /**
     * Runs after SchedulesFlow, so it only sees entities that already match the current target.
     */
    class SchedulesMappedFlow(
        private val source: Flow<List<ScheduleEntity>?>,
        private val repository: ZenvoVioRepository,
    ) : Flow<List<PelteVoSchedule>> {
        override suspend fun collect(collector: FlowCollector<List<PelteVoSchedule>>) {
            source.collect(SchedulesMappedFlowCollector(collector, repository))
        }

        class SchedulesMappedFlowCollector(
            private val collector: FlowCollector<List<PelteVoSchedule>>,
            private val repository: ZenvoVioRepository,
        ) : FlowCollector<List<ScheduleEntity>?> {
            override suspend fun emit(value: List<ScheduleEntity>?) {
                // A null list from SchedulesFlow is passed straight to fromEntities, whose result
                // must be a non-null list.
                collector.emit(repository.scheduleMapper.fromEntities(value))
            }
        }
    }

    /**
     * Outcome of validateDuration: Empty means the input passed, and Invalid carries the
     * ScheduleError that the caller hands to ApiCallHelper.fail.
     */
    sealed class ScheduleResult {
        object Empty : ScheduleResult()
        data class Invalid(val error: ScheduleError) : ScheduleResult()
    }
}
