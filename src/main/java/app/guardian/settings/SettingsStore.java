/*
 * Cache of the system settings entity and the user state entity, with getters, setters and
 * clearCache. It also exposes system settings as a read-only SharedFlow.
 */
package app.guardian.settings;

import app.settings.entity.SystemSettingsEntity;

import app.settings.entity.UserSettingsEntity;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface SettingsStore {
    SystemSettingsEntity getCachedSettings();

    UserSettingsEntity getCachedState();

    void clearCache();

    SharedFlow observeSettings();

    void setCachedSettings(SystemSettingsEntity systemSettingsEntity);

    /**
     * State is exposed as a MutableSharedFlow, so holders of it can also emit into it.
     */
    MutableSharedFlow observeState();

    void setCachedState(UserSettingsEntity userSettingsEntity);
}
