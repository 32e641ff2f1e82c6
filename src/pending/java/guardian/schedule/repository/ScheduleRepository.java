package guardian.schedule.repository;

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule;
import com.prireto.feature.peltevo.schedule.models.ScheduleTiming;

import app.di.modules.ScheduleError;

import common.Result;

import eg.n_2;

import java.util.List;

/**
 * The Object-returning methods all report through their last parameter, typed to a Result whose
 * failure side is a ScheduleError. Only clearSchedules and getState take no such parameter.
 */
public interface ScheduleRepository {
    Object createSchedule2(int value, String label, ScheduleTiming scheduleTiming, ig.d_2<? super Result<PelteVoSchedule, ? extends ScheduleError>> continuation);

    void clearSchedules();

    Object fetchVehicle(String id, ig.d_2<? super Result<n_2, ? extends ScheduleError>> continuation);

    Object getSchedules2(ig.d_2<? super Result<? extends List<PelteVoSchedule>, ? extends ScheduleError>> continuation);

    ScheduleFlows.SchedulesMappedFlow getState();

    Object requestSchedule(String id, ig.d_2<? super Result<PelteVoSchedule, ? extends ScheduleError>> continuation);

    Object updateSchedule(String id, int value, String label, ScheduleTiming scheduleTiming, boolean enabled, ig.d_2<? super Result<PelteVoSchedule, ? extends ScheduleError>> continuation);
}
