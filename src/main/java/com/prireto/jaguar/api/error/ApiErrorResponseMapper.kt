package com.prireto.jaguar.api.error

import retrofit2.HttpException as k_2
import com.google.gson.Gson
import error.ApiException
import error.StatusCodeException
import inject.Injectable
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/**
 * A mapper that will parse any [Throwable] and return a [Throwable] that should be used throughout
 * the system.
 *
 * Known HTTP error responses are converted to [ApiException]s.
 */
@Injectable
class ApiErrorResponseMapper(
    private val gson: Gson
) {
    /**
     * Map the [Throwable] coming from the API to a [Throwable] to be
     * used throughout the system.
     */
    fun toApiException(throwable: Throwable): Throwable =
        when (throwable) {
            is UnknownHostException -> ApiException(ApiErrorCause.NO_INTERNET)
            is SSLHandshakeException -> ApiException(ApiErrorCause.UNTRUSTED_NETWORK)
            is k_2 -> {
                // Error body of the response; unreadable bodies fall back to the status code
                val apiException = with(throwable) {
                    // A missing or unparsable body yields null, so mapping falls through to the
                    // HTTP status code below.
                    try {
                        gson.fromJson(
                            response()?.errorBody()?.string(),
                            ApiErrorBodyResponse::class.java
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
                    ?.let {
                        // Labels match case-insensitively on the whole string; a null or unlisted
                        // label resolves to UNKNOWN.
                        when (Type.values().find { type -> type.label.equals(it.label.orEmpty(), ignoreCase = true) }
                            ?: Type.UNKNOWN) {
                            // An InvalidUsername label is reported to callers as a missing
                            // vehicle.
                            Type.VEHICLE_DOES_NOT_EXIST,
                            Type.INVALID_USERNAME -> ApiException(ApiErrorCause.VEHICLE_DOES_NOT_EXIST)
                            Type.USER_DOES_NOT_EXIST -> ApiException(ApiErrorCause.GENERIC_ERROR)
                            Type.DICTIONARY_CHECK_FAILED -> ApiException(ApiErrorCause.DICTIONARY_CHECK_FAILED)
                            // Only this label keeps the backend's description text instead of an
                            // ApiErrorCause.
                            Type.INVALID_CREDENTIALS -> StatusCodeException(it.description)
                            Type.PASSWORD_INVALID -> ApiException(ApiErrorCause.PASSWORD_INVALID)
                            // Null lets the HTTP status code decide.
                            Type.UNKNOWN -> null
                        }
                    }
                    ?: throwable.code().run {
                        // Any status not listed here, such as 400 or 503, ends as SERVER_DOWN.
                        when (this) {
                            401 -> ApiException(ApiErrorCause.TOKEN_EXPIRED)
                            403 -> ApiException(ApiErrorCause.WRONG_CREDENTIALS)
                            404 -> ApiException(ApiErrorCause.GENERIC_ERROR)
                            406 -> ApiException(ApiErrorCause.ACCOUNT_HAS_NOT_YET_BEEN_VERIFIED)
                            412 -> ApiException(ApiErrorCause.ACCOUNT_HAS_NOT_YET_BEEN_ACTIVATED)
                            423 -> ApiException(ApiErrorCause.TOO_MANY_ATTEMPTS)
                            // A 500 is reported as vehicle data being unavailable, not as a server
                            // outage.
                            500 -> ApiException(ApiErrorCause.VEHICLE_INFO_NOT_AVAILABLE)
                            else -> null
                        }
                    }
                    ?: ApiException(ApiErrorCause.SERVER_DOWN)
                apiException
            }
            else -> throwable
        }

    /**
     * The body of a successful [response] (Unit when it has none); any other response is thrown as
     * the mapped [toApiException] of its HttpException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getTypeOrError(response: retrofit2.Response<*>): T =
        if (response.isSuccessful) {
            (response.body() ?: Unit) as T
        } else {
            throw toApiException(k_2(response))
        }

    /** [toApiException] under the names the repositories' error handlers call it by. */
    fun map(throwable: Throwable): Throwable = toApiException(throwable)

    fun mapError(throwable: Throwable): Throwable = toApiException(throwable)

    /**
     * Labels must equal the backend errorLabel strings; changing one stops that error from
     * matching.
     */
    enum class Type(val label: String) {
        VEHICLE_DOES_NOT_EXIST("VehicleDoesNotExist"),
        INVALID_USERNAME("InvalidUsername"),
        INVALID_CREDENTIALS("InvalidCredentials"),
        USER_DOES_NOT_EXIST("UserDoesNotExist"),
        DICTIONARY_CHECK_FAILED("InvalidDictionaryCheckExtensionError"),
        PASSWORD_INVALID("InvalidDictionaryCheck"),
        UNKNOWN("");
    }
}
