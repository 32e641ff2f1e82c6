/*
 * Translates alarm data between server response types, socket messages, stored AlarmEntity rows
 * and the in-app PelteVoAlarm/AlarmStatus model, and maps numeric error codes to ScheduleError
 * values. Status decisions go through statusFromEntity and statusFromResponse. Both reduce
 * anything that is not clearly active to the Inactive singleton. toEntity is the one method here
 * that builds an AlarmEntity, and toStatusEntity and toEntities reuse it. The Gson instance only
 * parses socket attachment bodies, and the converter field formats dates in formatTime and
 * toEntity, while parsing goes through the static parseDateTime of the same class.
 */
package app.alarm;

import com.google.gson.Gson;

import app.di.modules.ScheduleError;

import app.peltevo.socket.PelteVoSocketMessage;

import alarm2.AlarmRequest;
import alarm2.AlarmResponse;
import alarm2.AlarmStatusResponse;

import alarm3.AlarmEntity;

import common.AssistanceRepositoryProvider;

import collections.CollectionUtils;
import collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.AppLogger;

import org.joda.time.DateTime;

import runtime.Intrinsics;

import text.StringUtils;

public final class AlarmMapperImpl implements AlarmMapper {
    /**
     * Used only by parseStatusMessage to read an attachment body as an AlarmStatusResponse.
     */
    public final Gson gson;
    /**
     * Formats DateTime values into server strings for formatTime and toEntity; date parsing
     * elsewhere uses the static parseDateTime instead of this instance.
     */
    public final AssistanceRepositoryProvider converter;

