package common

import app.alarm2.AlarmRepository
import app.di.modules.ScheduleError
import retrofit2.Response

/**
 * The reason phrase of a failed response; the error mappers take it together with the HTTP code.
 */
fun errorMessage(response: Response<*>): String = response.message()

/**
 * Hands a failure to the acknowledgement provider, which reports it (or signals an expired token),
 * then returns it as an Error result.
 */
suspend fun <T> handleError(
    error: ScheduleError,
    acknowledgementProvider: AlarmRepository,
): Result<T, ScheduleError> {
    acknowledgementProvider.fetchAlarm(error)
    return Result.Error<T, ScheduleError>(error)
}
