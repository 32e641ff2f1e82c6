/*
 * Retrofit interface for one vehicle's alerts resource, addressed by the vin path segment: a GET
 * reads alert status into AlertResponse and a DELETE clears alerts without a body. Callers pass
 * the auth, device id and program-type headers on every call, and the DELETE also needs a service
 * token.
 */
package app.vehicle.source

import app.alert.AlertResponse
import retrofit2.Response as c0_2
import retrofit2.http.Headers as k_2
import retrofit2.http.Path as s_2

interface AlertApi {
    @retrofit2.http.GET("vehicles/{vin}/gm/alerts")
    @k_2(
        "Accept-Encoding: gzip,deflate",
        "Accept: application/wirelesscar.GuardianAlert-v1+json",
        "Content-Type: application/json"
    )
    /**
     * Returns the raw Response, so non-2xx statuses come back for the caller to inspect rather
     * than being thrown.
     */
    suspend fun fetchAlertStatus(
        @retrofit2.http.Header("Authorization") auth: String,
        @retrofit2.http.Header("X-Device-Id") deviceId: String,
        @retrofit2.http.Header("x-telematicsprogramtype") programType: String,
        @s_2("vin") vin: String
    ): c0_2<AlertResponse>

    @retrofit2.http.DELETE("vehicles/{vin}/gm/alerts")
    @k_2("Accept-Encoding: gzip,deflate", "Content-Type: application/json")
    suspend fun clearAlerts(
        @retrofit2.http.Header("Authorization") auth: String,
        @retrofit2.http.Header("X-Device-Id") deviceId: String,
        @retrofit2.http.Header("X-servicetoken") pinToken: String,
        @retrofit2.http.Header("x-telematicsprogramtype") programType: String,
        @s_2("vin") vin: String
    ): c0_2<Unit>
}
