package app.vehicle.source

import app.alert.AlertResponse
import cl.c0_2
import hl.k_2
import hl.s_2

interface AlertApi {
    /**
     * The vin parameter fills the {vin} path segment; headers are fixed per request.
     */
    @hl.f_2("vehicles/{vin}/gm/alerts")
    @k_2(
        "Accept-Encoding: gzip,deflate",
        "Accept: application/wirelesscar.GuardianAlert-v1+json",
        "Content-Type: application/json"
    )
    suspend fun fetchAlertStatus(
        @hl.i("Authorization") auth: String,
        @hl.i("X-Device-Id") deviceId: String,
        @hl.i("x-telematicsprogramtype") programType: String,
        @s_2("vin") vin: String
    ): c0_2<AlertResponse>

    /**
     * Same path as fetchAlertStatus, but also needs the PIN token in X-servicetoken and has no
     * Accept header.
     */
    @hl.b_2("vehicles/{vin}/gm/alerts")
    @k_2("Accept-Encoding: gzip,deflate", "Content-Type: application/json")
    suspend fun clearAlerts(
        @hl.i("Authorization") auth: String,
        @hl.i("X-Device-Id") deviceId: String,
        @hl.i("X-servicetoken") pinToken: String,
        @hl.i("x-telematicsprogramtype") programType: String,
        @s_2("vin") vin: String
    ): c0_2<Unit>
}
