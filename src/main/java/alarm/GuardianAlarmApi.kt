/*
 * Declares the suspending Retrofit endpoints for reading an alarm status and for listing,
 * creating, updating and deleting alarms, each addressed by the vin path value. Every call carries
 * authorization, device id and telematics program type headers, and update and delete also send a
 * service token header. Results come back as Retrofit Response objects, so a non-success HTTP
 * status is returned to the caller rather than thrown.
 */
package alarm

import alarm2.AlarmRequest
import alarm2.AlarmResponse
import alarm2.AlarmStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface GuardianAlarmApi {

    /**
     * Returns one status object, while fetchAlarms on the same base path returns a list and asks
     * for a different media type.
     */
    @Headers("Accept-Encoding: gzip,deflate", "Accept: application/wirelesscar.GuardianStatus-v1+json", "Content-Type: application/json")
    @GET("vehicles/{vin}/gm/status")
    suspend fun fetchStatus(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String
    ): Response<AlarmStatusResponse>

    @Headers("Accept-Encoding: gzip,deflate", "Content-Type: application/json")
    @POST("vehicles/{vin}/gm/alarms")
    suspend fun postAlarm(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String,
        @Body alarm: AlarmRequest
    ): Response<Unit>

    /**
     * Targets one alarm by its id in the path; no request body is sent and no response body is
     * read.
     */
    @Headers("Accept-Encoding: gzip,deflate", "Content-Type: application/json")
    @DELETE("vehicles/{vin}/gm/alarms/{id}")
    suspend fun deleteAlarm(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("X-servicetoken") pinToken: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String,
        @Path("id") alarmId: String
    ): Response<Unit>

    /**
     * Unlike postAlarm, this replaces an existing alarm chosen by id and needs the service token
     * header.
     */
    @Headers("Accept-Encoding: gzip,deflate", "Content-Type: application/json")
    @PUT("vehicles/{vin}/gm/alarms/{id}")
    suspend fun updateAlarm(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("X-servicetoken") pinToken: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String,
        @Path("id") alarmId: String,
        @Body alarm: AlarmRequest
    ): Response<Unit>

    @Headers("Accept-Encoding: gzip,deflate", "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianStatus-v1+json", "Content-Type: application/json")
    @GET("vehicles/{vin}/gm/alarms")
    suspend fun fetchAlarms(
        @Header("Authorization") auth: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("x-telematicsprogramtype") programType: String,
        @Path("vin") vin: String
    ): Response<List<AlarmResponse>>

}
