/*
 * Declares the Retrofit endpoints for reading the climate target temperature and posting vehicle
 * settings, and holds the service instance in api. The constructor subscribes an IndexedConsumer
 * to the environment's if9Subject. Nothing in this class assigns api, so it must be set before any
 * call.
 */
package app.remote2

import app.environment.EnvironmentRepository
import app.inject.Injectable
import app.logging.NetworkEventPublisher
import app.remote2.IndexedConsumer
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import com.prireto.jaguar.api.vehicle.SettingsRequestBody
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature
import io.reactivex.Scheduler
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

@Injectable
class ClimateSettingsRepository
constructor(@JvmField val apiErrorResponseMapper: ApiErrorResponseMapper, @JvmField val networkEventPublisher: NetworkEventPublisher,
            environmentRepository: EnvironmentRepository, @JvmField val ioScheduler: Scheduler, val client: okhttp3.OkHttpClient)
{

    lateinit var api: ClimateSettingsService

    init {
        environmentRepository.if9Subject.subscribe(IndexedConsumer(11, this))
    }

    interface ClimateSettingsService
    {
        @GET("vehicles/{vin}/settings/ClimateControlRccTargetTemp")
        fun getTargetTemperature(@Header("Authorization") accessToken: String, @Header("X-Device-Id") deviceId: String, @Path("vin") vin: String): Single<Temperature>

        // Returns the raw Response rather than a parsed body, so callers can check the HTTP
        // status. Both endpoints send Authorization and X-Device-Id headers and put the VIN in the
        // path.
        @retrofit2.http.POST("vehicles/{vin}/settings")
        fun postSettings(@Header("Authorization") accessToken: String, @Header("X-Device-Id") deviceId: String, @Body settingsRequestBody: SettingsRequestBody, @Path("vin") vin: String): Single<retrofit2.Response<Any>>
    }
}
