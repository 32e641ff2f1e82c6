/*
 * Declares the Retrofit endpoints for listing, creating, reading, updating and deleting schedules
 * under the schedules path. Every call sends the same fixed JSON and compression headers, a
 * correlationId query parameter, and per-call target, authorization, user, device and Firebase
 * token headers; Retrofit builds the implementation from these annotations. Because these are
 * suspend functions returning Response, an HTTP error status comes back as an unsuccessful
 * Response rather than an exception, so callers must check it.
 */
package guardian.schedule.repository

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import schedule2.ScheduleListResponse
import schedule2.ScheduleRequest
import schedule2.ScheduleResponse

interface ScheduleApi {

    /**
     * Lists schedules filtered by the type query value; the vin argument is sent as the Target-Id
     * header, not as a path or query value.
     */
    @GET("schedules")
    @Headers("Accept-Encoding: gzip,deflate", "Accept: application/json", "Content-Type: application/json")
    suspend fun getSchedules(
        @Query("type") type: String,
        @Query("correlationId") correlationId: String,
        @Header("Target-Id") vin: String,
        @Header("Target-Type") targetType: String,
        @Header("Authorization") auth: String,
        @Header("X-User-Id") userId: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("Firebase-Token") firebaseToken: String,
    ): Response<ScheduleListResponse>

    /**
     * Creates a schedule from the JSON-serialized request body and returns the created schedule.
     */
    @POST("schedules")
    @Headers("Accept-Encoding: gzip,deflate", "Accept: application/json", "Content-Type: application/json")
    suspend fun createSchedule(
        @Query("correlationId") correlationId: String,
        @Header("Target-Id") vin: String,
        @Header("Target-Type") targetType: String,
        @Header("Authorization") auth: String,
        @Header("X-User-Id") userId: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("Firebase-Token") firebaseToken: String,
        @Body schedule: ScheduleRequest
    ): Response<ScheduleResponse>

    /**
     * Deletes the schedule whose id fills the {id} path segment; the response body is parsed as a
     * ScheduleResponse.
     */
    @DELETE("schedules/{id}")
    @Headers("Accept-Encoding: gzip,deflate", "Accept: application/json", "Content-Type: application/json")
    suspend fun deleteSchedule(
        @Path("id") id: String,
        @Query("correlationId") correlationId: String,
        @Header("Target-Id") vin: String,
        @Header("Target-Type") targetType: String,
        @Header("Authorization") auth: String,
        @Header("X-User-Id") userId: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("Firebase-Token") firebaseToken: String,
    ): Response<ScheduleResponse>


    /**
     * Fetches one schedule by id with the same header set as the list call, minus the type filter.
     */
    @GET("schedules/{id}")
    @Headers("Accept-Encoding: gzip,deflate", "Accept: application/json", "Content-Type: application/json")
    suspend fun getSchedule(
        @Path("id") id: String,
        @Query("correlationId") correlationId: String,
        @Header("Target-Id") vin: String,
        @Header("Target-Type") targetType: String,
        @Header("Authorization") auth: String,
        @Header("X-User-Id") userId: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("Firebase-Token") firebaseToken: String,
    ): Response<ScheduleResponse>

    /**
     * Sends the request body to the given id with PUT and returns the updated schedule.
     */
    @PUT("schedules/{id}")
    @Headers("Accept-Encoding: gzip,deflate", "Accept: application/json", "Content-Type: application/json")
    suspend fun updateSchedule(
        @Path("id") id: String,
        @Query("correlationId") correlationId: String,
        @Header("Target-Id") vin: String,
        @Header("Target-Type") targetType: String,
        @Header("Authorization") auth: String,
        @Header("X-User-Id") userId: String,
        @Header("X-Device-Id") deviceId: String,
        @Header("Firebase-Token") firebaseToken: String,
        @Body schedule: ScheduleRequest
    ): Response<ScheduleResponse>
}
