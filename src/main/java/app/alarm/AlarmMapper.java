package app.alarm;

import app.di.modules.ScheduleError;

import app.peltevo.socket.PelteVoSocketMessage;

import alarm2.AlarmRequest;
import alarm2.AlarmResponse;
import alarm2.AlarmStatusResponse;

import alarm3.AlarmEntity;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Converts alarm data between HTTP responses, socket messages, stored entities and
 * PelteVoAlarm, and turns error codes into ScheduleError values.
 */
public interface AlarmMapper {
    ScheduleError mapHttpError(int code, String reason);

    AlarmStatus parseStatusMessage(PelteVoSocketMessage message);

    List<PelteVoAlarm> toAlarms(List<AlarmEntity> alarms);

    AlarmRequest formatTime(DateTime dateTime);

    AlarmStatus statusFromEntity(AlarmEntity alarmEntity);

    List<PelteVoAlarm> toAlarmStatuses(List<AlarmResponse> alarmResponse);

    AlarmEntity toStatusEntity(AlarmStatus status);

    /**
     * Raw types: elements are cast to PelteVoAlarm by the implementation.
     */
    ArrayList toEntities(List alarms);

    ScheduleError mapAlarmError(int code, String reason);

    AlarmEntity toEntity(PelteVoAlarm alarm);

    AlarmStatus statusFromResponse(AlarmStatusResponse response);
}
