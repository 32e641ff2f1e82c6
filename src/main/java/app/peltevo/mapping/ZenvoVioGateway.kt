package app.peltevo.mapping

import app.di.modules.ScheduleError
import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import com.prireto.feature.peltevo.schedule.models.ScheduleTiming
import schedule2.ScheduleListResponse
import schedule2.ScheduleRequest
import schedule2.ScheduleResponse
import schedule3.ScheduleEntity

/**
 * The schedule mapper the guardian schedule repository uses (bound in Koin to ZenvoVioMapper, see
 * app.di.modules.ProgressDefinition).
 */
interface ZenvoVioGateway {
    fun toModel(response: ScheduleResponse?): PelteVoSchedule?

    fun fromResponse(response: ScheduleListResponse?): List<PelteVoSchedule>

    fun toEntity(schedule: PelteVoSchedule): ScheduleEntity

    fun toEntities(schedules: List<PelteVoSchedule>): List<ScheduleEntity>

    fun fromEntities(entities: List<ScheduleEntity>?): List<PelteVoSchedule>

    fun toRequest(duration: Int, name: String?, timing: ScheduleTiming, enabled: Boolean): ScheduleRequest

    fun toNetworkError(code: Int, message: String?): ScheduleError
}
