package alarm;

import app.alarm.AlarmStatus;
import app.alarm.PelteVoAlarm;

import common.Result;

import eg.n_2;

import app.di.modules.ScheduleError;

import ig.d_2;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Alarm access where failures come back as a ScheduleError inside a Result instead of being
 * thrown. Calls take a continuation as their last argument.
 */
public interface AlarmDataSource {

    public Object getAlarms(d_2<? super Result<? extends List<PelteVoAlarm>, ? extends ScheduleError>> p0);

    public Object getSettings(d_2<? super Result<? extends AlarmStatus, ? extends ScheduleError>> p0);

    /**
     * Success carries no payload, only completion.
     */
    public Object snoozeAlarm(PelteVoAlarm p0, DateTime p1, d_2<? super Result<n_2, ? extends ScheduleError>> p2);

    public StatusFlow getLocalStore();

    public AlarmListFlow getRemoteStore();

    public void reset();

    /**
     * Success carries no payload, so callers read only getError to detect failure.
     */
    public Object scheduleAlarm(final DateTime p0, final String p1, final d_2<? super Result<n_2, ? extends ScheduleError>> p2);

    public Object deleteAll(final d_2<? super Result<n_2, ? extends ScheduleError>> p0);
}
