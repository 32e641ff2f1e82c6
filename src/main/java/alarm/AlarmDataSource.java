/*
 * Alarm operations that report each outcome as a Result, with a ScheduleError on failure: reading
 * alarms and settings, snoozing, scheduling and deleting all alarms. Two flows expose the state:
 * the local store emits AlarmStatus values and the remote store emits alarm lists.
 */
package alarm;

import app.alarm.AlarmStatus;
import app.alarm.PelteVoAlarm;

import common.Result;

import kotlin.Unit;

import app.di.modules.ScheduleError;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.joda.time.DateTime;

public interface AlarmDataSource {

    public Object getAlarms(Continuation<? super Result<List<PelteVoAlarm>, ScheduleError>> p0);

    public Object getSettings(Continuation<? super Result<? extends AlarmStatus, ? extends ScheduleError>> p0);

    public Object snoozeAlarm(PelteVoAlarm p0, DateTime p1, Continuation<? super Result<Unit, ? extends ScheduleError>> p2);

    public kotlinx.coroutines.flow.Flow<AlarmStatus> getLocalStore();

    public kotlinx.coroutines.flow.Flow<List<PelteVoAlarm>> getRemoteStore();

    public void reset();

    public Object scheduleAlarm(final DateTime p0, final String p1, final Continuation<? super Result<Unit, ? extends ScheduleError>> p2);

    public Object deleteAll(final Continuation<? super Result<Unit, ? extends ScheduleError>> p0);
}
