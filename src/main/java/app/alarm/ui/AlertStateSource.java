package app.alarm.ui;

import app.alarm.AlarmStatus;
import app.peltevo.settings.PelteVoSettings;

import common.Result;

import guardian.alert.PelteVoAlert;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Guardian-mode state for the app: status, alarms, alerts, settings, and the clean-up at sign
 * out. PelteVoInteractor implements it.
 */
public interface AlertStateSource {

    Flow<GuardianStatus> getState();

    Flow<Unit> setGuardianUserSettings(int notificationSettingId, boolean enablePush, boolean enableSms);

    /** Saves the alarm duration with the push and SMS channels. */
    default Flow<Unit> updateAlarmSettings(int alarmDuration, boolean push, boolean sms) {
        return setGuardianUserSettings(alarmDuration, push, sms);
    }

    Flow<PelteVoSettings> observeAlerts();

    Flow<Result<?, ?>> clearGuardianAlert(String packageName);

    Flow<AlarmStatus> observeSchedules();

    Flow<PelteVoAlert> observeAlarmStates();

    Flow<Unit> observeScreen(TriggerType screen);

    Flow<PelteVoAlert> observeLatest();

    void clear();
}
