/*
 * Builds and keeps a Retrofit interface that fetches current air quality for a latitude and
 * longitude, using the HTTP client and environment handling of the CVP base class. Each URL the
 * environment repository's cvpUrlSubject emits replaces api with a newly built instance. Until the
 * subject has emitted at least once, reading api throws UninitializedPropertyAccessException.
 */
package com.prireto.jaguar.api.remote.cac

import cg.b_2
import com.prireto.jaguar.api.cvp.BaseCvpClient
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import dl.h_2
import el.a_2
import app.environment.EnvironmentRepository
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i
import io.reactivex.Scheduler
import app.logging.NetworkEventPublisher
import retrofit2.Retrofit
import retrofit2.http.Headers
import retrofit2.http.Path
import okhttp3.OkHttpClient as v_2

@b_2
class AirQualityClient constructor(
    pinnedHttpClient: v_2,
    unpinnedHttpClient: v_2,
    environmentRepository: EnvironmentRepository,
    val ioScheduler: Scheduler,
    val apiErrorResponseMapper: ApiErrorResponseMapper,
    val networkEventPublisher: NetworkEventPublisher
) : BaseCvpClient(pinnedHttpClient, unpinnedHttpClient, environmentRepository) {

    /**
     * This is reassigned on every URL emission, so code that kept an earlier reference keeps using
     * the old base URL.
     */
    lateinit var api: AirQualityApi

    init {
        // Rebuilds the API each time a new base URL is published
        io.reactivex.disposables.a_2(0).c(environmentRepository.cvpUrlSubject
            .subscribe { url ->
                api = Retrofit.Builder().apply {
                    client(this@AirQualityClient.client)
                    baseUrl(url)
                    addConverterFactory(a_2.c())
                    addCallAdapterFactory(h_2())
                }.build()
                    .create(AirQualityApi::class.java)
            }
        )
    }

    interface AirQualityApi {
        /**
         * Retrofit puts each Double into the path through its string form, so a latitude of 51.5
         * appears as 51.5. Both tokens are sent as headers on every call.
         */
        @f_2("ica/ad/aq/v2.0/geolocation/{lat}/{long}/current")
        @Headers("Content-type: application/x-www-form-urlencoded")
        fun fetchAirQuality(
            @Path("lat") latitude: Double,
            @Path("long") longitude: Double,
            @i("x-ce-app-token") token: String,
            @i("x-ce-device-token") deviceToken: String
        ): io.reactivex.o<RawOffBoardAirQuality>
    }
}
