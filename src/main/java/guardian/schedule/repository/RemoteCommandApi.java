/*
 * Declares remote schedule calls in the Kotlin suspend-function form as seen from Java. Each call
 * takes a Continuation as its last parameter and returns Object, and resumes with a Retrofit
 * Response that wraps either a schedule list or a single schedule.
 */
package guardian.schedule.repository;

import retrofit2.Response;

import schedule2.ScheduleListResponse;
import schedule2.ScheduleRequest;
import schedule2.ScheduleResponse;

public interface RemoteCommandApi {
    Object fetchAll(kotlin.coroutines.Continuation<? super Response<ScheduleListResponse>> continuation);

    Object fetchByRequest(ScheduleRequest scheduleRequest, kotlin.coroutines.Continuation<? super Response<ScheduleResponse>> continuation);

    Object fetchDetails(String id, kotlin.coroutines.Continuation<? super Response<ScheduleResponse>> continuation);

    Object fetchForVehicle(String id, ScheduleRequest scheduleRequest, kotlin.coroutines.Continuation<? super Response<ScheduleResponse>> continuation);

    Object submit(String id, kotlin.coroutines.Continuation<? super Response<ScheduleResponse>> continuation);
}
