package guardian.schedule.repository;

import cl.c0_2;

import schedule2.ScheduleListResponse;
import schedule2.ScheduleRequest;
import schedule2.ScheduleResponse;

/**
 * Every method but submit takes a trailing parameter typed to the wrapped response. submit returns
 * Object with no such parameter.
 */
public interface RemoteCommandApi {
    Object fetchAll(ig.d_2<? super c0_2<ScheduleListResponse>> continuation);

    Object fetchByRequest(ScheduleRequest scheduleRequest, ig.d_2<? super c0_2<ScheduleResponse>> continuation);

    Object fetchDetails(String id, ig.d_2<? super c0_2<ScheduleResponse>> continuation);

    Object fetchForVehicle(String id, ScheduleRequest scheduleRequest, ig.d_2<? super c0_2<ScheduleResponse>> continuation);

    Object submit(String id, ScheduleSubmission scheduleSubmission);
}
