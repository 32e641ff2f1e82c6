package app.guardian.settings;

import app.di.modules.ScheduleError;

import app.peltevo.settings.SystemSettings;

import app.peltevo.settings.UserSettings;

import common.Result;

import eg.n_2;

import ig.d_2;

import app.flow.x_2;

/**
 * Settings repository. Load and save results hold either the value or a ScheduleError, and a
 * successful save yields n_2.
 */
public interface GuardianSettingsRepository {

    Object loadSettings(d_2<? super Result<SystemSettings, ? extends ScheduleError>> continuation);

    Object loadRemoteSettings(d_2<? super Result<UserSettings, ? extends ScheduleError>> continuation);

    void clearCache();

    x_2 getSettingsFlow();

    Object saveSettings(UserSettings userSettings, d_2<? super Result<n_2, ? extends ScheduleError>> continuation);
}
