/*
 * Declares the Retrofit interface that reads and writes EV notification settings for one VIN. It
 * builds a new implementation into fallbackApi each time the environment repository emits a base
 * URL. Callers must wait for the first emission, because fallbackApi is null until then.
 */
package app.ev.notification2

import app.environment.EnvironmentRepository
import app.ev.notification.SyteNoSettingMapper
import app.ui.DisposableRegistry.LoggingObserver
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsResponse
import retrofit2.adapter.rxjava2.Result as e_2
import io.reactivex.Completable
import io.reactivex.n_2
import io.reactivex.o
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import okhttp3.OkHttpClient as v_2

/**
 * fileLoader is used only by the init block and is not kept as a field.
 */
class EvNotificationsSettingsStore(
    fileLoader: EnvironmentRepository,
    @JvmField val httpClient: v_2,
    @JvmField val mapper: SyteNoSettingMapper,
    private val observeOnScheduler: NotificationSettingsMapper,
    @JvmField val scheduler: n_2,
) {

    /**
     * The whole instance is replaced on every URL emission, so a caller holding an earlier
     * reference keeps using the previous base URL.
     */
    @JvmField var fallbackApi: NotificationsSettingsApi? = null

    init {
        // The subscription starts during construction. Each emitted URL produces an API bound to
        // the shared httpClient, so every rebuilt instance sends its requests through that same
        // client.
        fileLoader.if9Subject
            .doOnNext { url -> fallbackApi = cl.d0_2.b_2().d(httpClient).b(url).let { app.http.ApiFactory.create(it.d, el.a_2.c(), it, NotificationsSettingsApi::class.java) as NotificationsSettingsApi } }
            .subscribe(LoggingObserver())
    }

    interface NotificationsSettingsApi {

        /**
         * vin fills the {vin} path segment. The four fixed headers go with every request, while
         * Authorization and X-Device-Id are supplied per call.
         */
        @POST("notifications/settings/{vin}")
        @Headers(
            "Content-Type: application/vnd.telematics.example.if9.NotificationSettings-v1+json",
            "Cache-Control: no-cache",
            "x-telematicsprogramtype: acmeprogram",
            "X-Requestor: acme"
        )
        /**
         * The body has the same type that getSettings returns, so a fetched settings object can be
         * edited and posted back without conversion.
         */
        fun updateSettings(
            @Header("Authorization") token: String,
            @Header("X-Device-Id") deviceId: String,
            @Path("vin") vin: String,
            @Body body: EvNotificationsSettingsResponse
        ): io.reactivex.a_2

        /**
         * Wrapping the response in Retrofit's Result delivers HTTP and network failures as values
         * instead of stream errors.
         */
        @GET("notifications/settings/{vin}")
        @Headers(
            "Accept: application/vnd.telematics.example.if9.NotificationSettings-v1+json",
            "Cache-Control: no-cache",
            "x-telematicsprogramtype: acmeprogram",
            "X-Requestor: acme"
        )
        /**
         * The Accept header asks for the v1 settings media type that updateSettings sends.
         */
        fun getSettings(
            @Header("Authorization") token: String,
            @Header("X-Device-Id") deviceId: String,
            @Path("vin") vin: String
        ): o<e_2<EvNotificationsSettingsResponse>>
    }
}
