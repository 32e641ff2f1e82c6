package common

import retrofit2.Response

/**
 * Runs [prepare] (which readies the API and its credentials), then the request itself.
 */
suspend fun <T> executeApiCall(
    prepare: suspend () -> Unit,
    call: suspend () -> Response<T>
): Response<T> {
    prepare()
    return call()
}
