/*
 * Alarm data contract: a suspending fetch given a ScheduleError, label, reset and refresh
 * commands, and a shared state flow.
 */
package app.alarm2;

import app.di.modules.ScheduleError;
import kotlinx.coroutines.flow.MutableSharedFlow;

public interface AlarmRepository {
    Object fetchAlarm(ScheduleError error, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    void setLabel(String label);

    void reset();

    void refresh();

    MutableSharedFlow observeState();
}
