package alarm;

import alarm3.AlarmEntity;

import java.util.List;

import app.flow.AlarmStream;

/**
 * Local alarm storage. It offers observable streams for alarms and settings alongside direct reads
 * and writes.
 */
public interface AlarmStore {

    public AlarmStream alarmsFlow();

    public AlarmStream settingsFlow();

    public AlarmEntity getAlarm(final boolean foundCurrent);

    public void setAlarm(AlarmEntity p0);

    public void setAlarms(List<AlarmEntity> p0);

    public void removeAlarm(final AlarmEntity alarm);

    public void clear();

    public List<AlarmEntity> getAlarms(final boolean onlyActive);
}
