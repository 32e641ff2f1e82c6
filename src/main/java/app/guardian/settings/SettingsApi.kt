/*
 * Declares Retrofit calls to read and write a vehicle's user settings and to read its system
 * settings. Each call takes the same authorization, device-id and program-type headers plus the
 * vin path value. Each returns the raw Response, so callers check isSuccessful and the code
 * themselves.
 */
package app.guardian.settings

import app.settings.SystemSettingsResponse
import app.settings.UserSettingsRequest
import app.settings.UserSettingsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface SettingsApi {

    /**
     * The user-settings GET and PUT send the same Accept media type, while the system endpoint
     * uses its own.
     */
    @Headers(
        "Accept-Encoding: gzip,deflate",
        "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianUserSettings-v1+json",
        "Content-Type: application/json"
    )
    @GET("vehicles/{vin}/gm/settings/user")
    suspend fun getUserSettings(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String
    ): Response<UserSettingsResponse>

    @Headers(
        "Accept-Encoding: gzip,deflate",
        "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianUserSettings-v1+json",
        "Content-Type: application/json"
    )
    /**
     * Uses the same path as the GET, and the body is serialized from UserSettingsRequest; Response
     * of Unit means callers use only the status.
     */
    @PUT("vehicles/{vin}/gm/settings/user")
    suspend fun setUserSettings(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String,
        @Body userSettings: UserSettingsRequest
    ): Response<Unit>

    @Headers(
        "Accept-Encoding: gzip,deflate",
        "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianSystemSettings-v1+json",
        "Content-Type: application/json"
    )
    /**
     * System settings are read-only here, because no write call exists for this path.
     */
    @GET("vehicles/{vin}/gm/settings/system")
    suspend fun getSystemSettings(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String
    ): Response<SystemSettingsResponse>
}
