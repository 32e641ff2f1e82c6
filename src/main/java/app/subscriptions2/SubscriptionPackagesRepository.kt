/*
 * Fetches a vehicle's subscription packages by VIN through a Retrofit interface, sending the
 * caller's access token and device ID as headers. The constructor subscribes to the environment
 * repository's subject with a consumer given this repository and the HTTP client.
 * getSubscriptionPackages wraps the API call in two further operator stages built from this
 * repository, then applies ioScheduler to the chain before returning it.
 */
package app.subscriptions2

import app.environment.EnvironmentRepository
import app.logging.NetworkEventPublisher
import app.mapping.AuthTokenHelper
import analytics.SwitchFunction
import animation.SwitchConsumer
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackagesResponse
import jalvano.DispatchingConsumer
import io.reactivex.internal.operators.single.f_2
import io.reactivex.internal.operators.single.s_2
import io.reactivex.internal.operators.single.t
import io.reactivex.n_2
import io.reactivex.o
import okhttp3.OkHttpClient as v_2

@cg.b_2
class SubscriptionPackagesRepository(
    val apiErrorResponseMapper: ApiErrorResponseMapper,
    val networkEventPublisher: NetworkEventPublisher,
    environmentRepository: EnvironmentRepository,
    val ioScheduler: n_2,
    client: v_2
) {
    /**
     * Must be assigned before getSubscriptionPackages runs, or Kotlin throws
     * UninitializedPropertyAccessException on first use.
     */
    lateinit var api: SubscriptionPackagesApi

    init {
        environmentRepository.if9Subject.subscribe(DispatchingConsumer(5, this, client))
    }

    fun getSubscriptionPackages(auth: Auth, vin: String): t<*> {
        // The helper starts from a builder that already holds "Bearer", so the token it appends
        // follows that scheme word.
        val accessToken = AuthTokenHelper.buildAccessToken(auth, StringBuilder().append("Bearer"))
        val deviceId = auth.deviceId
        val o1 = api.fetchPackages(accessToken, deviceId, vin)
        val k = SwitchFunction(18, this)
        val s = s_2(o1, k)
        val n = SwitchConsumer(10, this)
        val f2 = f_2(s, n)
        return f2.m(ioScheduler)
    }

    interface SubscriptionPackagesApi {
        /**
         * Retrofit puts the vin argument into the {vin} path segment and asks for the versioned v2
         * SubscriptionPackages media type.
         */
        @retrofit2.http.GET("vehicles/{vin}/subscriptionpackages")
        @retrofit2.http.Headers(
            "Accept: application/vnd.wirelesscar.ngtp.if9.SubscriptionPackages-v2+json",
            "Content-type: application/json"
        )
        fun fetchPackages(
            @retrofit2.http.Header("Authorization") auth: String,
            @retrofit2.http.Header("X-Device-Id") deviceId: String,
            @retrofit2.http.Path("vin") vin: String
        ): o<SubscriptionPackagesResponse>
    }
}
