package app.guardian.settings;

import app.di.modules.ScheduleError;

import app.peltevo.settings.SystemSettings;

import app.peltevo.settings.UserSettings;

import common.Result;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.flow.x_2;

/**
 * Settings repository. Load and save results hold either the value or a ScheduleError, and a
 * successful save yields Unit.
 */
public interface GuardianSettingsRepository {

    Object loadSettings(Continuation<? super Result<SystemSettings, ? extends ScheduleError>> continuation);

    Object loadRemoteSettings(Continuation<? super Result<UserSettings, ? extends ScheduleError>> continuation);

    void clearCache();

    x_2 getSettingsFlow();

    Object saveSettings(UserSettings userSettings, Continuation<? super Result<Unit, ? extends ScheduleError>> continuation);
}
