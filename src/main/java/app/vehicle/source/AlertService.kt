/*
 * Remote source that calls AlertApi using auth data from a PelteVoStateSource. Two coroutines
 * started in the constructor rebuild the API client for each emitted base URL and keep the auth
 * config current. Before each request, onApiReady reads the first value of either flow that its
 * collector has not yet set. fetchVehicleInfo sends the DELETE that clears alerts, and
 * fetchVehicleList sends the GET for alert status; both go through executeApiCall with onApiReady
 * as its first lambda.
 */
package app.vehicle.source

import app.alarm2.PelteVoApiAuth
import app.alarm2.PelteVoStateSource
import app.alert.AlertResponse
import retrofit2.Response as c0_2
import cl.d0_2
import common.executeApiCall
import common.SchedulerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class AlertService(internal val apiProvider: PelteVoStateSource, dispatchers: SchedulerProvider): RemoteVehicleSource {
    /**
     * Reassigned on every base URL emission, so each request uses whichever client was built last.
     */
    private lateinit var alertApi: AlertApi
    private lateinit var alertAuth: PelteVoApiAuth


    init {
        // Rebuilds the API whenever a new base URL is emitted and keeps the auth data current.
        val scope = CoroutineScope(dispatchers.getIoScheduler() + a0.a_2.a())
        scope.launch {
            apiProvider.getBaseUrlFlow().collect {
                alertApi = buildAlertApi(it)
            }
        }

        scope.launch {
            apiProvider.getConfig().collect {
                alertAuth = it
            }
        }
    }

    /**
     * Builds a new client on every call with no per-URL caching, so a repeated URL still causes a
     * rebuild.
     */
    private fun buildAlertApi(url: String): AlertApi {
        return d0_2.b_2().apply {
            d(apiProvider.getRepository())
            b(url)
            d.add(el.a_2.c())
        }.c().b(AlertApi::class.java)
    }

    // Fills in the API client and auth data from the provider if the flows have not delivered them yet.
    private suspend fun onApiReady() {
        // isInitialized avoids reading the lateinit before the collector sets it, which would
        // throw UninitializedPropertyAccessException.
        if (!::alertApi.isInitialized) {
            // first() suspends until the flow emits, so a request made before any base URL exists
            // waits here.
            alertApi = buildAlertApi(apiProvider.getBaseUrlFlow().first())
        }

        if (!::alertAuth.isInitialized) {
            alertAuth = apiProvider.getConfig().first()
        }
    }

    /**
     * pinToken goes out as the X-servicetoken header; the result is Response<Unit>, so success
     * shows only in the status code.
     */
    override suspend fun fetchVehicleInfo(pinToken: String): c0_2<Unit> {
        return executeApiCall({ onApiReady() }) {
            // The vin path segment comes from apiProvider.getTitle(), which is read at call time
            // and not cached.
            alertApi.clearAlerts(
                alertAuth.authorizationHeader(),
                alertAuth.deviceId,
                pinToken,
                alertAuth.programType,
                apiProvider.getTitle()
            )
        }
    }

    override suspend fun fetchVehicleList(): c0_2<AlertResponse> {
        return executeApiCall({ onApiReady() }) {
            alertApi.fetchAlertStatus(
                alertAuth.authorizationHeader(),
                alertAuth.deviceId,
                alertAuth.programType,
                apiProvider.getTitle()
            )
        }
    }
}
