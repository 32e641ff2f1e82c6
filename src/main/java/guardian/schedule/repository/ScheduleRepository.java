/*
 * Repository contract for PelteVoSchedule objects. Suspend-style calls create, fetch, request and
 * update schedules, and report each outcome as a Result whose error side is a ScheduleError.
 * getState exposes the schedule list as a Flow, and clearSchedules runs synchronously.
 */
package guardian.schedule.repository;

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule;
import com.prireto.feature.peltevo.schedule.models.ScheduleTiming;

import app.di.modules.ScheduleError;

import common.Result;

import kotlin.Unit;

import java.util.List;

public interface ScheduleRepository {
    /**
     * Takes the same value, label and timing as updateSchedule, without the id and the enabled
     * flag.
     */
    Object createSchedule2(int value, String label, ScheduleTiming scheduleTiming, kotlin.coroutines.Continuation<? super Result<PelteVoSchedule, ? extends ScheduleError>> continuation);

    void clearSchedules();

    Object fetchVehicle(String id, kotlin.coroutines.Continuation<? super Result<Unit, ? extends ScheduleError>> continuation);

    Object getSchedules2(kotlin.coroutines.Continuation<? super Result<? extends List<PelteVoSchedule>, ? extends ScheduleError>> continuation);

    kotlinx.coroutines.flow.Flow<List<PelteVoSchedule>> getState();

    Object requestSchedule(String id, kotlin.coroutines.Continuation<? super Result<PelteVoSchedule, ? extends ScheduleError>> continuation);

    Object updateSchedule(String id, int value, String label, ScheduleTiming scheduleTiming, boolean enabled, kotlin.coroutines.Continuation<? super Result<PelteVoSchedule, ? extends ScheduleError>> continuation);
}