    public AlarmMapperImpl(Gson gson) {
        converter = new AssistanceRepositoryProvider();
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @Override
    public ScheduleError mapHttpError(int code, String reason) {
        // Generic code table: 401, 404 and 409 give fixed singletons and 400 keeps the server
        // reason. Any other code falls to the default branch, so 500 with reason
        // "NoNetworkException" gives NoNetworkError and 500 with any other reason gives
        // UnknownError carrying that reason.
        switch (code) {
            case 404:
                return ScheduleError.NotFoundError.INSTANCE;
            case 409:
                return ScheduleError.ConflictError.INSTANCE;
            case 401:
                return ScheduleError.UnauthorizedError.INSTANCE;
            case 400:
                return new ScheduleError.BadRequestError(reason);
            default:
                return Intrinsics.areEqual(reason, "NoNetworkException")?ScheduleError.NoNetworkError.INSTANCE:new ScheduleError.UnknownError(reason);
        }
    }

    @Override
    public AlarmStatus parseStatusMessage(PelteVoSocketMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        AlarmStatusResponse response = null;

        // Only messages with this content type are treated as alarm status; every other socket
        // message yields null, so callers must null-check the result.
        if (Intrinsics.areEqual(message.contentType, "application/wirelesscar.GuardianStatus-v1+json")) {
            try {
                response = (AlarmStatusResponse) gson.fromJson(message.attachmentBody, AlarmStatusResponse.class);
            } catch (Exception e) {
                AppLogger.DEFAULT.error(e, "Unable to parse Alarm Status Socket Message");
            }
            // an unparsable message is mapped like a missing status
            return this.statusFromResponse(response);
        } else {
            return null;
        }
    }

    @Override
    public List<PelteVoAlarm> toAlarms(List<AlarmEntity> alarm) {
        if(alarm != null) {
            ArrayList alarms = new ArrayList(CollectionUtils.collectionSizeOrDefault(alarm, 10));
            Iterator iterator = alarm.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    return alarms;
                } else {
                    AlarmEntity entity = (AlarmEntity) iterator.next();
                    Intrinsics.checkNotNullParameter(entity, "entity");
                    // An entity with a null id gets the placeholder "Unknown-Alarm-Id" because
                    // PelteVoAlarm checks its id for null; the status comes from statusFromEntity.
                    alarms.add(new PelteVoAlarm(entity.id != null?entity.id:"Unknown-Alarm-Id", this.statusFromEntity(entity)));
                }
            }
        } else {
            // A null list maps to the shared empty list rather than to null.
            return (List<PelteVoAlarm>)EmptyList.INSTANCE;
        }
    }

    @Override
    public AlarmRequest formatTime(DateTime dateTime) {
        String time = converter.formatServerDateTime(dateTime);
        // Returns no request at all when the converter produces no string, so callers must handle
        // a null result.
        return time!=null? new AlarmRequest(time):null;
    }

    @Override
    public AlarmStatus statusFromEntity(AlarmEntity alarmEntity) {
        AlarmStatus status = null;
        // A null entity and an inactive entity both give Inactive; an active one gives Active with
        // whatever parseDateTime returns for the stored end time string.
        if (alarmEntity!=null? alarmEntity.active:false) {
            status = new AlarmStatus.Active(
                AssistanceRepositoryProvider.parseDateTime(alarmEntity.endTime));
        } else {
            status = AlarmStatus.Inactive.INSTANCE;
        }
        return status;
    }

    @Override
    public List<PelteVoAlarm> toAlarmStatuses(List<AlarmResponse> alarmResponse) {
        if(alarmResponse != null) {
            ArrayList alarms = new ArrayList(CollectionUtils.collectionSizeOrDefault(alarmResponse, 10));

            Iterator iterator = alarmResponse.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    return (List<PelteVoAlarm>) alarms;
                } else {
                    AlarmResponse alarm = (AlarmResponse)iterator.next();
                    // Status text is compared with "ACTIVE" through StringUtils.equals with true
                    // as its third argument, and anything else maps to Inactive. The id is passed
                    // through unchanged and is subject to PelteVoAlarm's not-null check.
                    alarms.add(
                        new PelteVoAlarm(alarm.getId(),
                            StringUtils.equals(alarm.getStatus(), "ACTIVE", true) ?
                                new AlarmStatus.Active(
                                    AssistanceRepositoryProvider.parseDateTime(alarm.getEndTime())):
                                AlarmStatus.Inactive.INSTANCE));
                }
            }
        } else {
            return (List<PelteVoAlarm>) EmptyList.INSTANCE;
        }
    }

    @Override
    public AlarmEntity toStatusEntity(AlarmStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");

        // Because of the placeholder id, the resulting entity carries no real alarm id; only its
        // active flag and end time reflect the status.
        return this.toEntity(new PelteVoAlarm("Unknown-Alarm-Id", status));
    }

    @Override
    public ArrayList toEntities(List alarms) {
        ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(alarms, 10));
        // The list must be non-null. Any element that is not a PelteVoAlarm throws
        // ClassCastException.
        Iterator iterator = alarms.iterator();
        while(iterator.hasNext()) {
            // One entity is added per alarm, in input order.
            list.add(this.toEntity((PelteVoAlarm) iterator.next()));
        }
        return list;
    }

    @Override
    public ScheduleError mapAlarmError(int code, String reason) {
        // Alarm calls override only 400 and 409 with alarm-specific singletons, and the 400 case
        // drops the reason. Every other code falls through to mapHttpError, so for example 401
        // becomes UnauthorizedError.
        switch (code) {
            case 400:
                return ScheduleError.AlarmBadRequestError.INSTANCE;
            case 409:
                return ScheduleError.AlarmConflictError.INSTANCE;
            default:
                return this.mapHttpError(code, reason);
        }
    }

    @Override
    public AlarmEntity toEntity(PelteVoAlarm alarm) {
        Intrinsics.checkNotNullParameter(alarm, "alarm");
        String id = alarm.id;
        AlarmStatus status = alarm.status;
        // Mirror of statusFromEntity: the active flag is true only for Active, and only an Active
        // status contributes an end time.
        boolean active = status instanceof AlarmStatus.Active;
        AssistanceRepositoryProvider converter = this.converter;
        AlarmStatus.Active activeStatus = status instanceof AlarmStatus.Active ? (AlarmStatus.Active)status : null;
        // For Inactive, null is handed to the formatter, so the stored endTime is whatever
        // formatServerDateTime returns for null.
        String endTime = converter.formatServerDateTime(activeStatus!=null? activeStatus.endTime:null);
        return new AlarmEntity(id,endTime,active);
    }

    @Override
    public AlarmStatus statusFromResponse(AlarmStatusResponse response) {
        AlarmStatus status = null;
        // A null response does not fail here: it feeds a null status into the comparison and a
        // null end time into parsing. This lets parseStatusMessage pass along the result of a
        // failed parse.
        boolean flag = StringUtils.equals(response!=null? response.getStatus():null, "ACTIVE", true);
        if (flag) {
            status = new AlarmStatus.Active(
                AssistanceRepositoryProvider.parseDateTime(response!=null? response.getEndTime():null));
        } else {
            status = AlarmStatus.Inactive.INSTANCE;
        }

        return status;
    }
}
