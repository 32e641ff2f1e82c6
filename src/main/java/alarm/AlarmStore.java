/*
 * Holds AlarmEntity values, with shared flows for single alarms and for alarm lists, plus methods
 * to read, set, remove or clear them. The two getters take a flag that selects either the current
 * alarm or only the active ones.
 */
package alarm;

import alarm3.AlarmEntity;

import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface AlarmStore {

    public MutableSharedFlow<AlarmEntity> alarmsFlow();

    public MutableSharedFlow<List<AlarmEntity>> settingsFlow();

    public AlarmEntity getAlarm(final boolean foundCurrent);

    public void setAlarm(AlarmEntity p0);

    public void setAlarms(List<AlarmEntity> p0);

    public void removeAlarm(final AlarmEntity alarm);

    public void clear();

    public List<AlarmEntity> getAlarms(final boolean onlyActive);
}
