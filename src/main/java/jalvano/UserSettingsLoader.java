/*
 * accept ignores its value and loads PelteVoUserSettings from secureStorage, under the key
 * UserSettingsHandler kind 0 writes. When a value is found, it is pushed to userSettingsSubject.
 */
package jalvano;

import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;

/** Publishes the cached user settings, if any. */
public final class UserSettingsLoader<T> implements io.reactivex.functions.Consumer {
    public final PelteVoRepository controller;

    public UserSettingsLoader(PelteVoRepository controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object value) {
        PelteVoRepository pelteVoRepository = this.controller;
        PelteVoUserSettings settings = (PelteVoUserSettings) pelteVoRepository.secureStorage.load(
                PelteVoUserSettings.class, ".guardian_mode_settings");
        // A missing entry is skipped silently; no default settings are published.
        if (settings != null) {
            pelteVoRepository.userSettingsSubject.accept(settings);
        }
    }
}
