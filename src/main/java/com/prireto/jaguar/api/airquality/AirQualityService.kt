/*
 * Keeps a Retrofit interface for current air quality in step with the environment's base URL. At
 * construction it subscribes to the repository's URL subject, and each emitted URL triggers
 * recreateApi, which builds a fresh client for that URL and replaces api. Because api is lateinit,
 * reading it before the first emission throws.
 */
package com.prireto.jaguar.api.airquality

import analytics.AnalyticsTracker
import app.environment.EnvironmentRepository
import app.logging.NetworkEventPublisher
import cg.b_2
import cl.d0_2
import com.prireto.jaguar.api.cvp.BaseCvpClient
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import dl.h_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t
import io.reactivex.Scheduler
import io.reactivex.o
import okhttp3.OkHttpClient as v_2

@b_2
class AirQualityService(
    pinnedClient: v_2,
    unpinnedClient: v_2,
    environmentRepository: EnvironmentRepository,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val errorResponseMapper: ApiErrorResponseMapper,
    @JvmField val networkEventPublisher: NetworkEventPublisher,
    @JvmField val analytics: AnalyticsTracker
) : BaseCvpClient(pinnedClient, unpinnedClient, environmentRepository) {

    lateinit var api: AirQualityApi

    init {
        val disposables = io.reactivex.disposables.a_2(0)
        // Rebuilds the API each time a new base URL is published
        val disposable = environmentRepository.cvpUrlSubject.subscribe(::recreateApi)
        disposables.c(disposable)
    }

    fun recreateApi(baseUrl: String) {
        val builder = d0_2.b_2()
        builder.d(client)
        builder.b(baseUrl)
        val callAdapterFactory = el.a_2.c()
        builder.d.add(callAdapterFactory)
        builder.a(h_2())
        // Overwrites api, so later reads of the field use the most recently emitted base URL.
        api = builder.c().b(AirQualityApi::class.java)
    }

    interface AirQualityApi {

        /**
         * Latitude and longitude fill the path segments; appVersion, locale and vin join the fixed
         * appId in the query string, and both tokens travel as request headers.
         */
        @f_2("ica/aq/v2/geolocation/{lat}/{lng}/current?appId=Remote")
        fun getAirQuality(
            @s_2("lat") latitude: Double,
            @s_2("lng") longitude: Double,
            @t("appVersion") appVersion: String,
            @t("locale") locale: String,
            @t("vin") vin: String,
            @i("x-ce-app-token") appToken: String,
            @i("x-ce-device-token") deviceToken: String
        ): o<RawAirQualityData>
    }
}
