/*
 * Builds and keeps current a Retrofit client for the vehicle gm endpoints: each base URL emitted
 * by the environment repository replaces api with a new GuardianApi built on the shared
 * OkHttpClient, the injected Gson converter and the RxJava2 call adapter. Callers must not use api
 * before the first URL arrives, since an unset lateinit property throws on access. Companion
 * helpers create network error events tagged with this service's name and pick the first gm alert
 * message from socket service messages. Sealed result classes let callers tell an empty result
 * from a valid one for status, alerts and user settings.
 */
package jalvano

import app.inject.Injectable
import com.google.gson.Gson
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import com.prireto.jaguar.api.peltevo.GuardianAlarmInfo
import com.prireto.jaguar.api.peltevo.GuardianAlarmRequestBody
import com.prireto.jaguar.api.peltevo.GuardianAlertResponse
import com.prireto.jaguar.api.peltevo.PelteVoStatus
import com.prireto.jaguar.api.peltevo.PelteVoSystemSettings
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings
import com.prireto.jaguar.api.socket.ServiceMessage
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent
import app.environment.EnvironmentRepository
import app.logging.NetworkEventPublisher
import app.remote.vehicle.RemoteScreenRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import okhttp3.OkHttpClient as v_2

@Injectable
class PelteVoService(
    client: v_2,
    val gson: Gson,
    environmentRepository: EnvironmentRepository,
    val apiErrorResponseMapper: ApiErrorResponseMapper,
    @JvmField val socketService: RemoteScreenRepository,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val networkEventPublisher: NetworkEventPublisher,
) {
    /**
     * Replaced on every base URL emission; a reference taken earlier keeps pointing at the client
     * for the old URL.
     */
    lateinit var api: GuardianApi

    init {
        // Rebuilds the API whenever the environment changes
        environmentRepository.if9Subject.subscribe { baseUrl ->
            api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(GuardianApi::class.java)
        }
    }

    companion object {
        /**
         * The event source is the fixed tag "PelteVoService", while message and throwable come
         * from the caller.
         */
        fun createNetworkErrorEvent(message: String, throwable: Throwable): NetworkConnectionErrorEvent {
            return NetworkConnectionErrorEvent.create("PelteVoService", message, throwable)
        }

        // First guardian mode message whose attachment has the given content type
        fun findAlertMessage(contentType: String, serviceMessage: List<ServiceMessage>): ServiceMessage? {
            // A match needs the GM or GMCC service name, a non-null attachment body and an exactly
            // equal content type; list order decides among matches, and an empty list or no match
            // returns null.
            return serviceMessage.firstOrNull { serviceMessageState ->
                (serviceMessageState.serviceName == ServiceName.GM || serviceMessageState.serviceName == ServiceName.GMCC) &&
                    serviceMessageState.attachmentBody != null &&
                    serviceMessageState.attachment.contentType == contentType
            }
        }
    }

    /**
     * StatusEmpty is a singleton for the no-status case, and Valid carries the decoded status.
     */
    sealed class StatusResult {
        object StatusEmpty : StatusResult()
        data class Valid(val pelteVoStatus: PelteVoStatus) : StatusResult()
    }

    /**
     * The valid case carries a ViolationState rather than the raw alert response.
     */
    sealed class AlertResult {
        object AlertEmpty : AlertResult()
        data class Valid(val pelteVoAlert: ViolationState) : AlertResult()
    }

    sealed class UserSettingsResult {
        object UserSettingsEmpty : UserSettingsResult()
        data class Valid(val pelteVoUserSettings: PelteVoUserSettings) : UserSettingsResult()
    }

    /**
     * Every call sends the Authorization, X-Device-Id and x-telematicsprogramtype headers and the
     * vin path segment; the two deletes and updateAlarm also need the X-servicetoken PIN token.
     */
    interface GuardianApi {
        @Headers(value = ["Accept-Encoding: gzip,deflate", "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianStatus-v1+json", "Content-Type: application/json"])
        @GET(value = "vehicles/{vin}/gm/status")
        fun getStatus(@Header(value = "Authorization") authToken: String, @Header(value = "X-Device-Id") deviceId: String, @Header(value = "x-telematicsprogramtype") programType: String, @Path(value = "vin") vin: String): Observable<PelteVoStatus>

        @Headers(value = ["Accept-Encoding: gzip,deflate", "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianSystemSettings-v1+json", "Content-Type: application/json"])
        @GET(value = "vehicles/{vin}/gm/settings/system")
        fun getSystemSettings(@Header(value = "Authorization") authToken: String, @Header(value = "X-Device-Id") deviceId: String, @Header(value = "x-telematicsprogramtype") programType: String, @Path(value = "vin") vin: String): Observable<PelteVoSystemSettings>

        @Headers(value = ["Accept-Encoding: gzip,deflate", "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianUserSettings-v1+json", "Content-Type: application/json"])
        @GET(value = "vehicles/{vin}/gm/settings/user")
        fun getUserSettings(@Header(value = "Authorization") authToken: String, @Header(value = "X-Device-Id") deviceId: String, @Header(value = "x-telematicsprogramtype") programType: String, @Path(value = "vin") vin: String): Observable<PelteVoUserSettings>

        @Headers(value = ["Accept-Encoding: gzip,deflate", "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianStatus-v1+json", "Content-Type: application/json"])
        @GET(value = "vehicles/{vin}/gm/alarms")
        fun getAlarms(@Header(value = "Authorization") authToken: String, @Header(value = "X-Device-Id") deviceId: String, @Header(value = "x-telematicsprogramtype") programType: String, @Path(value = "vin") vin: String): Observable<List<GuardianAlarmInfo>>

        /**
         * The request body is serialized by the Gson converter, and the reply is exposed as an
         * untyped Observable.
         */
        @Headers(value = ["Accept-Encoding: gzip,deflate", "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianAlarmList-v1+json", "Content-Type: application/json"])
        @POST(value = "vehicles/{vin}/gm/alarms")
        fun createAlarm(@Header(value = "Authorization") authToken: String, @Header(value = "X-Device-Id") deviceId: String, @Header(value = "x-telematicsprogramtype") programType: String, @Body alarmInfo: GuardianAlarmRequestBody, @Path(value = "vin") vin: String): Observable<Any>

        /**
         * Wrapping the body in Response makes non-2xx replies arrive as emitted Response values
         * with their status code rather than as stream errors, so callers must check the code and
         * the nullable body themselves.
         */
        @Headers(value = ["Accept-Encoding: gzip,deflate", "Content-Type: application/wirelesscar.GuardianAlert-v1+json"])
        @GET(value = "vehicles/{vin}/gm/alerts")
        fun getAlerts(@Header(value = "Authorization") authToken: String, @Header(value = "X-Device-Id") deviceId: String, @Header(value = "x-telematicsprogramtype") programType: String, @Path(value = "vin") vin: String): Observable<Response<GuardianAlertResponse>>

        @Headers(value = ["Accept-Encoding: gzip,deflate", "Content-Type: application/json"])
        @DELETE(value = "vehicles/{vin}/gm/alerts")
        fun deleteAlerts(@Header(value = "Authorization") authToken: String, @Header(value = "X-Device-Id") deviceId: String, @Header(value = "X-servicetoken") pinToken: String, @Header(value = "x-telematicsprogramtype") programType: String, @Path(value = "vin") vin: String): Completable

        /**
         * gm_id selects which alarm is deleted; the Completable reports only success or failure.
         */
        @Headers(value = ["Accept-Encoding: gzip,deflate", "Content-Type: application/json"])
        @DELETE(value = "vehicles/{vin}/gm/alarms/{gm_id}")
        fun deleteAlarm(@Header(value = "Authorization") authToken: String, @Header(value = "X-Device-Id") deviceId: String, @Header(value = "X-servicetoken") pinToken: String, @Header(value = "x-telematicsprogramtype") programType: String, @Path(value = "vin") vin: String, @Path(value = "gm_id") guardianServiceId: String): Completable

        /**
         * Uses the same body type as createAlarm but targets one existing alarm by gm_id and
         * requires the PIN token.
         */
        @Headers(value = ["Accept-Encoding: gzip,deflate", "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianUpdateAlarmRequest-v1+json", "Content-Type: application/json"])
        @PUT(value = "vehicles/{vin}/gm/alarms/{gm_id}")
        fun updateAlarm(@Header(value = "Authorization") authToken: String
                        , @Header(value = "X-Device-Id") deviceId: String
                        , @Header(value = "X-servicetoken") pinToken: String
                        , @Header(value = "x-telematicsprogramtype") programType: String
                        , @Body alarmInfo: GuardianAlarmRequestBody
                        , @Path(value = "vin") vin: String
                        , @Path(value = "gm_id") guardianServiceId: String): Completable

        /**
         * The settings body goes out with its own vendor content type, and unlike the alarm writes
         * this call sends no X-servicetoken.
         */
        @Headers(value = ["Accept-Encoding: gzip,deflate", "Content-Type: application/wirelesscar.GuardianUserSettings-v1+json", "Accept: application/wirelesscar.GuardianUserSettings-v1+json"])
        @PUT(value = "vehicles/{vin}/gm/settings/user")
        fun updateUserSettings(@Header(value = "Authorization") authToken: String, @Header(value = "X-Device-Id") deviceId: String, @Header(value = "x-telematicsprogramtype") programType: String, @Path(value = "vin") vin: String, @Body settings: PelteVoUserSettings): Completable
    }
}
