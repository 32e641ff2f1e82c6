/*
 * Stateless function that returns a schedule's enabled flag. The shared INSTANCE can be reused
 * freely because the class holds no fields.
 */
package app.alarm.ui;

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule;

import functions.OneArgFunction;
import runtime.Checks;
import runtime.LambdaBase;

public final class ScheduleSelector extends LambdaBase implements OneArgFunction {
    public static final ScheduleSelector INSTANCE = new ScheduleSelector();

    public ScheduleSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PelteVoSchedule schedule = (PelteVoSchedule) obj;
        // The schedule must not be null, and the cast requires a PelteVoSchedule.
        Checks.checkNotNull(schedule, "schedule");
        return schedule.getEnabled();
    }
}
