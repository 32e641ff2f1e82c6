package common

import app.alarm2.AlarmRepository
import app.di.modules.ScheduleError
import retrofit2.Response

/**
 * The guardian repositories' error path: the reason phrase of a failed response, and the hand-off
 * of a failure to the acknowledgement provider (common.handleError).
 */
object ApiCallHelper {
    fun errorMessage(response: Response<*>): String = response.message()

    fun parseError(response: Response<*>): String = response.message()

    suspend fun <T> fail(error: ScheduleError, acknowledgementProvider: AlarmRepository): Result<T, ScheduleError> =
        common.handleError(error, acknowledgementProvider)

    suspend fun <T> handleError(error: ScheduleError, acknowledgementProvider: AlarmRepository): Result<T, ScheduleError> =
        common.handleError(error, acknowledgementProvider)
}

/** HTTP code and reason phrase of a response, as the repositories read them (response.error). */
class ApiError(val code: Int, val message: String)

/*
 * The guardian repositories read a Retrofit response as isSuccess / data / error / message.
 */
val Response<*>.isSuccess: Boolean get() = isSuccessful

val <T> Response<T>.data: T? get() = body()

val Response<*>.error: ApiError get() = ApiError(code(), message())

val Response<*>.message: String get() = message()
