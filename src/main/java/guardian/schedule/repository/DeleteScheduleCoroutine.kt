/*
 * Deletes a schedule by id through the schedule API, filling the correlation id, target, target
 * type and authorization headers from the service's providers on each call.
 */
package guardian.schedule.repository

import com.prireto.feature.peltevo.schedule.api.ScheduleService
import com.prireto.feature.peltevo.schedule.models.TargetType

suspend fun ScheduleService.deleteSchedule(id: String) = scheduleApi.deleteSchedule(
    id = id,
    correlationId = correlationIdProvider.get(),
    vin = apiProvider.getTitle(),
    targetType = TargetType.CAR.type,
    auth = scheduleAuth.authorizationHeader(),
    userId = scheduleAuth.userId,
    deviceId = scheduleAuth.deviceId,
    firebaseToken = scheduleAuth.firebaseToken
)
