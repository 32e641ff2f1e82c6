package app.guardian.settings;

import app.settings.entity.SystemSettingsEntity;

import app.settings.entity.UserSettingsEntity;

import app.flow.a0_2;

import app.flow.f0_2;

/**
 * Cached system settings and user state entities. Each one can be read directly, replaced through
 * a setter, or observed.
 */
public interface SettingsStore {
    SystemSettingsEntity getCachedSettings();

    UserSettingsEntity getCachedState();

    void clearCache();

    a0_2 observeSettings();

    void setCachedSettings(SystemSettingsEntity systemSettingsEntity);

    f0_2 observeState();

    void setCachedState(UserSettingsEntity userSettingsEntity);
}
