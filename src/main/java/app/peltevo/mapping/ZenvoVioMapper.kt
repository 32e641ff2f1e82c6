package app.peltevo.mapping

import app.di.modules.ScheduleError
import com.prireto.feature.peltevo.schedule.models.PelteVoConfig
import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import com.prireto.feature.peltevo.schedule.models.ScheduleConfig
import com.prireto.feature.peltevo.schedule.models.ScheduleTarget
import com.prireto.feature.peltevo.schedule.models.ScheduleTiming
import com.prireto.feature.peltevo.schedule.models.TargetType
import java.time.DayOfWeek
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import schedule2.ConfigRequest
import schedule2.IntervalRequest
import schedule2.OneOffRequest
import schedule2.PelteVoRequest
import schedule2.ScheduleListResponse
import schedule2.ScheduleRequest
import schedule2.ScheduleResponse
import schedule2.TimingRequest
import schedule2.WeeklyRequest
import schedule3.IntervalTimingEntity
import schedule3.OneOffTimingEntity
import schedule3.ScheduleEntity
import schedule3.WeeklyTimingEntity

/**
 * Maps guardian mode schedules between the backend's wire types (schedule2), the stored entities
 * (schedule3) and the app's model (PelteVoSchedule). Weekly times travel as "HH:mm", days as their
 * DayOfWeek names (comma-separated in the entity), zones as their ids and date-times in ISO form.
 */
class ZenvoVioMapper : ZenvoVioGateway {

    private val timeFormat = DateTimeFormat.forPattern("HH:mm")

    /** Null when the response lacks an id or timing, or holds values the model refuses. */
    override fun toModel(response: ScheduleResponse?): PelteVoSchedule? {
        response ?: return null
        return runCatching {
            val timing = response.timing?.let { timing ->
                timing.weekly?.let { weekly ->
                    weekly(weekly.daysOfWeek.orEmpty(), weekly.time, weekly.timezoneId)
                } ?: timing.oneOff?.let { ScheduleTiming.OneOff(dateTime(it.execution)) }
                ?: timing.interval?.let { interval ->
                    ScheduleTiming.Interval(
                        interval.durationSeconds ?: 0,
                        dateTime(interval.firstExecution),
                        dateTime(interval.previousExecution),
                        zone(interval.timezoneId),
                    )
                }
            } ?: return null
            PelteVoSchedule(
                ScheduleConfig(response.config?.pelteVo?.durationSeconds?.let { PelteVoConfig(it) }),
                response.id ?: return null,
                response.name,
                response.enabled ?: false,
                response.target?.let { target -> targetType(target.type)?.let { ScheduleTarget(target.id, it) } },
                timing,
            )
        }.getOrNull()
    }

    override fun fromResponse(response: ScheduleListResponse?): List<PelteVoSchedule> =
        response?.data.orEmpty().mapNotNull { toModel(it) }

    override fun toEntity(schedule: PelteVoSchedule): ScheduleEntity {
        val timing = schedule.timing
        return ScheduleEntity(
            schedule.id,
            schedule.name,
            schedule.enabled,
            schedule.config.pelteVoConfig?.durationSeconds,
            schedule.target?.id,
            schedule.target?.type?.type,
            (timing as? ScheduleTiming.Weekly)?.let {
                WeeklyTimingEntity(it.daysOfWeek.joinToString(",") { day -> day.name }, it.time?.let(timeFormat::print), it.timezone.id)
            },
            (timing as? ScheduleTiming.OneOff)?.let { OneOffTimingEntity(it.execution?.toString()) },
            (timing as? ScheduleTiming.Interval)?.let {
                IntervalTimingEntity(it.firstExecution?.toString(), it.durationSeconds, it.previousExecution?.toString(), it.timezone.id)
            },
        )
    }

    override fun toEntities(schedules: List<PelteVoSchedule>): List<ScheduleEntity> = schedules.map { toEntity(it) }

    /** Entities that no longer make a valid model are left out. */
    override fun fromEntities(entities: List<ScheduleEntity>?): List<PelteVoSchedule> =
        entities.orEmpty().mapNotNull { entity ->
            runCatching {
                val timing = entity.weeklyTiming?.let {
                    weekly(it.daysOfWeek.orEmpty().split(',').filter(String::isNotEmpty), it.time, it.timezone)
                } ?: entity.oneOffTiming?.let { ScheduleTiming.OneOff(dateTime(it.execution)) }
                ?: entity.intervalTiming?.let {
                    ScheduleTiming.Interval(it.durationSeconds, dateTime(it.firstExecution), dateTime(it.previousExecution), zone(it.timezone))
                } ?: return@mapNotNull null
                PelteVoSchedule(
                    ScheduleConfig(entity.duration?.let { PelteVoConfig(it) }),
                    entity.id,
                    entity.name,
                    entity.enabled,
                    targetType(entity.targetType)?.let { ScheduleTarget(entity.targetId, it) },
                    timing,
                )
            }.getOrNull()
        }

    /** Only weekly timings are built by the app; other kinds go out with the weekly slot empty. */
    override fun toRequest(duration: Int, name: String?, timing: ScheduleTiming, enabled: Boolean): ScheduleRequest {
        val timingRequest = when (timing) {
            is ScheduleTiming.Weekly -> TimingRequest(
                null,
                null,
                WeeklyRequest(timing.time?.let(timeFormat::print), timing.timezone.id, ArrayList(timing.daysOfWeek.sorted().map { it.name })),
                3,
            )
            is ScheduleTiming.OneOff -> TimingRequest(null, OneOffRequest(timing.execution?.toString()), null, 5)
            is ScheduleTiming.Interval -> TimingRequest(
                IntervalRequest(timing.firstExecution?.toString(), timing.durationSeconds, timing.previousExecution?.toString(), timing.timezone.id),
                null,
                null,
                6,
            )
        }
        return ScheduleRequest(ConfigRequest(PelteVoRequest(duration)), enabled, name, timingRequest)
    }

    /** Same HTTP code mapping as the alarm mapper (app.alarm.AlarmMapperImpl.mapHttpError). */
    override fun toNetworkError(code: Int, message: String?): ScheduleError = when (code) {
        404 -> ScheduleError.NotFoundError.INSTANCE
        409 -> ScheduleError.ConflictError.INSTANCE
        401 -> ScheduleError.UnauthorizedError.INSTANCE
        400 -> ScheduleError.BadRequestError(message)
        else -> if (message == "NoNetworkException") ScheduleError.NoNetworkError.INSTANCE else ScheduleError.UnknownError(message)
    }

    private fun weekly(days: List<String>, time: String?, zoneId: String?) = ScheduleTiming.Weekly(
        days.map { DayOfWeek.valueOf(it.trim().uppercase()) }.toSet(),
        time?.let { LocalTime.parse(it, timeFormat) },
        zone(zoneId),
    )

    private fun dateTime(text: String?): DateTime? = text?.let { DateTime(it) }

    private fun zone(id: String?): DateTimeZone = id?.let { DateTimeZone.forID(it) } ?: DateTimeZone.getDefault()

    private fun targetType(type: String?): TargetType? = TargetType.values().firstOrNull { it.type == type }
}
