/*
 * Provides the token endpoint, rebuilding its API each time the environment repository emits a new
 * base URL. Both HTTP clients and the repository go to BaseCvpClient, whose client is used by
 * createApi. Callers use api.requestToken, which posts a form with grant type, user name and
 * password, and sends the app and device tokens as headers.
 */
package com.prireto.jaguar.api.cvp

import cl.d0_2
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import app.environment.EnvironmentRepository
import retrofit2.http.POST as o
import io.reactivex.n_2
import app.logging.NetworkEventPublisher
import okhttp3.OkHttpClient as v_2

@cg.b_2
class CvpAuthService(
    pinnedClient: v_2,
    unpinnedClient: v_2,
    environmentRepository: EnvironmentRepository,
    val ioScheduler: n_2,
    val apiErrorResponseMapper: ApiErrorResponseMapper,
    val networkEventPublisher: NetworkEventPublisher
) : BaseCvpClient(pinnedClient, unpinnedClient, environmentRepository) {

    /**
     * Set only by createApi, so reading it before the first URL emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: Api

    init {
        // Rebuilds the API whenever the environment's base URL changes
        val environmentDisposable = environmentRepository.cvpUrlSubject.subscribe(
            ::createApi
        )
        io.reactivex.disposables.a_2(0).c(environmentDisposable)
    }

    private fun createApi(cvpEnvUrl: String) {
        val builder = d0_2.b_2()
        builder.d(client)
        builder.b(cvpEnvUrl)
        builder.d.add(el.a_2.c())
        builder.a(dl.h_2())
        // Replaces api as a whole, so a caller still holding the previous instance keeps the
        // previous base URL.
        api = builder.c().b(Api::class.java)
    }

    interface Api {
        /**
         * Field values are sent form-encoded in the body, matching the fixed Content-type header.
         */
        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.Headers("Content-type: application/x-www-form-urlencoded")
        @o("ica/authentication/token")
        fun requestToken(
            @retrofit2.http.Header("x-ce-app-token") applicationToken: String,
            @retrofit2.http.Header("x-ce-device-token") deviceToken: String,
            @retrofit2.http.Field("grant_type") grantType: String,
            @retrofit2.http.Field("username") userName: String,
            @retrofit2.http.Field("password") password: String
        ): io.reactivex.o<CvpAuth>
    }
}
